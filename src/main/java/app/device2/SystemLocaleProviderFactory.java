/*
 * Dagger factory kept as one static shared instance, whose get() builds a new SystemLocaleProvider
 * on each call; being in the same package, it can reach the provider's package-private
 * constructor.
 */
package app.device2;

import dagger.internal.Factory;

public final class SystemLocaleProviderFactory implements Factory<SystemLocaleProvider> {
  private static final SystemLocaleProviderFactory INSTANCE = new SystemLocaleProviderFactory();

  public static SystemLocaleProviderFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public SystemLocaleProvider get() {
    return new SystemLocaleProvider();
  }
}
