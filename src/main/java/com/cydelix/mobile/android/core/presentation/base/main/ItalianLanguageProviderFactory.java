/*
 * A stateless Dagger factory: create hands out one shared instance, while get returns a new
 * ItalianLanguageProvider on every call.
 */
package com.cydelix.mobile.android.core.presentation.base.main;

public final class ItalianLanguageProviderFactory implements dagger.internal.Factory<ItalianLanguageProvider> {
  private static final ItalianLanguageProviderFactory INSTANCE = new ItalianLanguageProviderFactory();

  @Override
  public ItalianLanguageProvider get() {
    return new ItalianLanguageProvider();
  }

  public static ItalianLanguageProviderFactory create() {
    return INSTANCE;
  }
}
