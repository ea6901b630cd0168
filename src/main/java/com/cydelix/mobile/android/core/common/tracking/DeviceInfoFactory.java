/*
 * Dependency-injection factory whose get() builds a new DefaultFirebaseWrapper from the Context
 * the provider returns at that moment. create is a static shorthand for the constructor.
 */
package com.cydelix.mobile.android.core.common.tracking;

import android.content.Context;

import javax.inject.Provider;

public final class DeviceInfoFactory implements dagger.internal.Factory<DefaultFirebaseWrapper> {
  private final Provider<Context> contextProvider;

  public DeviceInfoFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultFirebaseWrapper get() {
    return new DefaultFirebaseWrapper(contextProvider.get());
  }

  public static DeviceInfoFactory create(Provider<Context> contextProvider) {
    return new DeviceInfoFactory(contextProvider);
  }
}
