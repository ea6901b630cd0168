/*
 * Supplies the string Preference for key "app_locale": get() fetches the store and delegates to
 * AppModule.appLocalePref. That method passes no default, so the library's default applies until a
 * value is saved, and Preconditions rejects null.
 */
package app.di.module;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocaleFlagFactory implements Factory<Preference<String>> {
  private final Provider<RxSharedPreferences> provider;

  public LocaleFlagFactory(Provider<RxSharedPreferences> provider) {
    this.provider = provider;
  }

  public static LocaleFlagFactory create(Provider<RxSharedPreferences> provider) {
    return new LocaleFlagFactory(provider);
  }

  /**
   * A static form for callers that already hold the store and need no Factory instance.
   */
  public static Preference<String> provideAppLocalePref(RxSharedPreferences store) {
    return Preconditions.checkNotNull(AppModule.appLocalePref(store),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Preference<String> get() {
    return provideAppLocalePref(provider.get());
  }
}
