/*
 * Supplies new CourseOverviewListViewModelImpl instances from seven providers: tutorials, a tablet
 * flag, resources, a course-list display command, a boolean command, tracing and screen tracking.
 * The providers are stored at construction and queried only in get(), once each per call. Their
 * results are passed by position to the view model, and each call builds a separate instance.
 */
package com.cydelix.mobile.android.core.presentation.courseoverview.viewmodels;

import app.tracking.ScreenTracker;
import app.lesson.download2.TutorialProvider;
import app.perf.trace.TraceFactory;

import com.cydelix.mobile.android.core.presentation.alert.BooleanCommand;
import com.cydelix.mobile.android.core.presentation.course.navigation.DisplayCourseListCommand;
import com.cydelix.mobile.android.core.presentation.lessonsupport.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseOverviewListViewModelFactory implements Factory<CourseOverviewListViewModelImpl> {
    private final Provider<TutorialProvider> tutorialProvider;

    /**
     * Boxed flag that get() unboxes; a provider returning null throws NullPointerException at that
     * point.
     */
    private final Provider<Boolean> isTabletProvider;

    private final Provider<ResourceProvider> resourceProvider;

    private final Provider<DisplayCourseListCommand> displayCourseListCommandProvider;

    private final Provider<BooleanCommand> booleanCommandProvider;

    private final Provider<TraceFactory> traceFactoryProvider;

    private final Provider<ScreenTracker> screenTrackerProvider;

    /**
     * Stores the providers without calling them; no dependency is resolved until get().
     */
    public CourseOverviewListViewModelFactory(Provider<TutorialProvider> tutorialProvider,
            Provider<Boolean> isTabletProvider, Provider<ResourceProvider> resourceProvider,
            Provider<DisplayCourseListCommand> displayCourseListCommandProvider,
            Provider<BooleanCommand> booleanCommandProvider,
            Provider<TraceFactory> traceFactoryProvider,
            Provider<ScreenTracker> screenTrackerProvider) {
        this.tutorialProvider = tutorialProvider;
        this.isTabletProvider = isTabletProvider;
        this.resourceProvider = resourceProvider;
        this.displayCourseListCommandProvider = displayCourseListCommandProvider;
        this.booleanCommandProvider = booleanCommandProvider;
        this.traceFactoryProvider = traceFactoryProvider;
        this.screenTrackerProvider = screenTrackerProvider;
    }

    /**
     * Static path that returns this factory, not a view model.
     */
    public static CourseOverviewListViewModelFactory newInstance(
            Provider<TutorialProvider> tutorialProvider, Provider<Boolean> isTabletProvider,
            Provider<ResourceProvider> resourceProvider,
            Provider<DisplayCourseListCommand> displayCourseListCommandProvider,
            Provider<BooleanCommand> booleanCommandProvider,
            Provider<TraceFactory> traceFactoryProvider,
            Provider<ScreenTracker> screenTrackerProvider) {
        return new CourseOverviewListViewModelFactory(tutorialProvider, isTabletProvider, resourceProvider, displayCourseListCommandProvider, booleanCommandProvider, traceFactoryProvider, screenTrackerProvider);
    }

    /**
     * Pulls one value from each provider in field order, so the order must follow the view model
     * constructor. The second argument is the unboxed tablet flag, so Boolean.FALSE becomes false.
     */
    @Override
    public CourseOverviewListViewModelImpl get() {
        return new CourseOverviewListViewModelImpl(tutorialProvider.get(), isTabletProvider.get().booleanValue(), resourceProvider.get(), displayCourseListCommandProvider.get(), booleanCommandProvider.get(), traceFactoryProvider.get(), screenTrackerProvider.get());
    }
}
