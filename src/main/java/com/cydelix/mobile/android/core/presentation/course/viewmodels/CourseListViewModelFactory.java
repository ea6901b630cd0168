/*
 * Supplies new CourseListViewModelImpl instances to the Dagger graph from eighteen injected
 * providers. These cover content and course-overview lookups, download status and downloaders,
 * navigation, tracing and screen tracking, account data and lesson starting. Construction only
 * stores the providers; get() queries each one once per call and hands the results by position to
 * the view model constructor. The one primitive dependency, the tablet flag, arrives boxed through
 * a Provider<Boolean> and is unboxed during get(). Each get() call yields a separate view model.
 */
package com.cydelix.mobile.android.core.presentation.course.viewmodels;

import app.tracking.ScreenTracker;
import app.lesson.download2.ContentAvailabilityCheck;
import app.lesson.download2.ContentProvider;
import app.lesson.download2.CourseDownloadStatus;
import app.lesson.download2.CourseDownloader2;
import app.lesson.download2.CourseOverviewProvider;
import app.lesson.download2.CurrentLessonProvider;
import app.lesson.download2.LanguageCombinationSource;
import app.lesson.download2.LessonDownloader2;
import app.lesson.download2.LessonDownloadTask;
import app.di.factory.reminder.AccountStore;
import app.perf.trace.TraceFactory;

import com.cydelix.mobile.android.core.presentation.lessonsupport.LessonStarter;
import com.cydelix.mobile.android.core.presentation.lessonsupport.ResourceProvider;
import com.cydelix.mobile.android.core.presentation.commands.CourseOverviewCommand;
import com.cydelix.mobile.android.core.presentation.purchasing.observer.ProfileObserver;
import com.cydelix.mobile.android.core.presentation.sync.presenter.NavigationAction;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements dagger.internal.Factory, a javax.inject.Provider subtype, so the graph can call get()
 * whenever a CourseListViewModelImpl is needed.
 */
public final class CourseListViewModelFactory implements Factory<CourseListViewModelImpl> {
    /**
     * Named after the type it supplies: contentProvider.get() returns a ContentProvider, and the
     * field itself is the javax.inject.Provider around it.
     */
    private final Provider<ContentProvider> contentProvider;

    private final Provider<CourseOverviewProvider> courseOverviewProvider;

    private final Provider<CurrentLessonProvider> currentLessonProvider;

    private final Provider<ContentAvailabilityCheck> contentAvailabilityCheckProvider;

    private final Provider<LanguageCombinationSource> languageCombinationSourceProvider;

    private final Provider<CourseOverviewCommand> courseOverviewCommandProvider;

    private final Provider<NavigationAction> navigationActionProvider;

    private final Provider<ProfileObserver> profileObserverProvider;

    /**
     * Like contentProvider, this field is named after the supplied type; resourceProvider.get()
     * yields the ResourceProvider passed ninth to the view model.
     */
    private final Provider<ResourceProvider> resourceProvider;

    /**
     * Boxed tablet flag; it is read and unboxed only in get(), so a provider yielding null throws
     * NullPointerException there and not at construction.
     */
    private final Provider<Boolean> isTabletProvider;

    private final Provider<TraceFactory> traceFactoryProvider;

    private final Provider<ScreenTracker> screenTrackerProvider;

    private final Provider<CourseDownloadStatus> courseDownloadStatusProvider;

    private final Provider<CourseDownloader2> courseDownloaderProvider;

    private final Provider<LessonDownloader2> lessonDownloaderProvider;

    private final Provider<LessonDownloadTask> lessonDownloadTaskProvider;

    private final Provider<AccountStore> accountStoreProvider;

    private final Provider<LessonStarter> lessonStarterProvider;

