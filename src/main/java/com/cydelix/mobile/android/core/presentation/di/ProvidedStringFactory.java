/*
 * Supplies a String that is the current language code. Each get() pulls a LanguageProvider and
 * passes it to PresentationModule.getTokenString, which returns getLanguageCode().
 */
package com.cydelix.mobile.android.core.presentation.di;

import com.cydelix.mobile.android.core.presentation.base.main.LanguageProvider;

import javax.inject.Provider;

public final class ProvidedStringFactory implements dagger.internal.Factory<String> {
  private final Provider<LanguageProvider> provider;

  public ProvidedStringFactory(Provider<LanguageProvider> provider) {
    this.provider = provider;
  }

  @Override
  public String get() {
    return provideString(provider.get());
  }

  public static ProvidedStringFactory create(Provider<LanguageProvider> provider) {
    return new ProvidedStringFactory(provider);
  }

  /**
   * The code is read at call time, so a later language change is seen only by callers that call
   * get() again. A null code fails with a NullPointerException.
   */
  public static String provideString(LanguageProvider languageProvider) {
    return dagger.internal.Preconditions.checkNotNull(
        PresentationModule.getTokenString(languageProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
