/*
 * Dagger factory that builds a new AlphabetApiClient on each get() call, taking the API from its
 * provider at that moment. Being in the same package, it can reach the client's package-private
 * constructor.
 */
package network.alphabet;

import javax.inject.Provider;

public final class AlphabetApiClientFactory implements dagger.internal.Factory<AlphabetApiClient> {
  private final Provider<AlphabetApi> apiProvider;

  public AlphabetApiClientFactory(Provider<AlphabetApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AlphabetApiClient get() {
    return new AlphabetApiClient(apiProvider.get());
  }

  public static AlphabetApiClientFactory create(Provider<AlphabetApi> apiProvider) {
    return new AlphabetApiClientFactory(apiProvider);
  }
}
