package app.device2;

import c.a.d_2;

/**
 * Stateless shared factory; every get() returns a new SystemLocaleProvider, never a cached one.
 */
public final class SystemLocaleProviderFactory implements d_2<SystemLocaleProvider> {
  private static final SystemLocaleProviderFactory INSTANCE = new SystemLocaleProviderFactory();

  public static SystemLocaleProviderFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public SystemLocaleProvider get() {
    return new SystemLocaleProvider();
  }
}
