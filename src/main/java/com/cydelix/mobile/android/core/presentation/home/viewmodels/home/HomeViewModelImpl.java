/*
 * Drives the home lesson pager. It loads the lesson list, gives it to the pager adapter and
 * publishes a ScreenState through an observable field that views subscribe to. On resume it starts
 * a chained load: tutorial, content sync, verification tracking, current lesson, lesson search,
 * with an offline fallback. It also starts the email confirmation check, which leads into the
 * session check. On pause it disposes the subscriptions collected in disposables and empties the
 * pager. The helpers built in the constructor (LessonsConsumer, PageChangeListener,
 * RetryStateConsumer) hold this instance and read its package-visible fields directly. State
 * changes made here copy the current ScreenState with edit(), change fields and set the rebuilt
 * value.
 */
package com.cydelix.mobile.android.core.presentation.home.viewmodels.home;

import android.annotation.SuppressLint;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cydelix.mobile.android.core.common.tracking.EventListener;
import com.cydelix.mobile.android.core.common.tracking.models.UserPropertiesKt;
import com.cydelix.mobile.android.core.data.entities.ApiUser;
import com.cydelix.mobile.android.core.data.entities.CurrentLesson;
import com.cydelix.mobile.android.core.data.local.LocaleProvider;
import com.cydelix.mobile.android.core.domain.entities.LessonItem;
import com.cydelix.mobile.android.core.presentation.base.viewmodels.ReviewStatisticsKt;
import com.cydelix.mobile.android.core.presentation.homescreen.LessonLaunchListener;
import com.cydelix.mobile.android.core.presentation.homescreen.pager.LessonPageSource;
import com.cydelix.mobile.android.core.presentation.homescreen.download.ScreenState;
import com.cydelix.mobile.android.core.presentation.home.HomePagerView;
import com.cydelix.mobile.android.core.presentation.navigation.NavigationAction;
import com.cydelix.mobile.android.core.presentation.rating2.RatingPromptPresenter;
import com.cydelix.mobile.android.core.presentation.lessonsupport.ResourceProvider;
import com.cydelix.mobile.android.core.presentation.alert.DisplayAlertCommand;
import com.cydelix.mobile.android.core.presentation.base.contentlist.ErrorMapper;
import com.cydelix.mobile.android.core.presentation.tracing.TraceUtilsKt;
import com.cydelix.mobile.android.it.R;

import io.reactivex.Observable;
import app.core.functional.Consumer;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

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
import app.device.LocaleUtils;
import ui.observable.FieldObserver;
import ui.observable.ObservableField;
import app.rx.extensions.FieldTransformConsumer;
import app.rx.extensions.ObservableConsumer;
import app.perf.trace.PerformanceTrace;
import app.perf.trace.TraceFactory;

/**
 * Main Home screen View Model Implementation
 *
 */
public class HomeViewModelImpl implements HomePagerView {
    /**
     * Static, so it is shared by every instance in the process. Once the confirmation dialog has
     * been shown, later checks skip straight to the session check.
     */
    static boolean emailConfirmationShown;
    /**
     * Collects the subscriptions started here and by PageChangeListener. onScreenPaused clears it,
     * which cancels pending work.
     */
    final ObservableConsumer disposables;
    private final EventListener tracker;
    private final DisplayAlertCommand dialogManager;
    private final ResourceProvider configProvider;
    private final UserRepository userRepository;
    private final LocaleProvider localeStore;
    private final TutorialProvider lessonRepository;
    private final LessonSearchSource lessonsSource;
    /**
     * Package-visible because LessonsConsumer and PageChangeListener read it directly.
     */
    final LessonPageSource pagerAdapter;
    private final CurrentLessonProvider mainScheduler;

