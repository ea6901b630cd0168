/*
 * Supplies ReviewTaskCache objects on top of a DownloadTaskFactory whose type argument is Review
 * or one of its supertypes. The provider is only stored at construction. Each get() call wraps the
 * provider's current result in a new cache.
 */
package app.client.shared.platform.lib.domain.core;

import app.di.factory.core.DownloadTaskFactory;
import app.di.factory.core.Review;
import app.di.factory.core.ReviewTaskCache;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewTaskCache_Factory implements Factory<ReviewTaskCache> {
  private final Provider<DownloadTaskFactory<? super Review>> observer;
  public ReviewTaskCache_Factory(
      final Provider<DownloadTaskFactory<? super Review>> observer) {
    this.observer = observer;
  }
  public static ReviewTaskCache_Factory create(
      final Provider<DownloadTaskFactory<? super Review>> observer) {
    return new ReviewTaskCache_Factory(observer);
  }
  @Override
  public ReviewTaskCache get() {
    return new ReviewTaskCache(observer.get());
  }
}
