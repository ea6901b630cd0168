/*
 * Dagger factory wiring LessonDownloadWithTutorial from four collaborators in this package: a
 * LessonDownloader2, a LessonTutorialProvider, an ApiDataSource and a ClassifiedErrorProvider.
 */
package app.lesson.download2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LessonDownloadWithTutorialFactory implements Factory<LessonDownloadWithTutorial> {
  private final Provider<LessonDownloader2> dataSourceProvider;

  private final Provider<LessonTutorialProvider> remoteProvider;

  private final Provider<ApiDataSource> localProvider;

  private final Provider<ClassifiedErrorProvider> mapperProvider;

  /**
   * Only stores the providers; none of the four collaborators is created here.
   */
  public LessonDownloadWithTutorialFactory(Provider<LessonDownloader2> dataSourceProvider,
      Provider<LessonTutorialProvider> remoteProvider, Provider<ApiDataSource> localProvider,
      Provider<ClassifiedErrorProvider> mapperProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public LessonDownloadWithTutorial get() {
    // Each call resolves the four providers and constructs a new instance. It passes the
    // downloader, tutorial provider, data source and error provider in that order.
    return new LessonDownloadWithTutorial(dataSourceProvider.get(), remoteProvider.get(), localProvider.get(), mapperProvider.get());
  }

  public static LessonDownloadWithTutorialFactory create(Provider<LessonDownloader2> dataSourceProvider,
      Provider<LessonTutorialProvider> remoteProvider, Provider<ApiDataSource> localProvider,
      Provider<ClassifiedErrorProvider> mapperProvider) {
    return new LessonDownloadWithTutorialFactory(dataSourceProvider, remoteProvider, localProvider, mapperProvider);
  }
}
