/*
 * Dagger factory that wraps the SpeechApi from its provider in a new ApiSubstitutionsService on
 * each get(). create() is a static alias for the constructor, which stores only the provider.
 */
package speech.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubstitutionsServiceFactory implements Factory<ApiSubstitutionsService> {
  private final Provider<SpeechApi> apiProvider;

  public SubstitutionsServiceFactory(
      Provider<SpeechApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ApiSubstitutionsService get() {
    return new ApiSubstitutionsService(apiProvider.get());
  }

  public static SubstitutionsServiceFactory create(
      Provider<SpeechApi> apiProvider) {
    return new SubstitutionsServiceFactory(apiProvider);
  }
}
