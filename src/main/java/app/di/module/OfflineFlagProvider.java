package app.di.module;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OfflineFlagProvider implements Factory<b.d.a.a.f_2<Boolean>> {
  private final Provider<b.d.a.a.m> provider;

  public OfflineFlagProvider(Provider<b.d.a.a.m> provider)
  {
    this.provider = provider;
  }

  @Override public b.d.a.a.f_2<Boolean> get()
  {
    return provideOfflineFlag(provider.get());
  }

  public static OfflineFlagProvider create(Provider<b.d.a.a.m> provider)
  {
    return new OfflineFlagProvider(provider);
  }

  /**
   * Delegates to AppModule.strictModeFlag, and a null return throws NullPointerException at once,
   * so injected Boolean preferences are never null.
   */
  public static b.d.a.a.f_2<Boolean> provideOfflineFlag(b.d.a.a.m preferenceStore)
  {
    return Preconditions.checkNotNull(AppModule.strictModeFlag(preferenceStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
