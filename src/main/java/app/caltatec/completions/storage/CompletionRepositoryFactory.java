/*
 * Builds a new CompletionsRepository on each get call from whatever CompletionsDao the injected
 * provider returns, and caches nothing.
 */
package app.caltatec.completions.storage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompletionRepositoryFactory implements Factory<CompletionsRepository> {
  private final Provider<CompletionsDao> daoProvider;

  public CompletionRepositoryFactory(Provider<CompletionsDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  public static CompletionRepositoryFactory create(
      Provider<CompletionsDao> daoProvider) {
    return new CompletionRepositoryFactory(daoProvider);
  }


  @Override
  public CompletionsRepository get() {
    // create and the constructor only store the provider, so the DAO is requested from it only
    // when get runs.
    return new CompletionsRepository(daoProvider.get());
  }
}
