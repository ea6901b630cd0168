/*
 * Builds LearnedItemsRepository instances for Dagger from providers for the language combination,
 * auth and a learned-items client. Each get() call resolves the three providers and constructs a
 * new repository.
 */
package app.lesson.download2;

import dagger.internal.Factory;

import app.alphabet.repository.AuthRepository;
import app.alphabet.repository.LanguageCombinationRepository;

import javax.inject.Provider;

public final class LearnedItemsRepositoryFactory implements Factory<LearnedItemsRepository> {
  private final Provider<LanguageCombinationRepository> languageCombinationRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * The client type is fully qualified because the simple name LearnedItemsRepository refers to
   * this package's class, which is the one being built.
   */
  private final Provider<app.data.learneditems.LearnedItemsRepository> clientProvider;

  public LearnedItemsRepositoryFactory(Provider<LanguageCombinationRepository> languageCombinationRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<app.data.learneditems.LearnedItemsRepository> clientProvider) {
    this.languageCombinationRepositoryProvider = languageCombinationRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.clientProvider = clientProvider;
  }

  /**
   * Static creator that forwards its arguments unchanged to the constructor.
   */
  public static LearnedItemsRepositoryFactory create(
      Provider<LanguageCombinationRepository> languageCombinationRepositoryProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<app.data.learneditems.LearnedItemsRepository> clientProvider) {
    return new LearnedItemsRepositoryFactory(languageCombinationRepositoryProvider, authRepositoryProvider, clientProvider);
  }

  /**
   * Passes the values in constructor order: language combination, auth, client.
   */
  @Override
  public LearnedItemsRepository get() {
    return new LearnedItemsRepository(languageCombinationRepositoryProvider.get(), authRepositoryProvider.get(), clientProvider.get());
  }
}
