/*
 * Dagger factory that builds a new AndroidDeviceInfo on each get(), taking the Context from its
 * provider at that moment, so no instance is kept here.
 */
package app.device;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidDeviceInfoFactory implements Factory<AndroidDeviceInfo> {
  private final Provider<Context> context;

  public AndroidDeviceInfoFactory(Provider<Context> context) {
    this.context = context;
  }

  @Override
  public AndroidDeviceInfo get() {
    return new AndroidDeviceInfo(context.get());
  }

  public static AndroidDeviceInfoFactory create(Provider<Context> context) {
    return new AndroidDeviceInfoFactory(context);
  }
}
