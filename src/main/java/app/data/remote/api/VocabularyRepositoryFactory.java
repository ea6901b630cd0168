/*
 * Dagger factory for VocabularyRepository: each get() builds a new repository around the
 * VocabularyApi the provider returns at that moment, and create() wraps the constructor.
 */
package app.data.remote.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VocabularyRepositoryFactory implements Factory<VocabularyRepository> {
  private final Provider<VocabularyApi> provider;

  public VocabularyRepositoryFactory(Provider<VocabularyApi> provider) {
    this.provider = provider;
  }

  @Override
  public VocabularyRepository get() {
    return new VocabularyRepository(provider.get());
  }

  public static VocabularyRepositoryFactory create(Provider<VocabularyApi> provider) {
    return new VocabularyRepositoryFactory(provider);
  }
}
