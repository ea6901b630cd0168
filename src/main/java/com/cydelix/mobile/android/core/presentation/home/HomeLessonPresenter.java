/*
 * Drives one lesson card on the home screen by turning a LessonItem into a LessonScreen held in an
 * observable field, and views follow changes through addObserver. Each update copies the current
 * LessonScreen through toBuilder and sets it back, so results arriving later on the main thread
 * change only the fields they set. A click, handled by HomeClickListener, leads to downloadLesson,
 * then fetchLessonAndStart, then checkSavedLessonsAndStart, and finally startLesson through the
 * LessonLaunchListener callback. setLessonContext must be called before onAttachedToWindow, and
 * the subscriptions collected in disposables are cancelled on detach or refresh.
 */
package com.cydelix.mobile.android.core.presentation.home;

import android.content.Context;
import android.view.View;

import app.di.factory.core.DownloadProgress;
import app.alphabet.repository.AuthRepository;
import app.alphabet.repository.ClassifiedErrorService;
import app.inject.session.factory.LessonSessionEvents;
import app.di.factory.reminder.AccountStore;
import app.lesson.download2.ApiDataSource;
import app.lesson.download2.LanguageCombinationSource;
import app.lesson.download2.LearningRemindersSync;
import app.lesson.download2.LessonDownloader2;
import app.lesson.download2.LessonTutorialProvider;
import app.lesson.ui.AttemptLogger;
import app.lesson.support.ContinueLessonClickListener;
import app.lesson.support.ContinueLessonDialogFactory;
import app.lesson.support.ContinueLessonStorage;
import app.device2.DensityUtils;
import ui.observable.FieldObserver;
import ui.observable.ObservableField;
import app.rx.extensions.ObservableConsumer;

import com.cydelix.mobile.android.core.data.entities.ApiAuth;
import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination;
import com.cydelix.mobile.android.core.data.entities.UserAlphabet;
import com.cydelix.mobile.android.core.domain.entities.Course;
import com.cydelix.mobile.android.core.domain.entities.Lesson2;
import com.cydelix.mobile.android.core.domain.entities.LessonItem;
import com.cydelix.mobile.android.core.domain.entities.Tutorial;
import com.cydelix.mobile.android.core.presentation.base.contentlist.ErrorMapper;
import com.cydelix.mobile.android.core.presentation.homescreen.LessonLaunchListener;
import com.cydelix.mobile.android.core.presentation.homescreen.download.DownloadState;
import com.cydelix.mobile.android.core.presentation.home.model.LessonScreen;
import com.cydelix.mobile.android.core.presentation.purchasing.observer.ProfileObserver;
import com.cydelix.mobile.android.it.R;

