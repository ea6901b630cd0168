package app.lesson.download;

import app.media.cache.MediaCache;

import d.a.x;

import javax.inject.Provider;

/**
 * Each get() resolves both providers and builds a new LessonMediaDownloader. clientProvider
 * supplies the MediaCache. schedulerProvider supplies the x value passed second.
 */
public final class ClientFactory implements c.a.d_2<LessonMediaDownloader> {
  private final Provider<MediaCache> clientProvider;
  private final Provider<x> schedulerProvider;

  public ClientFactory(Provider<MediaCache> clientProvider, Provider<x> schedulerProvider) {
    this.clientProvider = clientProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static ClientFactory create(Provider<MediaCache> clientProvider,
      Provider<x> schedulerProvider) {
    return new ClientFactory(clientProvider, schedulerProvider);
  }

  @Override
  public LessonMediaDownloader get() {
    return new LessonMediaDownloader(clientProvider.get(), schedulerProvider.get());
  }
}
