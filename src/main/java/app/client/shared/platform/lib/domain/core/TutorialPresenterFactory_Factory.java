/*
 * Builds a TutorialPresenterFactory from providers of an Android Context, a LessonRepository and a
 * MediaDownloader. The constructor and create only hold these providers, so none of them is
 * resolved before get() runs.
 */
package app.client.shared.platform.lib.domain.core;

import app.di.factory.core.TutorialPresenterFactory;
import android.content.Context;

import app.lesson.download.MediaDownloader;
import app.alphabet.repository.LessonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorialPresenterFactory_Factory implements Factory<TutorialPresenterFactory> {
  private final Provider<Context> context;

  private final Provider<LessonRepository> lessonRepository;

  private final Provider<MediaDownloader> helper;

  public TutorialPresenterFactory_Factory(
      final Provider<Context> context,
      final Provider<LessonRepository> lessonRepository,
      final Provider<MediaDownloader> helper) {
    this.context = context;
    this.lessonRepository = lessonRepository;
    this.helper = helper;
  }

  public static TutorialPresenterFactory_Factory create(
      final Provider<Context> context,
      final Provider<LessonRepository> lessonRepository,
      final Provider<MediaDownloader> helper) {
    return new TutorialPresenterFactory_Factory(context, lessonRepository, helper);
  }

  @Override
  public TutorialPresenterFactory get() {
    // Arguments are resolved left to right in the constructor's order: context, then
    // lessonRepository, then helper. An exception from one provider leaves the remaining providers
    // unqueried. Every call returns a new TutorialPresenterFactory.
    return new TutorialPresenterFactory(context.get(), lessonRepository.get(), helper.get());
  }
}
