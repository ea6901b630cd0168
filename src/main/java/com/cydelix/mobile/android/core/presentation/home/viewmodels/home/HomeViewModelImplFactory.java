/*
 * Creates HomeViewModelImpl instances for dependency injection. It stores twenty-two providers,
 * one for each view model constructor parameter. Each get() resolves all of them and passes the
 * results in the constructor's order, producing a new view model every time. The view model's
 * constructor is package-private, so this factory must stay in the same package. Whether two view
 * models share a dependency is decided by the provider bindings, not here.
 */
package com.cydelix.mobile.android.core.presentation.home.viewmodels.home;

import com.cydelix.mobile.android.core.common.tracking.EventListener;
import com.cydelix.mobile.android.core.data.local.LocaleProvider;
import com.cydelix.mobile.android.core.presentation.homescreen.pager.LessonPageSource;
import com.cydelix.mobile.android.core.presentation.navigation.NavigationAction;
import com.cydelix.mobile.android.core.presentation.rating2.RatingPromptPresenter;
import com.cydelix.mobile.android.core.presentation.lessonsupport.ResourceProvider;
import com.cydelix.mobile.android.core.presentation.alert.DisplayAlertCommand;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.alphabet.repository.UserRepository;
import app.lesson.download2.AvailabilityChecker;
import app.lesson.download2.ContentAvailabilityCheck;
import app.lesson.download2.ContentVersionSyncer;
import app.lesson.download2.CurrentLessonProvider;
import app.lesson.download2.DownloadManager;
import app.lesson.download2.LanguageCombinationSource;
import app.lesson.download2.LessonSearchSource;
import app.lesson.download2.StatisticsSource;
import app.lesson.download2.TutorialProvider;
import app.tracking.ScreenTracker;
import app.perf.trace.TraceFactory;

public final class HomeViewModelImplFactory implements Factory<HomeViewModelImpl> {
    private final Provider<TutorialProvider> lessonRepositoryProvider;

    private final Provider<LessonSearchSource> lessonsSourceProvider;

    /**
     * Its LessonPageSource must also be a PagerAdapter, because the view model casts it when the
     * view asks for the adapter.
     */
    private final Provider<LessonPageSource> pagerAdapterProvider;

    /**
     * Supplies the CurrentLessonProvider whose result gives the course id, locale, learn language
     * and lesson id used by the lesson search in loadLessons.
     */
    private final Provider<CurrentLessonProvider> mainSchedulerProvider;

    /**
     * Supplies the language combination read on each page selection to build the stored current
     * lesson.
     */
    private final Provider<LanguageCombinationSource> combinationProvider;

    /**
     * Supplies the DownloadManager that stores the lesson selected in the pager as the current
     * lesson.
     */
    private final Provider<DownloadManager> currentLessonStoreProvider;

    /**
     * Supplies the ScreenTracker that records a home visit with the current lesson's course id.
     */
    private final Provider<ScreenTracker> languageStoreProvider;

    private final Provider<TraceFactory> performanceTrackerProvider;

    /**
     * Supplies the LoadingController that starts the billing connection or subscription query on
     * load and disposes the billing manager on pause.
     */
    private final Provider<LoadingController> loaderProvider;

    /**
     * Supplies the fallback lesson loader, which runs only when the current-lesson search chain
     * emits nothing.
     */
    private final Provider<ActiveCourseLessonsLoader> offlineSourceProvider;

    private final Provider<HomeViewConsumerFactory> lessonMapperProvider;

    /**
     * Supplies the RatingPromptPresenter whose prompt is shown when the session check returns
     * false or fails.
     */
    private final Provider<RatingPromptPresenter> navigatorProvider;

    /**
     * Supplies the check whose boolean result is tracked as customer or lead user status.
     */
    private final Provider<ContentAvailabilityCheck> emailVerificationProvider;

    private final Provider<EventListener> trackerProvider;

    /**
     * Supplies the syncer that runs after the tutorial step and before verification tracking.
     */
    private final Provider<ContentVersionSyncer> lessonsQueryProvider;

    /**
     * Supplies the StatisticsSource used to load review item statistics on each lesson load.
     */
    private final Provider<StatisticsSource> lessonProviderProvider;

    private final Provider<AvailabilityChecker> sessionCheckerProvider;

    /**
     * Supplies the action executed when the session check reports true.
     */
    private final Provider<NavigationAction> sessionStartProvider;

    /**
     * Supplies the alert command that shows the email confirmation dialog.
     */
    private final Provider<DisplayAlertCommand> dialogManagerProvider;

    private final Provider<ResourceProvider> configProviderProvider;

    /**
     * Supplies the repository that is read for the email check and called by the dialog's second
     * button.
     */
    private final Provider<UserRepository> userRepositoryProvider;

    /**
     * Supplies the locale whose language code is passed by the dialog's second button.
     */
    private final Provider<LocaleProvider> localeStoreProvider;

