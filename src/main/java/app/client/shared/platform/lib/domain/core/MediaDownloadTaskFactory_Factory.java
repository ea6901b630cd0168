/*
 * Builds a MediaDownloadTaskFactory from three providers: an Android Context, a
 * ReviewSessionRepository and a MediaDownloader. The constructor and the static create only keep
 * the providers, so creating this factory pulls in no dependency.
 */
package app.client.shared.platform.lib.domain.core;

import app.di.factory.core.MediaDownloadTaskFactory;
import android.content.Context;

import app.lesson.download.MediaDownloader;
import app.alphabet.repository.ReviewSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaDownloadTaskFactory_Factory implements Factory<MediaDownloadTaskFactory> {
  private final Provider<Context> context;

  private final Provider<ReviewSessionRepository> reviewSessionRepository;

  private final Provider<MediaDownloader> helper;

  public MediaDownloadTaskFactory_Factory(
      final Provider<Context> context,
      final Provider<ReviewSessionRepository> reviewSessionRepository,
      final Provider<MediaDownloader> helper) {
    this.context = context;
    this.reviewSessionRepository = reviewSessionRepository;
    this.helper = helper;
  }

  public static MediaDownloadTaskFactory_Factory create(
      final Provider<Context> context,
      final Provider<ReviewSessionRepository> reviewSessionRepository,
      final Provider<MediaDownloader> helper) {
    return new MediaDownloadTaskFactory_Factory(context, reviewSessionRepository, helper);
  }

  @Override
  public MediaDownloadTaskFactory get() {
    // The providers are queried in constructor order: context, then reviewSessionRepository, then
    // helper. If one throws, the later ones are not called and no factory is built. Each
    // successful call yields a new MediaDownloadTaskFactory.
    return new MediaDownloadTaskFactory(context.get(), reviewSessionRepository.get(), helper.get());
  }
}
