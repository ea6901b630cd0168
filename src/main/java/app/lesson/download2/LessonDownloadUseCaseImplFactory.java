/*
 * Assembles LessonDownloadUseCaseImpl for Dagger from seven providers, the widest set in this
 * package. They cover the UpdateUserAlphabetUseCase, the language combination, auth and content
 * release sources, the lesson repository, the graph store and the learned items repository.
 * Construction and create only store the providers. Each get() resolves all seven, left to right,
 * and hands them to a new LessonDownloadUseCaseImpl in that order. A failure from one provider's
 * get() aborts the build, and the providers after it are not called.
 */
package app.lesson.download2;

import app.data.learneditems.LearnedItemsRepository;
import app.alphabet.repository.AuthRepository;
import app.alphabet.repository.ContentReleaseSource;
import app.alphabet.repository.GraphStore;
import app.alphabet.repository.LanguageCombinationRepository;
import app.alphabet.repository.LessonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LessonDownloadUseCaseImplFactory implements Factory<LessonDownloadUseCaseImpl> {
  /**
   * First argument in get(). It is a use case from this same package, so this factory depends on
   * another injected object and not only on repositories.
   */
  private final Provider<UpdateUserAlphabetUseCase> updateUserAlphabetUseCaseProvider;

  private final Provider<LanguageCombinationRepository> languageCombinationRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ContentReleaseSource> contentReleaseSourceProvider;

  private final Provider<LessonRepository> lessonRepositoryProvider;

  /**
   * Also needed by GraphContentProviderFactory; here it sits alongside LessonRepository, which
   * TutorialContentProviderFactory also uses.
   */
  private final Provider<GraphStore> graphStoreProvider;

  private final Provider<LearnedItemsRepository> learnedItemsRepositoryProvider;

  public LessonDownloadUseCaseImplFactory(
      Provider<UpdateUserAlphabetUseCase> updateUserAlphabetUseCaseProvider,
      Provider<LanguageCombinationRepository> languageCombinationRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ContentReleaseSource> contentReleaseSourceProvider,
      Provider<LessonRepository> lessonRepositoryProvider,
      Provider<GraphStore> graphStoreProvider,
      Provider<LearnedItemsRepository> learnedItemsRepositoryProvider) {
    this.updateUserAlphabetUseCaseProvider = updateUserAlphabetUseCaseProvider;
    this.languageCombinationRepositoryProvider = languageCombinationRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.contentReleaseSourceProvider = contentReleaseSourceProvider;
    this.lessonRepositoryProvider = lessonRepositoryProvider;
    this.graphStoreProvider = graphStoreProvider;
    this.learnedItemsRepositoryProvider = learnedItemsRepositoryProvider;
  }

  public static LessonDownloadUseCaseImplFactory create(
      Provider<UpdateUserAlphabetUseCase> updateUserAlphabetUseCaseProvider,
      Provider<LanguageCombinationRepository> languageCombinationRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ContentReleaseSource> contentReleaseSourceProvider,
      Provider<LessonRepository> lessonRepositoryProvider,
      Provider<GraphStore> graphStoreProvider,
      Provider<LearnedItemsRepository> learnedItemsRepositoryProvider) {
    return new LessonDownloadUseCaseImplFactory(updateUserAlphabetUseCaseProvider, languageCombinationRepositoryProvider, authRepositoryProvider, contentReleaseSourceProvider, lessonRepositoryProvider, graphStoreProvider, learnedItemsRepositoryProvider);
  }

  @Override
  public LessonDownloadUseCaseImpl get() {
    // Each call yields a new LessonDownloadUseCaseImpl built from whatever the seven providers
    // return at that moment.
    return new LessonDownloadUseCaseImpl(updateUserAlphabetUseCaseProvider.get(), languageCombinationRepositoryProvider.get(), authRepositoryProvider.get(), contentReleaseSourceProvider.get(), lessonRepositoryProvider.get(), graphStoreProvider.get(), learnedItemsRepositoryProvider.get());
  }
}
