/*
 * Builds a new ClassifiedErrorApiClient on each get call from the ClassifiedErrorService the
 * injected provider returns at that moment. create is a static shortcut to the constructor.
 */
package app.di.sync;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ContentSyncFactory implements Factory<ClassifiedErrorApiClient> {
  private final Provider<ClassifiedErrorService> provider;

  public ContentSyncFactory(Provider<ClassifiedErrorService> provider)
  {
    this.provider = provider;
  }

  @Override public ClassifiedErrorApiClient get()
  {
    return new ClassifiedErrorApiClient(provider.get());
  }

  public static ContentSyncFactory create(Provider<ClassifiedErrorService> provider)
  {
    return new ContentSyncFactory(provider);
  }
}
