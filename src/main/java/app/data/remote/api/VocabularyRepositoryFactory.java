package app.data.remote.api;

import c.a.d_2;

import javax.inject.Provider;

public final class VocabularyRepositoryFactory implements d_2<VocabularyRepository> {
  private final Provider<VocabularyApi> provider;

  public VocabularyRepositoryFactory(Provider<VocabularyApi> provider) {
    this.provider = provider;
  }

  @Override
  public VocabularyRepository get() {
    // Each get() builds a new VocabularyRepository around the VocabularyApi the provider currently
    // supplies.
    return new VocabularyRepository(provider.get());
  }

  public static VocabularyRepositoryFactory create(Provider<VocabularyApi> provider) {
    return new VocabularyRepositoryFactory(provider);
  }
}
