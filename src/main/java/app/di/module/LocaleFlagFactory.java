package app.di.module;

import b.d.a.a.f_2;
import b.d.a.a.m;

import c.a.d_2;
import c.a.i_2;

import javax.inject.Provider;

/**
 * Supplies the String preference stored under "app_locale". Each get() asks the provider for the
 * store again.
 */
public final class LocaleFlagFactory implements d_2<f_2<String>> {
  private final Provider<m> provider;

  public LocaleFlagFactory(Provider<m> provider) {
    this.provider = provider;
  }

  public static LocaleFlagFactory create(Provider<m> provider) {
    return new LocaleFlagFactory(provider);
  }

  public static f_2<String> provideAppLocalePref(m store) {
    return i_2.a(AppModule.appLocalePref(store),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public f_2<String> get() {
    return provideAppLocalePref(provider.get());
  }
}
