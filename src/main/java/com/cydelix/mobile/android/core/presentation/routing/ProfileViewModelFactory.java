/*
 * A Dagger factory for RoutingResolver that holds three providers. On each get call it resolves
 * them and passes the results into a new resolver in a fixed order: LanguageCombinationRepository,
 * ContentReleaseSource, then LearnLanguagesRepository. This order must match RoutingResolver's
 * constructor.
 */
package com.cydelix.mobile.android.core.presentation.routing;

import app.alphabet.repository.ContentReleaseSource;
import app.alphabet.repository.LanguageCombinationRepository;
import app.data.remote.api.LearnLanguagesRepository;

import javax.inject.Provider;

public final class ProfileViewModelFactory implements dagger.internal.Factory<RoutingResolver> {
  private final Provider<LanguageCombinationRepository> profileRepositoryProvider;

  private final Provider<ContentReleaseSource> sessionManagerProvider;

  private final Provider<LearnLanguagesRepository> preferencesStoreProvider;

  public ProfileViewModelFactory(Provider<LanguageCombinationRepository> profileRepositoryProvider,
      Provider<ContentReleaseSource> sessionManagerProvider,
      Provider<LearnLanguagesRepository> preferencesStoreProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
  }

  @Override
  public RoutingResolver get() {
    // Each provider is resolved on every call, so how the bound types are scoped decides whether
    // resolvers share instances.
    return new RoutingResolver(profileRepositoryProvider.get(), sessionManagerProvider.get(), preferencesStoreProvider.get());
  }

  public static ProfileViewModelFactory create(
      Provider<LanguageCombinationRepository> profileRepositoryProvider,
      Provider<ContentReleaseSource> sessionManagerProvider,
      Provider<LearnLanguagesRepository> preferencesStoreProvider) {
    // Keeps the same parameter order as the constructor, so the providers reach the matching
    // fields.
    return new ProfileViewModelFactory(profileRepositoryProvider, sessionManagerProvider, preferencesStoreProvider);
  }
}
