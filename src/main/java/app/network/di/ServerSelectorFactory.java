package app.network.di;

import app.alphabet.repository.LanguageCombinationRepository;
import app.mobile.client.android.core.data.repository.LanguageCombinationSource;

import javax.inject.Provider;

/**
 * firstServerProvider becomes oldServer and secondServerProvider becomes supportedLanguagesApi.
 * selectorProvider supplies the target language code.
 */
public final class ServerSelectorFactory implements dagger.internal.Factory<LanguageCombinationRepository> {
  private final Provider<LanguageCombinationSource> firstServerProvider;

  private final Provider<LanguageCombinationSource> secondServerProvider;

  private final Provider<String> selectorProvider;

  public ServerSelectorFactory(Provider<LanguageCombinationSource> firstServerProvider,
      Provider<LanguageCombinationSource> secondServerProvider,
      Provider<String> selectorProvider) {
    this.firstServerProvider = firstServerProvider;
    this.secondServerProvider = secondServerProvider;
    this.selectorProvider = selectorProvider;
  }

  public static ServerSelectorFactory create(Provider<LanguageCombinationSource> firstServerProvider,
      Provider<LanguageCombinationSource> secondServerProvider,
      Provider<String> selectorProvider) {
    return new ServerSelectorFactory(firstServerProvider, secondServerProvider, selectorProvider);
  }

  public static LanguageCombinationRepository provideServer(
      LanguageCombinationSource oldServer, LanguageCombinationSource supportedLanguagesApi,
      String targetLanguageCode) {
    return dagger.internal.Preconditions.checkNotNull(DownloadModule.provideServer(oldServer, supportedLanguagesApi, targetLanguageCode), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LanguageCombinationRepository get() {
    // The two LanguageCombinationSource providers share a type, so swapping them still compiles.
    // That would silently invert which source is chosen for supported codes.
    return provideServer(firstServerProvider.get(), secondServerProvider.get(), selectorProvider.get());
  }
}
