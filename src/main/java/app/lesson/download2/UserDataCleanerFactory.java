/*
 * Dagger factory creating UserDataCleaner from an Android Context and a CacheDirsSource, reaching
 * its package-private constructor from the same package.
 */
package app.lesson.download2;

import android.content.Context;

import app.storage.CacheDirsSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDataCleanerFactory implements Factory<UserDataCleaner> {
  private final Provider<Context> contextProvider;

  private final Provider<CacheDirsSource> cacheFilesProvider;

  public UserDataCleanerFactory(Provider<Context> contextProvider,
      Provider<CacheDirsSource> cacheFilesProvider) {
    this.contextProvider = contextProvider;
    this.cacheFilesProvider = cacheFilesProvider;
  }

  @Override
  public UserDataCleaner get() {
    // Each call resolves both providers and returns a new cleaner.
    return new UserDataCleaner(contextProvider.get(), cacheFilesProvider.get());
  }

  public static UserDataCleanerFactory create(Provider<Context> contextProvider,
      Provider<CacheDirsSource> cacheFilesProvider) {
    return new UserDataCleanerFactory(contextProvider, cacheFilesProvider);
  }
}