    public HomeViewModelImplFactory(Provider<TutorialProvider> lessonRepositoryProvider,
            Provider<LessonSearchSource> lessonsSourceProvider,
            Provider<LessonPageSource> pagerAdapterProvider,
            Provider<CurrentLessonProvider> mainSchedulerProvider,
            Provider<LanguageCombinationSource> combinationProvider,
            Provider<DownloadManager> currentLessonStoreProvider,
            Provider<ScreenTracker> languageStoreProvider,
            Provider<TraceFactory> performanceTrackerProvider,
            Provider<LoadingController> loaderProvider,
            Provider<ActiveCourseLessonsLoader> offlineSourceProvider,
            Provider<HomeViewConsumerFactory> lessonMapperProvider,
            Provider<RatingPromptPresenter> navigatorProvider,
            Provider<ContentAvailabilityCheck> emailVerificationProvider,
            Provider<EventListener> trackerProvider,
            Provider<ContentVersionSyncer> lessonsQueryProvider,
            Provider<StatisticsSource> lessonProviderProvider,
            Provider<AvailabilityChecker> sessionCheckerProvider,
            Provider<NavigationAction> sessionStartProvider,
            Provider<DisplayAlertCommand> dialogManagerProvider,
            Provider<ResourceProvider> configProviderProvider, Provider<UserRepository> userRepositoryProvider,
            Provider<LocaleProvider> localeStoreProvider) {
        this.lessonRepositoryProvider = lessonRepositoryProvider;
        this.lessonsSourceProvider = lessonsSourceProvider;
        this.pagerAdapterProvider = pagerAdapterProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.combinationProvider = combinationProvider;
        this.currentLessonStoreProvider = currentLessonStoreProvider;
        this.languageStoreProvider = languageStoreProvider;
        this.performanceTrackerProvider = performanceTrackerProvider;
        this.loaderProvider = loaderProvider;
        this.offlineSourceProvider = offlineSourceProvider;
        this.lessonMapperProvider = lessonMapperProvider;
        this.navigatorProvider = navigatorProvider;
        this.emailVerificationProvider = emailVerificationProvider;
        this.trackerProvider = trackerProvider;
        this.lessonsQueryProvider = lessonsQueryProvider;
        this.lessonProviderProvider = lessonProviderProvider;
        this.sessionCheckerProvider = sessionCheckerProvider;
        this.sessionStartProvider = sessionStartProvider;
        this.dialogManagerProvider = dialogManagerProvider;
        this.configProviderProvider = configProviderProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.localeStoreProvider = localeStoreProvider;
    }

    /**
     * Static shortcut to the constructor with the same parameter order. It caches nothing, so each
     * call returns a new factory.
     */
    public static HomeViewModelImplFactory create(Provider<TutorialProvider> lessonRepositoryProvider,
            Provider<LessonSearchSource> lessonsSourceProvider,
            Provider<LessonPageSource> pagerAdapterProvider,
            Provider<CurrentLessonProvider> mainSchedulerProvider,
            Provider<LanguageCombinationSource> combinationProvider,
            Provider<DownloadManager> currentLessonStoreProvider,
            Provider<ScreenTracker> languageStoreProvider,
            Provider<TraceFactory> performanceTrackerProvider,
            Provider<LoadingController> loaderProvider,
            Provider<ActiveCourseLessonsLoader> offlineSourceProvider,
            Provider<HomeViewConsumerFactory> lessonMapperProvider,
            Provider<RatingPromptPresenter> navigatorProvider,
            Provider<ContentAvailabilityCheck> emailVerificationProvider,
            Provider<EventListener> trackerProvider,
            Provider<ContentVersionSyncer> lessonsQueryProvider,
            Provider<StatisticsSource> lessonProviderProvider,
            Provider<AvailabilityChecker> sessionCheckerProvider,
            Provider<NavigationAction> sessionStartProvider,

            Provider<DisplayAlertCommand> dialogManagerProvider, Provider<ResourceProvider> configProviderProvider, Provider<UserRepository> userRepositoryProvider, Provider<LocaleProvider> localeStoreProvider) {
        HomeViewModelImplFactory factory = new HomeViewModelImplFactory(lessonRepositoryProvider,
                lessonsSourceProvider,
                pagerAdapterProvider,
                mainSchedulerProvider,
                combinationProvider,
                currentLessonStoreProvider,
                languageStoreProvider,
                performanceTrackerProvider,
                loaderProvider,
                offlineSourceProvider,
                lessonMapperProvider,
                navigatorProvider,
                emailVerificationProvider,
                trackerProvider,
                lessonsQueryProvider,
                lessonProviderProvider,
                sessionCheckerProvider,
                sessionStartProvider,

                dialogManagerProvider,
                configProviderProvider,
                userRepositoryProvider, localeStoreProvider);
        return factory;
    }

    @Override
    public HomeViewModelImpl get() {
        // Arguments follow the view model's constructor order. All twenty-two types differ, so a
        // mismatched order fails to compile rather than binding a dependency to the wrong
        // parameter.
        return
                new HomeViewModelImpl(lessonRepositoryProvider.get(),
                lessonsSourceProvider.get(),
                pagerAdapterProvider.get(),
                mainSchedulerProvider.get(),
                combinationProvider.get(),
                currentLessonStoreProvider.get(),
                languageStoreProvider.get(),
                performanceTrackerProvider.get(),
                loaderProvider.get(),
                offlineSourceProvider.get(),
                lessonMapperProvider.get(),
                navigatorProvider.get(),
                emailVerificationProvider.get(),
                trackerProvider.get(),
                lessonsQueryProvider.get(),
                lessonProviderProvider.get(),
                sessionCheckerProvider.get(),
                sessionStartProvider.get(),
                dialogManagerProvider.get(),
                configProviderProvider.get(),
                userRepositoryProvider.get(),
                localeStoreProvider.get());
    }
}
