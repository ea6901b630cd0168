package app.di.module;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsStoreProvider implements Factory<b.d.a.a.m> {
  private final Provider<SharedPreferences> provider;

  public SettingsStoreProvider(Provider<SharedPreferences> provider)
  {
    this.provider = provider;
  }

  @Override public b.d.a.a.m get()
  {
    return provideSettingsStore(provider.get());
  }

  public static SettingsStoreProvider create(Provider<SharedPreferences> provider)
  {
    return new SettingsStoreProvider(provider);
  }

  /**
   * Delegates to AppModule.wrapPreferences, and a null result throws NullPointerException, so
   * every preference built from this store has a non-null source.
   */
  public static b.d.a.a.m provideSettingsStore(SharedPreferences settings)
  {
    return Preconditions.checkNotNull(AppModule.wrapPreferences(settings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
