/*
 * Wraps SharedPreferences into an RxSharedPreferences through AppModule.wrapPreferences, taking
 * the SharedPreferences from the injected provider on every get call. The result is the store type
 * that the flag and preference providers in this package take as input.
 */
package app.di.module;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsStoreProvider implements Factory<com.f2prateek.rx.preferences2.RxSharedPreferences> {
  private final Provider<SharedPreferences> provider;

  public SettingsStoreProvider(Provider<SharedPreferences> provider)
  {
    this.provider = provider;
  }

  @Override public com.f2prateek.rx.preferences2.RxSharedPreferences get()
  {
    return provideSettingsStore(provider.get());
  }

  public static SettingsStoreProvider create(Provider<SharedPreferences> provider)
  {
    return new SettingsStoreProvider(provider);
  }

  /**
   * A null wrapper from AppModule throws a NullPointerException here.
   */
  public static com.f2prateek.rx.preferences2.RxSharedPreferences provideSettingsStore(SharedPreferences settings)
  {
    return Preconditions.checkNotNull(AppModule.wrapPreferences(settings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
