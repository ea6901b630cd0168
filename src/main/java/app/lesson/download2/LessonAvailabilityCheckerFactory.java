/*
 * Dagger factory for LessonAvailabilityChecker, which needs six dependencies: an Android Context,
 * a LanguageCombinationRepository, an AuthRepository, a ContentReleaseSource, a MediaCache and a
 * LessonRepository. Only providers are held, so none of these are obtained until get runs.
 */
package app.lesson.download2;

import android.content.Context;

import app.alphabet.repository.AuthRepository;
import app.alphabet.repository.ContentReleaseSource;
import app.alphabet.repository.LanguageCombinationRepository;
import app.alphabet.repository.LessonRepository;
import app.media.cache.MediaCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LessonAvailabilityCheckerFactory implements Factory<LessonAvailabilityChecker> {
  private final Provider<Context> contextProvider;

  private final Provider<LanguageCombinationRepository> apiClientProvider;

  private final Provider<AuthRepository> schedulerProvider;

  private final Provider<ContentReleaseSource> sessionProvider;

  /**
   * This provider supplies the MediaCache, and the next one supplies the LessonRepository. Their
   * names do not follow their types, so match by type when editing the argument lists.
   */
  private final Provider<MediaCache> cacheFileProvider;

  private final Provider<LessonRepository> preferencesProvider;

  public LessonAvailabilityCheckerFactory(Provider<Context> contextProvider,
      Provider<LanguageCombinationRepository> apiClientProvider,
      Provider<AuthRepository> schedulerProvider,
      Provider<ContentReleaseSource> sessionProvider,
      Provider<MediaCache> cacheFileProvider,
      Provider<LessonRepository> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.apiClientProvider = apiClientProvider;
    this.schedulerProvider = schedulerProvider;
    this.sessionProvider = sessionProvider;
    this.cacheFileProvider = cacheFileProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LessonAvailabilityChecker get() {
    // Resolves all six providers in field order and builds a new checker on each call. The Context
    // is passed first. Every parameter type differs, so reordering them without matching the
    // constructor fails to compile.
    return new LessonAvailabilityChecker(contextProvider.get(), apiClientProvider.get(), schedulerProvider.get(), sessionProvider.get(), cacheFileProvider.get(), preferencesProvider.get());
  }

  public static LessonAvailabilityCheckerFactory create(Provider<Context> contextProvider,
      Provider<LanguageCombinationRepository> apiClientProvider,
      Provider<AuthRepository> schedulerProvider,
      Provider<ContentReleaseSource> sessionProvider,
      Provider<MediaCache> cacheFileProvider,
      Provider<LessonRepository> preferencesProvider) {
    return new LessonAvailabilityCheckerFactory(contextProvider, apiClientProvider, schedulerProvider, sessionProvider, cacheFileProvider, preferencesProvider);
  }
}
