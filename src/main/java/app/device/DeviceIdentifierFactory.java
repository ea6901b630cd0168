/*
 * Dagger factory that creates a fresh DeviceIdentifierImpl from the provided Context on each
 * get(). That class caches its ID per instance, so each new instance computes the ID again.
 */
package app.device;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceIdentifierFactory implements Factory<DeviceIdentifierImpl> {
  private final Provider<Context> context;

  public DeviceIdentifierFactory(Provider<Context> context) {
    this.context = context;
  }

  @Override
  public DeviceIdentifierImpl get() {
    return new DeviceIdentifierImpl(context.get());
  }

  public static DeviceIdentifierFactory create(Provider<Context> context) {
    return new DeviceIdentifierFactory(context);
  }
}
