/*
 * Dagger factory that builds a new ContinueLessonStorageImpl on each get. It reads the current
 * user source, the language combination source and the saved-lessons preference from their
 * providers at that time. The static create only wraps the three providers, and nothing is
 * resolved until get.
 */
package app.lesson.support;

import app.lesson.download2.CurrentUserProvider;
import app.lesson.download2.LanguageCombinationSource;

import com.f2prateek.rx.preferences2.Preference;

import dagger.internal.Factory;

import com.cydelix.mobile.android.core.data.entities.savedlessons.SavedLessonsCache;

import javax.inject.Provider;

public final class ContinueLessonStorageImplFactory implements Factory<ContinueLessonStorageImpl> {
  private final Provider<CurrentUserProvider> userSourceProvider;

  private final Provider<LanguageCombinationSource> languageSourceProvider;

  /**
   * Supplies the preference that holds the whole SavedLessonsCache.
   */
  private final Provider<Preference<SavedLessonsCache>> storeProvider;

  public ContinueLessonStorageImplFactory(Provider<CurrentUserProvider> userSourceProvider,
      Provider<LanguageCombinationSource> languageSourceProvider,
      Provider<Preference<SavedLessonsCache>> storeProvider) {
    this.userSourceProvider = userSourceProvider;
    this.languageSourceProvider = languageSourceProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public ContinueLessonStorageImpl get() {
    // Providers are passed in constructor order: user source, language source, then store
    // preference.
    return new ContinueLessonStorageImpl(userSourceProvider.get(), languageSourceProvider.get(), storeProvider.get());
  }

  public static ContinueLessonStorageImplFactory create(
      Provider<CurrentUserProvider> userSourceProvider,
      Provider<LanguageCombinationSource> languageSourceProvider,
      Provider<Preference<SavedLessonsCache>> storeProvider) {
    return new ContinueLessonStorageImplFactory(userSourceProvider, languageSourceProvider, storeProvider);
  }
}
