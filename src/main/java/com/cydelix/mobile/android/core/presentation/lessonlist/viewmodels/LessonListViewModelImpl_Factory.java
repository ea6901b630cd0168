/*
 * Builds LessonListViewModelImpl instances for Dagger's dependency graph. It holds one
 * javax.inject.Provider for each of the view model's twenty-one dependencies, all captured once
 * when the factory is constructed. Each call to get() asks every provider for a value and passes
 * the results by position to the view model constructor. The static create method only forwards to
 * the constructor. Because the arguments are matched by position, the order in get() must follow
 * the view model constructor's parameter list whenever a dependency is added, removed or moved.
 */
package com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels;

import app.lesson.download2.CourseContentSource;
import app.lesson.download2.ContentAvailabilityCheck;
import app.lesson.download2.CourseDeleter;
import app.lesson.download2.CourseDownloadChecker;
import app.lesson.download2.CourseDownloadStatus;
import app.lesson.download2.CourseDownloader;
import app.lesson.download2.CourseDownloader2;
import app.lesson.download2.CurrentLessonProvider;
import app.lesson.download2.DownloadManager;
import app.lesson.download2.DownloadTrigger;
import app.lesson.download2.LessonDownloadTask;
import app.lesson.download2.LessonDownloader2;
import app.perf.trace.TraceFactory;
import app.tracking.ScreenTracker;

import com.cydelix.mobile.android.core.presentation.alert.BooleanCommand;
import com.cydelix.mobile.android.core.presentation.alert.DisplayAlertCommand;
import com.cydelix.mobile.android.core.presentation.recyclerview.recycling.LessonListView;
import com.cydelix.mobile.android.core.presentation.lessonsupport.LessonStarter;
import com.cydelix.mobile.android.core.presentation.lessonsupport.ResourceProvider;
import com.cydelix.mobile.android.core.presentation.purchasing.observer.ProfileObserver;

import javax.inject.Provider;

/**
 * Implements dagger.internal.Factory, so get() is the point where Dagger obtains a view model. No
 * instance is cached here, so each call to get() constructs a new LessonListViewModelImpl.
 */
public final class LessonListViewModelImpl_Factory implements dagger.internal.Factory<LessonListViewModelImpl> {
  private final Provider<CourseContentSource> courseContentSource;

  private final Provider<DownloadManager> downloadManager;

  private final Provider<DownloadTrigger> downloadTrigger;

  private final Provider<CourseDownloadStatus> courseDownloadStatus;

  private final Provider<CourseDownloadChecker> courseDownloadChecker;

  private final Provider<BooleanCommand> booleanCommand;

  private final Provider<LessonListView> lessonListView;

  private final Provider<CourseDeleter> courseDeleter;

  private final Provider<CourseDownloader> courseDownloader;

  private final Provider<LessonDownloader2> lessonDownloader2;

  private final Provider<LessonDownloadTask> lessonDownloadTask;

  private final Provider<CourseDownloader2> courseDownloader2;

  private final Provider<ScreenTracker> screenTracker;

  private final Provider<ProfileObserver> profileObserver;

  private final Provider<ContentAvailabilityCheck> contentAvailabilityCheck;

  private final Provider<DisplayAlertCommand> displayAlertCommand;

  private final Provider<TraceFactory> traceFactory;

  private final Provider<CurrentLessonProvider> currentLessonProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Supplies the only plain flag among the dependencies, a Boolean. It is read afresh on every
   * get() call, so a provider returning different values gives view models with different flags.
   */
  private final Provider<Boolean> enabled;

  private final Provider<LessonStarter> lessonStarter;

