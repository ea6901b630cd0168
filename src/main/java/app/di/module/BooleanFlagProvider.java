/*
 * Supplies a Boolean Preference built by AppModule.remindersShownFlag from the RxSharedPreferences
 * the injected provider returns. get fetches the store again on every call, and create wraps the
 * constructor.
 */
package app.di.module;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BooleanFlagProvider implements Factory<com.f2prateek.rx.preferences2.Preference<Boolean>> {
  private final Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> provider;

  public BooleanFlagProvider(Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> provider)
  {
    this.provider = provider;
  }

  @Override public com.f2prateek.rx.preferences2.Preference<Boolean> get()
  {
    return provideBooleanFlag(provider.get());
  }

  public static BooleanFlagProvider create(Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> provider)
  {
    return new BooleanFlagProvider(provider);
  }

  /**
   * Can be called directly when the store is already at hand. A null Preference from AppModule
   * stops here with a NullPointerException carrying the message shown.
   */
  public static com.f2prateek.rx.preferences2.Preference<Boolean> provideBooleanFlag(com.f2prateek.rx.preferences2.RxSharedPreferences preferenceStore)
  {
    return Preconditions.checkNotNull(AppModule.remindersShownFlag(preferenceStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
