/*
 * Provides TutorialContentProvider instances for Dagger. Four providers, for the language
 * combination repository, auth repository, content release source and lesson repository, are
 * stored by the constructor or create. They are resolved only when get() runs, in that order, to
 * build a new TutorialContentProvider. It matches GraphContentProviderFactory except that a
 * LessonRepository takes the place of the GraphStore.
 */
package app.lesson.download2;

import app.alphabet.repository.AuthRepository;
import app.alphabet.repository.ContentReleaseSource;
import app.alphabet.repository.LanguageCombinationRepository;
import app.alphabet.repository.LessonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorialContentProviderFactory
    implements Factory<TutorialContentProvider> {
  private final Provider<LanguageCombinationRepository> languageCombinationRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ContentReleaseSource> contentReleaseSourceProvider;

  /**
   * The one provider that differs from GraphContentProviderFactory; it is passed last in get().
   */
  private final Provider<LessonRepository> lessonRepositoryProvider;

  public TutorialContentProviderFactory(
      Provider<LanguageCombinationRepository> languageCombinationRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ContentReleaseSource> contentReleaseSourceProvider,
      Provider<LessonRepository> lessonRepositoryProvider) {
    this.languageCombinationRepositoryProvider = languageCombinationRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.contentReleaseSourceProvider = contentReleaseSourceProvider;
    this.lessonRepositoryProvider = lessonRepositoryProvider;
  }

  /**
   * Static equivalent of the constructor; nothing is resolved here.
   */
  public static TutorialContentProviderFactory create(
      Provider<LanguageCombinationRepository> languageCombinationRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ContentReleaseSource> contentReleaseSourceProvider,
      Provider<LessonRepository> lessonRepositoryProvider) {
    return new TutorialContentProviderFactory(languageCombinationRepositoryProvider, authRepositoryProvider, contentReleaseSourceProvider, lessonRepositoryProvider);
  }

  @Override
  public TutorialContentProvider get() {
    // Every call constructs a fresh TutorialContentProvider; a failure in any provider's get()
    // propagates to the caller.
    return new TutorialContentProvider(languageCombinationRepositoryProvider.get(), authRepositoryProvider.get(), contentReleaseSourceProvider.get(), lessonRepositoryProvider.get());
  }
}