  /**
   * Only stores the providers and invokes none of them, so dependencies are resolved when get()
   * runs rather than when the factory is built. Nothing is null-checked, so a null provider fails
   * only later, inside get().
   */
  public LessonListViewModelImpl_Factory(Provider<CourseContentSource> courseContentSource,
      Provider<DownloadManager> downloadManager, Provider<DownloadTrigger> downloadTrigger,
      Provider<CourseDownloadStatus> courseDownloadStatus, Provider<CourseDownloadChecker> courseDownloadChecker,
      Provider<BooleanCommand> booleanCommand, Provider<LessonListView> lessonListView,
      Provider<CourseDeleter> courseDeleter, Provider<CourseDownloader> courseDownloader,
      Provider<LessonDownloader2> lessonDownloader2,
      Provider<LessonDownloadTask> lessonDownloadTask, Provider<CourseDownloader2> courseDownloader2,
      Provider<ScreenTracker> screenTracker,
      Provider<ProfileObserver> profileObserver,
      Provider<ContentAvailabilityCheck> contentAvailabilityCheck,
      Provider<DisplayAlertCommand> displayAlertCommand, Provider<TraceFactory> traceFactory,
      Provider<CurrentLessonProvider> currentLessonProvider,
      Provider<ResourceProvider> resourceProvider, Provider<Boolean> enabled,
      Provider<LessonStarter> lessonStarter) {
    this.courseContentSource = courseContentSource;
    this.downloadManager = downloadManager;
    this.downloadTrigger = downloadTrigger;
    this.courseDownloadStatus = courseDownloadStatus;
    this.courseDownloadChecker = courseDownloadChecker;
    this.booleanCommand = booleanCommand;
    this.lessonListView = lessonListView;
    this.courseDeleter = courseDeleter;
    this.courseDownloader = courseDownloader;
    this.lessonDownloader2 = lessonDownloader2;
    this.lessonDownloadTask = lessonDownloadTask;
    this.courseDownloader2 = courseDownloader2;
    this.screenTracker = screenTracker;
    this.profileObserver = profileObserver;
    this.contentAvailabilityCheck = contentAvailabilityCheck;
    this.displayAlertCommand = displayAlertCommand;
    this.traceFactory = traceFactory;
    this.currentLessonProvider = currentLessonProvider;
    this.resourceProvider = resourceProvider;
    this.enabled = enabled;
    this.lessonStarter = lessonStarter;
  }

  /**
   * Static entry point taking the same twenty-one providers in the same order and passing them
   * unchanged to the constructor.
   */
  public static LessonListViewModelImpl_Factory create(
      Provider<CourseContentSource> courseContentSource,
      Provider<DownloadManager> downloadManager, Provider<DownloadTrigger> downloadTrigger,
      Provider<CourseDownloadStatus> courseDownloadStatus,
      Provider<CourseDownloadChecker> courseDownloadChecker,
      Provider<BooleanCommand> booleanCommand, Provider<LessonListView> lessonListView,
      Provider<CourseDeleter> courseDeleter, Provider<CourseDownloader> courseDownloader,
      Provider<LessonDownloader2> lessonDownloader2,
      Provider<LessonDownloadTask> lessonDownloadTask, Provider<CourseDownloader2> courseDownloader2,
      Provider<ScreenTracker> screenTracker,
      Provider<ProfileObserver> profileObserver,
      Provider<ContentAvailabilityCheck> contentAvailabilityCheck,
      Provider<DisplayAlertCommand> displayAlertCommand, Provider<TraceFactory> traceFactory,
      Provider<CurrentLessonProvider> currentLessonProvider,
      Provider<ResourceProvider> resourceProvider, Provider<Boolean> enabled,
      Provider<LessonStarter> lessonStarter) {
    return new LessonListViewModelImpl_Factory(courseContentSource, downloadManager, downloadTrigger, courseDownloadStatus, courseDownloadChecker, booleanCommand, lessonListView, courseDeleter, courseDownloader, lessonDownloader2, lessonDownloadTask, courseDownloader2, screenTracker, profileObserver, contentAvailabilityCheck, displayAlertCommand, traceFactory, currentLessonProvider, resourceProvider, enabled, lessonStarter);
  }

  @Override
  public LessonListViewModelImpl get() {
    // Java evaluates the provider calls left to right, in field order, and then passes the results
    // by position. If any provider throws, no view model is built and the exception reaches the
    // caller of get().
    return new LessonListViewModelImpl(courseContentSource.get(), downloadManager.get(), downloadTrigger.get(), courseDownloadStatus.get(), courseDownloadChecker.get(), booleanCommand.get(), lessonListView.get(), courseDeleter.get(), courseDownloader.get(), lessonDownloader2.get(), lessonDownloadTask.get(), courseDownloader2.get(), screenTracker.get(), profileObserver.get(), contentAvailabilityCheck.get(), displayAlertCommand.get(), traceFactory.get(),  currentLessonProvider.get(), resourceProvider.get(), enabled.get(), lessonStarter.get());
  }
}
