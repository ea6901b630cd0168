/*
 * Builds LessonLoadingViewModelImpl instances for Dagger from three providers: a ResourceProvider,
 * a LessonDownloader and a BooleanCommand kept as goBackCommand. The constructor and the static
 * create method only store the providers. Each get() call resolves all three afresh and hands them
 * to a new view model, so nothing is cached between calls.
 */
package com.cydelix.mobile.android.core.presentation.lessonloading.viewmodels;

import app.lesson.download2.LessonDownloader;

import com.cydelix.mobile.android.core.presentation.alert.BooleanCommand;
import com.cydelix.mobile.android.core.presentation.lessonsupport.ResourceProvider;

import javax.inject.Provider;

public final class LessonLoadingViewModelImpl_Factory implements dagger.internal.Factory<LessonLoadingViewModelImpl> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<LessonDownloader> lessonDownloader;

  private final Provider<BooleanCommand> goBackCommand;

  public LessonLoadingViewModelImpl_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<LessonDownloader> lessonDownloader, Provider<BooleanCommand> goBackCommand) {
    this.resourceProvider = resourceProvider;
    this.lessonDownloader = lessonDownloader;
    this.goBackCommand = goBackCommand;
  }

  public static LessonLoadingViewModelImpl_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<LessonDownloader> lessonDownloader, Provider<BooleanCommand> goBackCommand) {
    return new LessonLoadingViewModelImpl_Factory(resourceProvider, lessonDownloader, goBackCommand);
  }

  @Override
  public LessonLoadingViewModelImpl get() {
    // Arguments are passed by position, so this order must match the view model constructor.
    return new LessonLoadingViewModelImpl(resourceProvider.get(), lessonDownloader.get(), goBackCommand.get());
  }
}
