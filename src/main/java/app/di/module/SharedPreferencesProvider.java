/*
 * Supplies SharedPreferences by passing the injected Context to AppModule.appPreferences on each
 * get call. SettingsStoreProvider takes this type as its input.
 */
package app.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedPreferencesProvider implements Factory<SharedPreferences> {
  private final Provider<Context> provider;

  public SharedPreferencesProvider(Provider<Context> provider)
  {
    this.provider = provider;
  }

  @Override public SharedPreferences get()
  {
    return provideSharedPreferences(provider.get());
  }

  public static SharedPreferencesProvider create(Provider<Context> provider)
  {
    return new SharedPreferencesProvider(provider);
  }

  /**
   * Static so the step can run without a factory instance. checkNotNull turns a null from
   * AppModule into a NullPointerException.
   */
  public static SharedPreferences provideSharedPreferences(Context context)
  {
    return Preconditions.checkNotNull(AppModule.appPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
