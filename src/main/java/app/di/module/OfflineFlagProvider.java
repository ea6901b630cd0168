/*
 * Supplies a Boolean Preference built by AppModule.strictModeFlag from the RxSharedPreferences the
 * injected provider supplies. get resolves the store again on every call.
 */
package app.di.module;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OfflineFlagProvider implements Factory<com.f2prateek.rx.preferences2.Preference<Boolean>> {
  private final Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> provider;

  public OfflineFlagProvider(Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> provider)
  {
    this.provider = provider;
  }

  @Override public com.f2prateek.rx.preferences2.Preference<Boolean> get()
  {
    return provideOfflineFlag(provider.get());
  }

  public static OfflineFlagProvider create(Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> provider)
  {
    return new OfflineFlagProvider(provider);
  }

  /**
   * Can be called directly when the store is already in hand. checkNotNull turns a null Preference
   * from AppModule into a NullPointerException with the message shown.
   */
  public static com.f2prateek.rx.preferences2.Preference<Boolean> provideOfflineFlag(com.f2prateek.rx.preferences2.RxSharedPreferences preferenceStore)
  {
    return Preconditions.checkNotNull(AppModule.strictModeFlag(preferenceStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
