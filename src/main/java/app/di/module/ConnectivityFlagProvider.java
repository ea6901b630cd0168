/*
 * Supplies a Boolean Preference from AppModule.soundFeedbackFlag, applied to the
 * RxSharedPreferences the injected provider returns on each get call. create is a static wrapper
 * around the constructor.
 */
package app.di.module;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnectivityFlagProvider implements Factory<com.f2prateek.rx.preferences2.Preference<Boolean>> {
  private final Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> provider;

  public ConnectivityFlagProvider(Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> provider)
  {
    this.provider = provider;
  }

  @Override public com.f2prateek.rx.preferences2.Preference<Boolean> get()
  {
    return provideConnectivityFlag(provider.get());
  }

  public static ConnectivityFlagProvider create(Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> provider)
  {
    return new ConnectivityFlagProvider(provider);
  }

  /**
   * Other Boolean flag providers in this package take the same store argument, so only the
   * AppModule method called here decides which flag is returned. A null result throws a
   * NullPointerException.
   */
  public static com.f2prateek.rx.preferences2.Preference<Boolean> provideConnectivityFlag(com.f2prateek.rx.preferences2.RxSharedPreferences preferenceStore)
  {
    return Preconditions.checkNotNull(AppModule.soundFeedbackFlag(preferenceStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