import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.Single;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class HomeLessonPresenter implements HomeLessonView {
	final LessonSessionEvents analytics;

	final LessonDownloader2 downloader;

	final LearningRemindersSync cacheManager;

	final ProfileObserver navigator;

	private final AttemptLogger tracker;

	/**
	 * Single source of the card's state; observers are registered through addObserver, and every
	 * change replaces the whole LessonScreen.
	 */
	final ObservableField<LessonScreen> viewState;

	final AccountStore eventLogger;

	private final Context context;

	private final LanguageCombinationSource repository;

	private final AuthRepository dataProvider;

	private final ClassifiedErrorService lessonCache;

	private final ApiDataSource sessionProvider;

	private final ContinueLessonStorage downloadStore;
	/**
	 * Set by setLessonContext and read by the binding, label, start and tracking code, so none of
	 * those may run before it is set.
	 */
	LessonItem lessonContext;

	private final LessonTutorialProvider fetcher;

	private final View.OnClickListener clickListener;

	/**
	 * Collects subscriptions passed in through doOnSubscribe; clear() on detach or refresh cancels
	 * every one collected so far.
	 */
	final ObservableConsumer disposables;
	/**
	 * Both this and the callback below are optional: without an error consumer failures are only
	 * logged, and without a callback startLesson does nothing.
	 */
	private Consumer<ErrorMapper> errorConsumer;
	private LessonLaunchListener callback;

	HomeLessonPresenter(
			final Context homeScreenContext,
			final LanguageCombinationSource languageCombinationRepository,
			final AuthRepository authRepository,
			final ClassifiedErrorService lessonDetailRepository,
			final ApiDataSource sessionRepository,
			final ProfileObserver navigator,
			final ContinueLessonStorage continueRepository,
			final LessonSessionEvents sessionEvents,
			final AttemptLogger attemptLogger,
			final LearningRemindersSync reminders,
			final LessonDownloader2 downloader,
			final LessonTutorialProvider lessonProvider,
			final AccountStore accountStore) {
		// Starting state before any lesson is bound: both buttons hidden, not downloaded, and
		// empty texts.
		final LessonScreen initialState = LessonScreen.builder()
				.setStartVisibility(View.GONE)
				.setDownloadVisibility(View.GONE)
				.setSpacing(4)
				.setDownloadState(DownloadState.NOT_DOWNLOADED)
				.setButtonLabel("")
				.setTitle("")
				.setSubtitle("")
				.build();
		viewState = new ObservableField<>(initialState);

		clickListener = new HomeClickListener(this);
		disposables = new ObservableConsumer();

		context = homeScreenContext;

		repository = languageCombinationRepository;

		dataProvider = authRepository;

		lessonCache = lessonDetailRepository;

		sessionProvider = sessionRepository;

		this.navigator = navigator;

		downloadStore = continueRepository;

		analytics = sessionEvents;
		tracker = attemptLogger;

		cacheManager = reminders;
		this.downloader = downloader;

		fetcher = lessonProvider;

		eventLogger = accountStore;
	}

	@Override
	public void onAttachedToWindow() {
		// bindLesson dereferences the context immediately, so attaching without it fails fast here
		// instead.
		if (lessonContext == null) {
			throw new IllegalStateException("Cannot call onAttachedToWindow without a lesson id set. Did you forget to call with(LessonContextModel)?");
		}

		bindLesson(lessonContext);
	}

	@Override
	public void onDetachedFromWindow() {
		// Cancels the download, label lookups and lesson fetches registered with disposables; the
		// reminder sync started by the click listener is not registered and keeps running.
		disposables.clear();
	}

	private void bindLesson(final LessonItem model) {
		// Margins default to 5dp each; an unlocked lesson takes border_margin on top, and an
		// unlocked lesson that is not yet completed takes it on the bottom as well. Example:
		// unlocked and completed gives border_margin on top and 5dp below.
		int borderSpaceTop = DensityUtils.dpToPx(5f, context);
		int borderSpaceBottom = DensityUtils.dpToPx(5f, context);

		if (model.getLesson().isUnlocked()) {
			borderSpaceTop = (int) (context.getResources().getDimension(R.dimen.border_margin));

			if (!model.getLesson().isCompleted()) {
				borderSpaceBottom = (int) (context.getResources().getDimension(R.dimen.border_margin));
			}
		}

		viewState.setValue(viewState.getValue()
				.toBuilder()
				.setStartVisibility(model.getLesson().isCompleted() ? View.VISIBLE : View.GONE)
				.setDownloadVisibility(model.getLesson().isUnlocked() ? View.GONE : View.VISIBLE)
				.setDownloadState(DownloadState.NOT_DOWNLOADED)
				.setButtonLabel(getButtonLabel(model))
				.setTitle(model.getLesson().getTitle())
				.setSubtitle(model.getLesson().getDescription())
				.setCourseTitle(model.getCourse().getTitle())
				.setLocked(!model.getCourse().isActive())
				.setTotalCount(model.getCourse().getLessons().size())
				.setDownloadedCount(countDownloadedLessons(model.getCourse().getLessons()))
				.setPosition(model.getCourse().getLessons().indexOf(model.getLesson()) + 1)
				.setImage(model.getLesson().getImageId())
				.setMarginBottom(borderSpaceBottom)
				.setMarginTop(borderSpaceTop)
				.build());
	}

	private String getLessonId() {
		return lessonContext.getLesson().getId();
	}

	/**
	 * Used when the download is subscribed; the button then shows the cancel label.
	 */
	final LessonScreen buildDownloadingState() {
		return viewState.getValue().toBuilder()
				.setDownloadState(DownloadState.DOWNLOADING)
				.setButtonLabel(context.getString(R.string.button_label_cancel))
				.build();
	}

	/**
	 * Zero-based and matched by id, unlike the one-based position shown on the card, and returns
	 * -1 when no lesson matches. Example: the third lesson gives 2 here and 3 on the card.
	 */
	private int indexOfCurrentLesson() {
		final String currentLessonId = lessonContext.getLesson().getId();
		final List<Lesson2> lessons = lessonContext.getCourse().getLessons();

		for (int i = 0; i < lessons.size(); ++i) {
			final Lesson2 lesson = lessons.get(i);
			if (lesson.getId().equals(currentLessonId)) {
				return i;
			}
		}

		return -1;
	}

	@Override
	public void addObserver(final FieldObserver<LessonScreen> screenObserver) {
		viewState.addObserver(screenObserver);
	}

	/**
	 * Puts the card back to not downloaded with its normal label, then logs the error and forwards
	 * it.
	 */
	void onDownloadFailed(Throwable throwable) {
		viewState.setValue(viewState.getValue().toBuilder()
				.setDownloadState(DownloadState.NOT_DOWNLOADED)
				.setButtonLabel(getButtonLabel(lessonContext))
				.build());

		timber.log.Timber.e(throwable, "Failed to download lesson");
		reportNetworkError(throwable);
	}

	private String getButtonLabel(final LessonItem model) {
		final Lesson2 lesson = model.getLesson();

		// A locked lesson returns the access label at once and starts no lookup.
		if (!lesson.isUnlocked()) {
			return context.getString(R.string.home_screen_page_button_get_access);
		}

		// Switches the label to "continue" once saved progress for this lesson is found. The player
		// keeps it under the lesson's tutorial, whose uuid is the include id.
		downloadStore.hasContinueData(lesson.getIncludeId())
				.subscribeOn(io.reactivex.schedulers.Schedulers.io())
				.doOnSubscribe(disposables)
				.filter((Predicate<Boolean>) hasContinueData -> hasContinueData)
				.onErrorComplete()
				.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(hasContinueData -> {
					viewState.setValue(viewState.getValue().toBuilder()
							.setButtonLabel(context.getString(R.string.home_screen_page_button_continue))
							.build());
				});

		// This value is returned right away; the continue label, if found, arrives later on the
		// main thread and overwrites it. Lookup errors and a false result leave it unchanged.
		if (lesson.isCompleted()) {
			return context.getString(R.string.home_screen_page_button_repeat);
		} else {
			return context.getString(R.string.home_screen_page_button_start);
		}
	}

	/**
	 * Builds the setup function for the continue dialog: the positive action resumes saved
	 * progress with continuable true, and the negative action starts from the beginning.
	 */
	private Function1<ContinueLessonClickListener, Unit> createStartLessonAction(final Tutorial tutorial, final UserAlphabet session) {
		return listener -> {
			listener.setPositiveAction(() -> {
				startLesson(tutorial, session, true);
				return Unit.INSTANCE;
			});

			listener.setNegativeAction(() -> {
				startLesson(tutorial, session, false);
				return Unit.INSTANCE;
			});

			return Unit.INSTANCE;
		};
	}

	@Override
	public HomeLessonView setLessonContext(final LessonItem context) {
		lessonContext = context;
		return this;
	}

	@Override
	public void removeObserver(final FieldObserver<LessonScreen> observer) {
		viewState.deleteObserver(observer);
	}

	@Override
	public View.OnClickListener getClickListener() {
		return clickListener;
	}

	@Override
	public void setCallback(final LessonLaunchListener listener) {
		this.callback = listener;
	}

	@Override
	public void setErrorConsumer(final Consumer<ErrorMapper> errorConsumer) {
		this.errorConsumer = errorConsumer;
	}

	/**
	 * Counts lessons marked completed, which fills the downloaded count shown on the card; an
	 * empty list gives 0.
	 */
	private int countDownloadedLessons(final List<Lesson2> lessons) {
		int downloadedLessonCount = 0;
		for (final Lesson2 lesson : lessons) {
			if (lesson.isCompleted()) {
				downloadedLessonCount++;
			}
		}

		return downloadedLessonCount;
	}

	/**
	 * A default-built session stands in when the source fails or is empty, so this Single always
	 * succeeds and never makes the zip in fetchLessonAndStart fail.
	 */
	private Single<UserAlphabet> fetchSession() {
		final UserAlphabet current = UserAlphabet.builder().build();

		return sessionProvider.get()
				.onErrorReturnItem(current)
				.defaultIfEmpty(current)
				.toSingle();
	}

	private void checkSavedLessonsAndStart(final Tutorial tutorial, final UserAlphabet session) {
		final LessonScreen current = viewState.getValue();
		// The card is marked downloaded before the saved-progress lookup, so it shows that state
		// while the dialog is open.
		viewState.setValue(current.toBuilder()
				.setDownloadState(DownloadState.DOWNLOADED)
				.build());

		// Saved progress is keyed by the tutorial uuid; when progress exists the user chooses in a
		// dialog, otherwise the lesson starts fresh.
		downloadStore.hasContinueData(tutorial.getUuid())
				.doOnSubscribe(disposables)
				.subscribeOn(io.reactivex.schedulers.Schedulers.io())
				.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe((Consumer<Boolean>) hasSavedLesson -> {
					if (hasSavedLesson) {
						final Lesson2 lesson = lessonContext.getLesson();

						final androidx.appcompat.app.AlertDialog.Builder alert = ContinueLessonDialogFactory.INSTANCE.createContinueLessonDialog(
								context,
								analytics,
								lesson.getContentVersion(),
								lesson.getId(),
								lesson.getTitle(),
								createStartLessonAction(tutorial, session));

						// Dismissing the dialog recomputes the label, which also re-runs the
						// continue lookup.
						alert.setOnDismissListener(dialog -> {
							viewState.setValue(viewState.getValue().toBuilder()
									.setButtonLabel(getButtonLabel(lessonContext))
									.build());
						});
						alert.show();
					} else {
						startLesson(tutorial, session, false);
					}
				},

				e -> {
					// A failed lookup is treated as no saved progress, so the lesson still starts,
					// from the beginning.
					timber.log.Timber.d(e, "failed while querying saved lessons, trying to start lesson anyway");
					startLesson(tutorial, session, false);
				});
	}

	private void reportNetworkError(final Throwable throwable) {
		// Exceptions from the consumer are logged and not passed back to the caller.
		if (errorConsumer != null) {
			try {
				errorConsumer.accept(ErrorMapper.fromThrowable(throwable));
			} catch (final Exception e) {
				timber.log.Timber.e(e, "Unable to call consumer for network error in home screen");
			}
		}
	}

	final void refresh() {
		// Clearing first cancels any running download or lookup before the card is rebound from
		// scratch.
		disposables.clear();
		bindLesson(lessonContext);
	}

	private void startLesson(final Tutorial tutorial, final UserAlphabet session, final boolean continuable) {
		if (callback != null) {
			// A lesson not yet completed counts as a first run and gets the welcome; the same flag
			// also selects which tracking event is logged.
			final boolean needsWelcome = !lessonContext.getLesson().isCompleted();

			trackStartEvent(needsWelcome);

			callback.startLesson(tutorial,
					lessonContext.getCourse().getId(),
					getLessonId(),
					lessonContext.getLesson().getContentVersion(),
					lessonContext.getLesson().getTitle(),
					session,
					tutorial.hasMatchingPage(),
					continuable,
					needsWelcome);
		}
	}

	private void trackStartEvent(final boolean needsWelcome) {
		final Course course = lessonContext.getCourse();
		final Lesson2 lesson = lessonContext.getLesson();

		// First runs log logDictationSummary and repeats log logVocabularyRecall; both receive the
		// zero-based index from indexOfCurrentLesson and the course's lesson count.
		if (needsWelcome) {
			tracker.logDictationSummary(course.getLocale(),
					course.getLearnLanguageAlpha3(),
					course.getId(),
					lesson.getContentVersion(),
					lesson.getId(),
					indexOfCurrentLesson(),
					course.getLessons().size());
		} else {
			tracker.logVocabularyRecall(course.getLocale(),
					course.getLearnLanguageAlpha3(),
					course.getId(),
					lesson.getContentVersion(),
					lesson.getId(),
					indexOfCurrentLesson(),
					course.getLessons().size());
		}
	}

	void fetchLessonAndStart(final Lesson2 lesson) {
		// The four loads run together and combine into one LessonRequest. The auth Maybe turned
		// into a Single fails with NoSuchElementException when empty, and any failure here goes to
		// onDownloadFailed.
		Single.zip(
				fetcher.fetchTutorial(lesson),
				repository.get(),
				dataProvider.get().toSingle(),
				fetchSession(),
				LessonRequest::new)
				.flatMap((Function<LessonRequest, SingleSource<Pair<Tutorial, UserAlphabet>>>) request -> {
					final ApiLanguageCombination languageCombination = request.languageCombination;
					final Tutorial item = request.lesson;
					final Pair<Tutorial, UserAlphabet> pair = new Pair<>(item, request.session);

					// The lesson starts even when the classified errors cannot be loaded.
					return lessonCache
							.fetchClassifiedErrors(languageCombination.getDisplayLanguage(), languageCombination.getLearnLanguage(), request.auth.getUserId(), item.getUuid())
							.map(new ErrorPairMapper(pair))
							.onErrorResumeNext(Single.just(pair));
				})
				.subscribeOn(io.reactivex.schedulers.Schedulers.io())
				.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
				.doOnSubscribe(disposables)
				.doOnError(this::onDownloadFailed)
				.doOnSuccess(data -> checkSavedLessonsAndStart(data.getFirst(), data.getSecond()))
				.subscribe();
	}

	/**
	 * Called for each download progress event; only the progress field changes.
	 */
	void applyDownloadState(final DownloadProgress progress) {
		final LessonScreen screen = viewState.getValue();

		final LessonScreen newModel = screen.toBuilder()
				.setDownloadProgress(progress)
				.build();

		viewState.setValue(newModel);
	}

	/**
	 * Holds the zipped results in fields so the flatMap step can read them by name; lesson holds
	 * the Tutorial, not a Lesson2.
	 */
	private static class LessonRequest {
		Tutorial lesson;
		ApiLanguageCombination languageCombination;
		ApiAuth auth;
		UserAlphabet session;

		LessonRequest(
				final Tutorial lesson,
				final ApiLanguageCombination languageCombination,
				final ApiAuth auth,
				final UserAlphabet session) {
			this.lesson = lesson;
			this.languageCombination = languageCombination;
			this.auth = auth;
			this.session = session;
		}
	}
}
