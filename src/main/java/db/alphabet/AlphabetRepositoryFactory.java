/*
 * Dagger factory that builds a new AlphabetRepositoryImpl on each get() call, taking the DAO from
 * its provider at that moment. Being in the same package, create and get can reach the
 * repository's package-private constructor.
 */
package db.alphabet;

import javax.inject.Provider;

public final class AlphabetRepositoryFactory implements dagger.internal.Factory<AlphabetRepositoryImpl> {
  private final Provider<AlphabetDao> daoProvider;

  public AlphabetRepositoryFactory(Provider<AlphabetDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public AlphabetRepositoryImpl get() {
    return new AlphabetRepositoryImpl(daoProvider.get());
  }

  public static AlphabetRepositoryFactory create(Provider<AlphabetDao> daoProvider) {
    return new AlphabetRepositoryFactory(daoProvider);
  }
}
