/*
 * Dagger factory that builds a new DefaultLocaleProvider on each get() call from the
 * LocaleStorage, Context, DeviceInfo and String providers, the String becoming the provider's
 * defaultLocale code. Because it sits in the same package, it can call the package-private
 * DefaultLocaleProvider constructor.
 */
package com.cydelix.mobile.android.core.data.local;

import android.content.Context;

import app.device.DeviceInfo;

import javax.inject.Provider;

public final class DefaultLocaleProviderFactory implements dagger.internal.Factory<DefaultLocaleProvider> {
  private final Provider<LocaleStorage> localeStore;
  private final Provider<Context> context;
  private final Provider<DeviceInfo> resolver;
  private final Provider<String> defaultLocale;

  public DefaultLocaleProviderFactory(Provider<LocaleStorage> localeStore, Provider<Context> context, Provider<DeviceInfo> resolver, Provider<String> defaultLocale) {
    this.localeStore = localeStore;
    this.context = context;
    this.resolver = resolver;
    this.defaultLocale = defaultLocale;
  }

  @Override
  public DefaultLocaleProvider get() {
    return new DefaultLocaleProvider(localeStore.get(), context.get(), resolver.get(), defaultLocale.get());
  }

  public static DefaultLocaleProviderFactory create(Provider<LocaleStorage> localeStore, Provider<Context> context, Provider<DeviceInfo> resolver, Provider<String> defaultLocale) {
    return new DefaultLocaleProviderFactory(localeStore, context, resolver, defaultLocale);
  }
}
