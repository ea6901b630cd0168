package app.di.module;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DownloadFlagProvider implements Factory<b.d.a.a.f_2<Boolean>> {
  private final Provider<b.d.a.a.m> provider;

  public DownloadFlagProvider(Provider<b.d.a.a.m> provider)
  {
    this.provider = provider;
  }

  @Override public b.d.a.a.f_2<Boolean> get()
  {
    return provideDownloadFlag(provider.get());
  }

  public static DownloadFlagProvider create(Provider<b.d.a.a.m> provider)
  {
    return new DownloadFlagProvider(provider);
  }

  /**
   * Delegates to AppModule.stagingFlag, and a null return throws NullPointerException at once, so
   * injected Boolean preferences are never null.
   */
  public static b.d.a.a.f_2<Boolean> provideDownloadFlag(b.d.a.a.m preferenceStore)
  {
    return Preconditions.checkNotNull(AppModule.stagingFlag(preferenceStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