    final LanguageCombinationSource combinationProvider;
    final DownloadManager currentLessonStore;
    private final TraceFactory performanceTracker;
    /**
     * Set at the start of each load and set to null by trackEvent, so only the first trace event
     * after a load receives the live trace.
     */
    private PerformanceTrace loadingTrace;
    private final ActiveCourseLessonsLoader offlineLessonSource;
    private final HomeViewConsumerFactory lessonMapper;
    private final RatingPromptPresenter navigator;
    private final ContentVersionSyncer currentLessonQuery;
    private final ScreenTracker languageStore;
    private final StatisticsSource lessonProvider;
    private final ContentAvailabilityCheck emailVerificationSource;
    private final AvailabilityChecker sessionChecker;
    private final NavigationAction sessionStartUseCase;
    /**
     * Holds the current ScreenState. It starts from a default-built state, and views register
     * through addPageObserver.
     */
    final ObservableField<ScreenState> stateSubject;
    /**
     * Built around stateSubject and used as the onNext target for the ScreenState values mapped by
     * the load chain.
     */
    private final FieldTransformConsumer<ScreenState> stateObserver;
    private final ViewPager.OnPageChangeListener pageListener;
    private final LoadingController loadingController;
    private final Consumer<ErrorMapper> errorConsumer;
    private final Consumer<Pair<List<LessonItem>, Integer>> lessonsConsumer;
    private LessonLaunchListener lessonReadyListener;

    /**
     * Create Home view model
     */
    HomeViewModelImpl(TutorialProvider lessonRepository,
                      LessonSearchSource lessonsSource,
                      LessonPageSource pagerAdapter,
                      CurrentLessonProvider mainScheduler,
                      LanguageCombinationSource combinationProvider,
                      DownloadManager currentLessonStore,
                      ScreenTracker languageStore,
                      TraceFactory performanceTracker,
                      LoadingController loadingController,
                      ActiveCourseLessonsLoader offlineLessonSource,
                      HomeViewConsumerFactory lessonMapper,
                      RatingPromptPresenter navigator,
                      ContentAvailabilityCheck emailVerificationSource,
                      EventListener tracker,
                      ContentVersionSyncer currentLessonQuery,
                      StatisticsSource lessonProvider,
                      AvailabilityChecker sessionChecker,
                      NavigationAction sessionStartUseCase,
                      DisplayAlertCommand dialogManager,
                      ResourceProvider configProvider,
                      UserRepository userRepository,
                      LocaleProvider localeStore) {
        // The helpers below receive this before the remaining fields are assigned. They only read
        // those fields later, when they are invoked.
        disposables = new ObservableConsumer();
        errorConsumer = new RetryStateConsumer(this);
        pageListener = new PageChangeListener(this);
        // stateSubject must exist before stateObserver, which is constructed with it.
        stateSubject = new ObservableField<>(ScreenState.builder().build());
        stateObserver = new FieldTransformConsumer<>(stateSubject);
        lessonsConsumer = new LessonsConsumer(this);
        this.lessonRepository = lessonRepository;
        this.lessonsSource = lessonsSource;
        this.pagerAdapter = pagerAdapter;
        this.mainScheduler = mainScheduler;
        this.combinationProvider = combinationProvider;
        this.currentLessonStore = currentLessonStore;
        this.languageStore = languageStore;
        this.performanceTracker = performanceTracker;
        this.loadingController = loadingController;
        this.offlineLessonSource = offlineLessonSource;
        this.lessonMapper = lessonMapper;
        this.navigator = navigator;
        this.emailVerificationSource = emailVerificationSource;
        this.tracker = tracker;
        this.currentLessonQuery = currentLessonQuery;
        this.lessonProvider = lessonProvider;
        this.sessionChecker = sessionChecker;
        this.sessionStartUseCase = sessionStartUseCase;
        this.dialogManager = dialogManager;
        this.configProvider = configProvider;
        this.userRepository = userRepository;
        this.localeStore = localeStore;
    }

    /**
     * Start a session if available, otherwise show the prompt
     */
    @SuppressLint ("CheckResult")
    private void checkSession() {
        // true executes the session start action. false or any error shows the rating prompt
        // instead, so one of the two always follows.
        sessionChecker.isAvailable()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(disposables)
                .subscribe((io.reactivex.functions.Consumer<Boolean>) isActive -> {
                    if (isActive) {
                        sessionStartUseCase.execute();
                    } else {
                        navigator.showPrompt();
                    }
                }, error -> {
                    timber.log.Timber.d(error);
                    navigator.showPrompt();
                });
    }

