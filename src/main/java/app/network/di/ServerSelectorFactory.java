/*
 * Dagger factory that picks one of two LanguageCombinationRepository sources by the target
 * language code. It leaves the choice to DownloadModule.provideServer.
 */
package app.network.di;

import app.alphabet.repository.LanguageCombinationRepository;

import javax.inject.Provider;

public final class ServerSelectorFactory implements dagger.internal.Factory<LanguageCombinationRepository> {
  /**
   * Passed as oldServer, the fallback returned for codes that SupportedLanguages rejects.
   */
  private final Provider<LanguageCombinationRepository> firstServerProvider;

  /**
   * Passed as supportedLanguagesApi, the source returned for codes that SupportedLanguages
   * accepts.
   */
  private final Provider<LanguageCombinationRepository> secondServerProvider;

  /**
   * Supplies the target language code that SupportedLanguages.isSupportedLanguage tests.
   */
  private final Provider<String> selectorProvider;

  public ServerSelectorFactory(Provider<LanguageCombinationRepository> firstServerProvider,
      Provider<LanguageCombinationRepository> secondServerProvider,
      Provider<String> selectorProvider) {
    this.firstServerProvider = firstServerProvider;
    this.secondServerProvider = secondServerProvider;
    this.selectorProvider = selectorProvider;
  }

  public static ServerSelectorFactory create(Provider<LanguageCombinationRepository> firstServerProvider,
      Provider<LanguageCombinationRepository> secondServerProvider,
      Provider<String> selectorProvider) {
    return new ServerSelectorFactory(firstServerProvider, secondServerProvider, selectorProvider);
  }

  public static LanguageCombinationRepository provideServer(
      LanguageCombinationRepository oldServer, LanguageCombinationRepository supportedLanguagesApi,
      String targetLanguageCode) {
    return dagger.internal.Preconditions.checkNotNull(DownloadModule.provideServer(oldServer, supportedLanguagesApi, targetLanguageCode), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Both repository providers are resolved on every call before the choice is made. The source
   * that is not chosen is therefore still obtained from its provider.
   */
  @Override
  public LanguageCombinationRepository get() {
    // The two LanguageCombinationRepository providers share a type, so swapping them still compiles.
    // That would silently invert which source is chosen for supported codes.
    return provideServer(firstServerProvider.get(), secondServerProvider.get(), selectorProvider.get());
  }
}
