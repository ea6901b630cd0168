/*
 * Creates LessonDataSource objects from providers for language combinations, auth data and an
 * AlphabetLoader. get resolves all three on each call and builds a new data source. The factory
 * can do this because the LessonDataSource constructor is package-private and this factory shares
 * its package.
 */
package app.lesson.download2;

import app.alphabet.repository.AlphabetLoader;
import app.alphabet.repository.AuthRepository;
import app.alphabet.repository.LanguageCombinationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LessonDataSourceFactory implements Factory<LessonDataSource> {
  private final Provider<LanguageCombinationRepository> languageCombinationRepository;

  private final Provider<AuthRepository> authRepository;

  /**
   * Named statisticsSource to match the LessonDataSource field; it supplies the AlphabetLoader
   * that fetches alphabets.
   */
  private final Provider<AlphabetLoader> statisticsSource;

  public LessonDataSourceFactory(Provider<LanguageCombinationRepository> languageCombinationRepository,
      Provider<AuthRepository> authRepository, Provider<AlphabetLoader> statisticsSource) {
    this.languageCombinationRepository = languageCombinationRepository;
    this.authRepository = authRepository;
    this.statisticsSource = statisticsSource;
  }

  public static LessonDataSourceFactory create(Provider<LanguageCombinationRepository> languageCombinationRepository,
      Provider<AuthRepository> authRepository, Provider<AlphabetLoader> statisticsSource) {
    return new LessonDataSourceFactory(languageCombinationRepository, authRepository, statisticsSource);
  }

  @Override
  public LessonDataSource get() {
    return new LessonDataSource(languageCombinationRepository.get(), authRepository.get(), statisticsSource.get());
  }
}
