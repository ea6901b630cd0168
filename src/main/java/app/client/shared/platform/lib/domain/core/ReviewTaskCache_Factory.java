package app.client.shared.platform.lib.domain.core;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewTaskCache_Factory implements Factory<ReviewTaskCache> {
  /**
   * Accepts an observer of Review or of any supertype. The observer is fetched again on each
   * get().
   */
  private final Provider<EntityObserver<? super Review>> observer;
  public ReviewTaskCache_Factory(
      final Provider<EntityObserver<? super Review>> observer) {
    this.observer = observer;
  }
  public static ReviewTaskCache_Factory create(
      final Provider<EntityObserver<? super Review>> observer) {
    return new ReviewTaskCache_Factory(observer);
  }
  @Override
  public ReviewTaskCache get() {
    return new ReviewTaskCache(observer.get());
  }
}
