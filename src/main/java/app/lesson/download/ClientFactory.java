package app.lesson.download;

import app.media.cache.MediaCache;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Each get() resolves both providers and builds a new LessonMediaDownloader. clientProvider
 * supplies the MediaCache. schedulerProvider supplies the Scheduler value passed second.
 */
public final class ClientFactory implements dagger.internal.Factory<LessonMediaDownloader> {
  private final Provider<MediaCache> clientProvider;
  private final Provider<Scheduler> schedulerProvider;

  public ClientFactory(Provider<MediaCache> clientProvider, Provider<Scheduler> schedulerProvider) {
    this.clientProvider = clientProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static ClientFactory create(Provider<MediaCache> clientProvider,
      Provider<Scheduler> schedulerProvider) {
    return new ClientFactory(clientProvider, schedulerProvider);
  }

  @Override
  public LessonMediaDownloader get() {
    return new LessonMediaDownloader(clientProvider.get(), schedulerProvider.get());
  }
}
