/*
 * Dagger factory whose get() takes a LearnedItemsApi from sessionProvider and wraps it in a new
 * LearnedItemsClientImpl, so every call yields a separate client.
 */
package api.learneditems;

import javax.inject.Provider;

public final class SessionHolderFactory implements dagger.internal.Factory<LearnedItemsClientImpl> {
  private final Provider<LearnedItemsApi> sessionProvider;

  public SessionHolderFactory(Provider<LearnedItemsApi> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static SessionHolderFactory create(Provider<LearnedItemsApi> sessionProvider) {
    return new SessionHolderFactory(sessionProvider);
  }

  @Override
  public LearnedItemsClientImpl get() {
    return new LearnedItemsClientImpl(sessionProvider.get());
  }
}