    /**
     * Stores the eighteen providers without invoking any, so a slow or failing dependency shows up
     * only when get() runs.
     */
    public CourseListViewModelFactory(Provider<ContentProvider> contentProvider,
            Provider<CourseOverviewProvider> courseOverviewProvider,
            Provider<CurrentLessonProvider> currentLessonProvider,
            Provider<ContentAvailabilityCheck> contentAvailabilityCheckProvider,
            Provider<LanguageCombinationSource> languageCombinationSourceProvider,
            Provider<CourseOverviewCommand> courseOverviewCommandProvider,
            Provider<NavigationAction> navigationActionProvider,
            Provider<ProfileObserver> profileObserverProvider,
            Provider<ResourceProvider> resourceProvider, Provider<Boolean> isTabletProvider,
            Provider<TraceFactory> traceFactoryProvider,
            Provider<ScreenTracker> screenTrackerProvider,
            Provider<CourseDownloadStatus> courseDownloadStatusProvider,
            Provider<CourseDownloader2> courseDownloaderProvider,
            Provider<LessonDownloader2> lessonDownloaderProvider,
            Provider<LessonDownloadTask> lessonDownloadTaskProvider,
            Provider<AccountStore> accountStoreProvider,
            Provider<LessonStarter> lessonStarterProvider) {
        // Assignments only, with no null checks: a null provider is kept as is and throws
        // NullPointerException at the first get().
        this.contentProvider = contentProvider;
        this.courseOverviewProvider = courseOverviewProvider;
        this.currentLessonProvider = currentLessonProvider;
        this.contentAvailabilityCheckProvider = contentAvailabilityCheckProvider;
        this.languageCombinationSourceProvider = languageCombinationSourceProvider;
        this.courseOverviewCommandProvider = courseOverviewCommandProvider;
        this.navigationActionProvider = navigationActionProvider;
        this.profileObserverProvider = profileObserverProvider;
        this.resourceProvider = resourceProvider;
        this.isTabletProvider = isTabletProvider;
        this.traceFactoryProvider = traceFactoryProvider;
        this.screenTrackerProvider = screenTrackerProvider;
        this.courseDownloadStatusProvider = courseDownloadStatusProvider;
        this.courseDownloaderProvider = courseDownloaderProvider;
        this.lessonDownloaderProvider = lessonDownloaderProvider;
        this.lessonDownloadTaskProvider = lessonDownloadTaskProvider;
        this.accountStoreProvider = accountStoreProvider;
        this.lessonStarterProvider = lessonStarterProvider;
    }

    /**
     * Static creation path with the same parameter order as the constructor; it returns this
     * factory, not a view model.
     */
    public static CourseListViewModelFactory newInstance(
            Provider<ContentProvider> contentProvider,
            Provider<CourseOverviewProvider> courseOverviewProvider,
            Provider<CurrentLessonProvider> currentLessonProvider,
            Provider<ContentAvailabilityCheck> contentAvailabilityCheckProvider,
            Provider<LanguageCombinationSource> languageCombinationSourceProvider,
            Provider<CourseOverviewCommand> courseOverviewCommandProvider,
            Provider<NavigationAction> navigationActionProvider,
            Provider<ProfileObserver> profileObserverProvider,
            Provider<ResourceProvider> resourceProvider, Provider<Boolean> isTabletProvider,
            Provider<TraceFactory> traceFactoryProvider,
            Provider<ScreenTracker> screenTrackerProvider,
            Provider<CourseDownloadStatus> courseDownloadStatusProvider,
            Provider<CourseDownloader2> courseDownloaderProvider,
            Provider<LessonDownloader2> lessonDownloaderProvider,
            Provider<LessonDownloadTask> lessonDownloadTaskProvider,
            Provider<AccountStore> accountStoreProvider,
            Provider<LessonStarter> lessonStarterProvider) {
        return new CourseListViewModelFactory(contentProvider, courseOverviewProvider, currentLessonProvider, contentAvailabilityCheckProvider, languageCombinationSourceProvider, courseOverviewCommandProvider, navigationActionProvider, profileObserverProvider, resourceProvider, isTabletProvider, traceFactoryProvider, screenTrackerProvider, courseDownloadStatusProvider, courseDownloaderProvider, lessonDownloaderProvider, lessonDownloadTaskProvider, accountStoreProvider, lessonStarterProvider);
    }

    /**
     * Queries all eighteen providers once, in field order, and passes the results by position, so
     * the order must match CourseListViewModelImpl's constructor. The tenth argument is
     * booleanValue() of the tablet provider's result: a provider returning Boolean.TRUE gives the
     * primitive true, while null throws before the view model is built. An exception from any
     * earlier provider also stops the call, and no view model is created.
     */
    @Override
    public CourseListViewModelImpl get() {
        return new CourseListViewModelImpl(contentProvider.get(), courseOverviewProvider.get(), currentLessonProvider.get(), contentAvailabilityCheckProvider.get(), languageCombinationSourceProvider.get(), courseOverviewCommandProvider.get(), navigationActionProvider.get(), profileObserverProvider.get(), resourceProvider.get(), isTabletProvider.get().booleanValue(), traceFactoryProvider.get(), screenTrackerProvider.get(), courseDownloadStatusProvider.get(), courseDownloaderProvider.get(), lessonDownloaderProvider.get(), lessonDownloadTaskProvider.get(), accountStoreProvider.get(), lessonStarterProvider.get());
    }
}
