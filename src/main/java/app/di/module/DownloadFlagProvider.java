/*
 * Supplies a Boolean Preference from AppModule.stagingFlag, applied to the RxSharedPreferences the
 * injected provider returns. Nothing is fetched until get is called, and each call fetches again.
 */
package app.di.module;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DownloadFlagProvider implements Factory<com.f2prateek.rx.preferences2.Preference<Boolean>> {
  private final Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> provider;

  public DownloadFlagProvider(Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> provider)
  {
    this.provider = provider;
  }

  @Override public com.f2prateek.rx.preferences2.Preference<Boolean> get()
  {
    return provideDownloadFlag(provider.get());
  }

  public static DownloadFlagProvider create(Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> provider)
  {
    return new DownloadFlagProvider(provider);
  }

  /**
   * Has the same signature as the other Boolean flag providers in this package, so only the
   * AppModule method chosen here decides which flag comes back. A null result throws a
   * NullPointerException.
   */
  public static com.f2prateek.rx.preferences2.Preference<Boolean> provideDownloadFlag(com.f2prateek.rx.preferences2.RxSharedPreferences preferenceStore)
  {
    return Preconditions.checkNotNull(AppModule.stagingFlag(preferenceStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