    @Override
    public PagerAdapter getPagerAdapter() {
        // The injected LessonPageSource must also be a PagerAdapter, otherwise this cast throws
        // ClassCastException.
        return (PagerAdapter) pagerAdapter;
    }

    @Override
    public ViewPager.OnPageChangeListener getPageChangeListener() {
        return pageListener;
    }

    /**
     * Track if user is lead or customer
     *
     * @return Work to do
     */
    private io.reactivex.Completable trackEmailVerification() {
        // Tracks customer status for true and lead status for false, then drops the value. An
        // error still propagates and fails the load chain that calls this through andThen.
        return emailVerificationSource.isAvailable()
                .doOnSuccess(isVerified -> {
                    tracker.track(isVerified ? UserPropertiesKt.customerUserStatus() : UserPropertiesKt.leadUserStatus());
                })
                .ignoreElement();
    }

    @Override
    public void removePageObserver(FieldObserver<ScreenState> observer) {
        stateSubject.deleteObserver(observer);
    }

    @Override
    public void addPageObserver(FieldObserver<ScreenState> observer) {
        stateSubject.addObserver(observer);
    }

    /**
     * Load lessons and listen current lesson observable
     */
    @SuppressLint ("CheckResult")
    final void loadLessons() {
        // The trace started here is finished by the first of call_succeeded, call_errored or
        // screen_left, through trackEvent.
        loadingTrace = performanceTracker.newTrace("HomeScreen.loading");
        loadingTrace.start();
        // The pager is emptied before LessonsConsumer sets any new list.
        pagerAdapter.clear();
        // Unless the billing manager already has purchases, this queries subscriptions, connecting
        // first if it is not connected.
        loadingController.startLoading();
        // Each step runs only after the previous one succeeds: tutorial data, content sync,
        // verification tracking, then the current lesson, whose locale and learn language drive
        // the search. Search results are paired with the current lesson's index: ids [a, b, c]
        // with current b give 1, current d gives -1, an empty list gives 0. If nothing is emitted,
        // the deferred fallback loads active course lessons paired with the first incomplete
        // index. Completion [true, true, false] gives 2, all completed gives the last index, and
        // empty gives 0.
        lessonRepository.get()
                .flatMapCompletable(ignored -> currentLessonQuery.sync())
                .andThen(trackEmailVerification())
                .andThen(mainScheduler.get())
                .doOnSuccess((io.reactivex.functions.Consumer<CurrentLesson>) lesson -> languageStore.trackHome(lesson.getCourseId()))
                .flatMapObservable(lesson -> lessonsSource.searchLessons(lesson.getLocale(), lesson.getLearnLanguage())
                        .map(list -> new Pair<List<LessonItem>, Integer>(list, LessonIndexHelper.findLessonIndex(
                                list,
                                lesson.getLessonId(),
                                -1
                        )))
                )
                .switchIfEmpty(Observable.defer(() -> offlineLessonSource.loadActiveCourseLessons()
                        .map(list -> new Pair<List<LessonItem>, Integer>(
                                list,
                                LessonIndexHelper.findFirstIncompleteIndex(list)
                        ))
                ))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> {
                    // Runs when the subscription is made, before any emission. It registers the
                    // subscription for disposal on pause and switches the state to loading with
                    // the error cleared.
                    disposables.accept(subscription);
                    setLoading(true);
                })
                .doOnNext(lessonsConsumer::accept)
                .map(lessonMapper.getTransformWithScrollPosition())
                .doOnNext(ignored -> trackEvent("call_succeeded"))
                .doOnError(error -> trackEvent("call_errored"))
                .subscribe(stateObserver, error -> {
                    // A failed load ends with loading off and an error whose retry action reruns
                    // loadLessons from the start.
                    ErrorMapper errorMapper = ErrorMapper.fromError(error, () -> {
                        loadLessons();
                        return Unit.INSTANCE;
                    });
                    ObservableField<ScreenState> field = stateSubject;
                    ScreenState.Builder.Editor editor = field.getValue().edit();
                    editor.setLoading(false);
                    editor.setError(errorMapper);
                    field.setValue(editor.build());
                    timber.log.Timber.e(error, "Failed to get current lesson");
                });
        // Review statistics load independently of the lesson chain and are also disposed on pause.
        disposables.accept(ReviewStatisticsKt.loadCurrentReviewItemsStatistics(lessonProvider));
    }

    /**
     * Load user and verify e-mail
     */
    @SuppressLint ("CheckResult")
    private void checkEmailConfirmation() {

        userRepository.current()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(disposables)
                .subscribe((io.reactivex.functions.Consumer<ApiUser>) user -> {
                    // A verified address, or a dialog already shown in this process, goes straight
                    // to the session check.
                    if (user.isEmailVerified() || emailConfirmationShown) {
                        checkSession();
                    } else {
                        // The flag is set before the dialog is shown, so a later check does not
                        // show it again.
                        emailConfirmationShown = true;
                        // The message embeds the user's email. The first callback continues to the
                        // session check. The second calls deleteUserData with the stored locale's
                        // language code, only logs failures and does not run the session check.
                        dialogManager.execute(new DisplayAlertCommand.Args(
                                configProvider.getText(R.string.email_confirmation_title),
                                configProvider.getHtmlString(R.string.email_confirmation_message, user.getEmail()),
                                configProvider.getText(R.string.email_confirmation_got_it),
                                configProvider.getText(R.string.email_confirmation_send_again),
                                true,
                                () -> {
                                    checkSession();
                                    return Unit.INSTANCE;
                                },
                                () -> {
                                    userRepository
                                            .deleteUserData(LocaleUtils.getLanguageCode(localeStore.getLocale()))
                                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                            .doOnSubscribe(disposables)
                                            .subscribe(io.reactivex.internal.functions.Functions.EMPTY_ACTION, error -> timber.log.Timber.e(error, "failed to request confirmation email"));
                                    return Unit.INSTANCE;
                                },
                                R.style.EmailConfirmationAlertDialog
                        ));
                    }
                }, error -> {
                    timber.log.Timber.e(error, "failed to show email confirmation screen");
                    // If the user cannot be loaded, the flow still continues to the session check.
                    checkSession();
                });
    }

    @Override
    public void setCallback(LessonLaunchListener listener) {
        // Only stored here; the pager receives it in onScreenResumed.
        lessonReadyListener = listener;
    }

    @Override
    @SuppressLint ("CheckResult")
    public void onScreenResumed() {
        // Reattached on every resume because onScreenPaused sets it to null. Network errors from
        // the pager go to RetryStateConsumer.
        pagerAdapter.setLessonReadyListener(lessonReadyListener);
        pagerAdapter.setNetworkErrorConsumer(errorConsumer::accept);
        // When the state already holds lessons, neither the reload nor the email confirmation
        // check runs again.
        if (stateSubject.getValue().hasLessons()) {
            return;
        }
        loadLessons();
        checkEmailConfirmation();
    }

    @Override
    public void onScreenPaused() {
        // Disposing billing and clearing disposables cancels the in-flight loads, session checks
        // and dialog requests started through this instance.
        loadingController.stopLoading();
        disposables.clear();
        pagerAdapter.setLessonReadyListener(null);
        pagerAdapter.clear();
        // setLoading also resets the error to NO_ERROR.
        setLoading(false);
        trackEvent("screen_left");
    }

    /**
     * Set loading view state
     */
    void setLoading(boolean isLoading) {
        // Any loading change resets the error, so both starting a load and pausing hide a previous
        // error.
        ScreenState.Builder.Editor editor = stateSubject.getValue().edit();
        editor.setLoading(isLoading);
        editor.setError(ErrorMapper.NO_ERROR);
        stateSubject.setValue(editor.build());
    }

    /**
     * Finish the loading trace with the given result
     */
    private void trackEvent(String result) {
        // After the first call, loadingTrace is null, so later calls pass null until the next load
        // starts a new trace.
        TraceUtilsKt.finishTrace(loadingTrace, result);
        loadingTrace = null;
    }
}
