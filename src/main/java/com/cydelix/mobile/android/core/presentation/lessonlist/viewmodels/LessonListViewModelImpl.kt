/*
 * Keeps the screen state in data-binding observables that the LessonListViewModel getters return,
 * and changes that state from Rx chains gathered in one CompositeDisposable that is cleared on
 * destroy. Both ids must be set before refreshLessons runs, because it returns early without
 * either. onCourseLoaded subscribes twice to the course's download status, once for the header
 * icon and once for the rows. The whole-course download needs course and downloadCourseStart to be
 * set; single lessons download through lessonDownloadTask and update their adapter row by
 * position. Most callbacks are small helper objects that receive this view model.
 */
package com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels

import android.view.MenuItem
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import app.core.functional.Action
import app.di.factory.core.DownloadEventType
import app.lesson.download2.ContentAvailabilityCheck
import app.lesson.download2.CourseContentSource
import app.lesson.download2.CourseDeleter
import app.lesson.download2.CourseDownloadChecker
import app.lesson.download2.CourseDownloadStatus
import app.lesson.download2.CourseDownloader
import app.lesson.download2.CourseDownloader2
import app.lesson.download2.CurrentLessonProvider
import app.lesson.download2.DownloadManager
import app.lesson.download2.DownloadTrigger
import app.lesson.download2.LessonDownloadTask
import app.lesson.download2.LessonDownloader2
import app.perf.trace.PerformanceTrace
import app.perf.trace.TraceFactory
import app.tracking.ScreenTracker
import com.cydelix.mobile.android.commons.media.entities.ImageDescriptor
import com.cydelix.mobile.android.core.data.entities.CurrentLesson
import com.cydelix.mobile.android.core.domain.entities.Course
import com.cydelix.mobile.android.core.domain.entities.Lesson2 as Lesson
import com.cydelix.mobile.android.core.domain.entities.Lesson2
import com.cydelix.mobile.android.core.presentation.alert.BooleanCommand
import com.cydelix.mobile.android.core.presentation.alert.DisplayAlertCommand
import com.cydelix.mobile.android.core.presentation.lessonsupport.LessonStarter
import com.cydelix.mobile.android.core.presentation.lessonsupport.ResourceProvider
import com.cydelix.mobile.android.core.presentation.purchasing.observer.ProfileObserver
import com.cydelix.mobile.android.core.presentation.recyclerview.recycling.LessonListView
import com.google.android.material.appbar.AppBarLayout
import io.reactivex.Completable
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * The lesson list of one course. The screen hands over the course overview id and the course id
 * through setToolbarTitle and setToolbarSubtitle and starts the load with onRetryClick; the header
 * icon downloads or stops the whole course, the row icons download single lessons and a row click
 * opens its lesson.
 */
class LessonListViewModelImpl internal constructor(
    private val courseContentSource: CourseContentSource,
    private val downloadManager: DownloadManager,
    val startCourseDownloadUseCase: DownloadTrigger,
    val downloadStatusUseCase: CourseDownloadStatus,
    val checkIfCourseIsDownloadingUseCase: CourseDownloadChecker,
    private val goBackCommand: BooleanCommand,
    val lessonListAdapter: LessonListView,
    private val courseDeleter: CourseDeleter,
    val stopCourseDownloadUseCase: CourseDownloader,
    private val lessonDownloader2: LessonDownloader2,
    private val lessonDownloadTask: LessonDownloadTask,
    private val courseDownloadEvents: CourseDownloader2,
    private val screenTracker: ScreenTracker,
    val displayNavigator: ProfileObserver,
    private val isUserPremiumUseCase: ContentAvailabilityCheck,
    private val displayAlertCommand: DisplayAlertCommand,
    private val traceFactory: TraceFactory,
    private val currentLessonProvider: CurrentLessonProvider,
    val resourceProvider: ResourceProvider,
    private val isTablet: Boolean,
    val lessonStarter: LessonStarter
) : LessonListViewModel {

    /**
     * Every subscription made in this class is added here; clearing it on destroy disposes the
     * loads and download observations that are still running.
     */
    private val disposables = CompositeDisposable()
    /**
     * Holds the trace of the load in progress; trackCallResult stops it and sets it to null, so
     * any later call has no trace to stop.
     */
    private var screenLoadingTrace: PerformanceTrace? = null
    /**
     * This id and courseId are set only through setToolbarTitle and setToolbarSubtitle, and
     * refreshLessons needs both to be non-null.
     */
    private var courseOverviewId: String? = null
    private var courseId: String? = null
    private var retryClickListener: View.OnClickListener? = null
    // Handed to the error view once; it reads the current retry listener at click time.
    private val retryForwarder = View.OnClickListener { retryClickListener?.onClick(it) }
    /**
     * State of the header download icon, returned by getDownloadState; it starts NOT_DOWNLOADED
     * and downloadCourse changes it.
     */
    private val downloadState = ObservableField(DownloadState.NOT_DOWNLOADED)
    private val offsetChangedListener = AppBarOffsetListener(this)

    /**
     * While this is null, onDownloadAllClicked, startCourseDownload and onItemChanged return at
     * once, and downloadLesson finds no row position.
     */
    var course: Course? = null
    /**
     * Reading a lateinit property before it is assigned throws
     * UninitializedPropertyAccessException, and downloadCourse reads downloadCourseStart.
     */
    lateinit var downloadCourseStart: Completable
    lateinit var downloadCourseStop: Completable

    @JvmField val toolbarTitle = ObservableField("")
    @JvmField val courseTitle = ObservableField("")
    @JvmField val courseDescription = ObservableField("")
    @JvmField val progressText = ObservableField("")
    @JvmField val progressTextColor = ObservableInt(0)
    @JvmField val courseImage = ObservableField<ImageDescriptor>()
    @JvmField val courseProgress = ObservableFloat(0f)
    /**
     * These three visibilities are switched together by onLoadFailed, which shows the error and
     * hides loading and content.
     */
    @JvmField val errorVisibility = ObservableInt(View.GONE)
    @JvmField val loadingVisibility = ObservableInt(View.GONE)
    @JvmField val contentVisibility = ObservableInt(View.GONE)
    @JvmField val headerVisibility = ObservableInt(View.GONE)
    @JvmField val collapsedTitleVisibility = ObservableInt(View.GONE)
    @JvmField val currentLessonPosition = ObservableInt(0)
    /**
     * Runs the same goBackCommand as the home menu item in onMenuItemSelected.
     */
    @JvmField val backClickListener: View.OnClickListener = View.OnClickListener { goBackCommand.execute() }

    /**
     * True on tablets; the binding chooses the header image size from this value.
     */
    val courseImageSize: Boolean
        get() = isTablet

    /**
     * Guards the downloading check, whose result is only handled on success: a failed check counts
     * as not downloading.
     */
    val downloadCheckTransformer = SingleTransformer<Boolean, Boolean> { upstream ->
        upstream.doOnError { Timber.e(it, "Failed to check if course is downloading") }
            .onErrorReturnItem(false)
    }

    /**
     * Wraps startCourseDownload as an Action, so a retry also subscribes the row event stream
     * again and not only the download.
     */
    val retryDownloadCommand = Action { startCourseDownload() }

    init {
        // The listeners are set in init, so row clicks are routed to this view model from the
        // moment it is constructed.
        lessonListAdapter.setPrimaryClickListener(ItemRowForwarder(this))
        lessonListAdapter.setSecondaryClickListener(NullCheckedItemRowForwarder(this))
    }

    /**
     * Reached through the lifecycle annotation rather than a direct call, which is why the unused
     * warning is suppressed.
     */
    @Suppress("UNUSED")
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onScreenDestroyed() {
        disposables.clear()
        // Stops a trace still open from an unfinished load with the result screen_left; when no
        // trace is open, the safe calls do nothing.
        trackCallResult("screen_left")
    }

    override fun getProgressVisibility() = loadingVisibility

    override fun getOffsetChangedListener(): AppBarLayout.OnOffsetChangedListener = offsetChangedListener

    override fun getToolbarContentVisibility() = collapsedTitleVisibility

    override fun getBackClickListener() = backClickListener

    /**
     * The cast fails at runtime with ClassCastException if the injected list view is not a
     * RecyclerView.Adapter.
     */
    override fun getAdapter() = lessonListAdapter as RecyclerView.Adapter<*>

    override fun getHeaderImage() = courseImage

    /**
     * The home item returns whatever goBackCommand reports; any other item returns false and is
     * left to other handlers.
     */
    override fun onMenuItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            goBackCommand.execute()
        } else {
            false
        }

    override fun onHeaderClick(view: View) {
        // A header click takes the same path as the download-all action, including the premium
        // check.
        onDownloadAllClicked(view)
    }

    override fun getSecondarySubtitle() = courseDescription

    override fun getImageProgress() = courseProgress

    override fun getSubtitleTextColor() = progressTextColor

    /**
     * Returns the forwarder rather than the current listener, so the view binds once and still
     * runs whichever retry was set last.
     */
    override fun getRetryClickListener(): View.OnClickListener? = retryForwarder

    override fun setToolbarSubtitle(title: String?) {
        // Only stores the value as the course id; nothing is shown from it.
        courseId = title
    }

    override fun onRetryClick(v: View) {
        // A click on the error view's retry button, when bound to this method, starts a new load.
        refreshLessons()
    }

    override fun getTitle() = courseTitle

    override fun getListVisibility() = contentVisibility

    override fun setToolbarTitle(title: String?) {
        // Only stores the value as the course overview id used by refreshLessons.
        courseOverviewId = title
    }

    override fun getSubtitle() = progressText

    override fun getToolbarTitle() = toolbarTitle

    override fun getErrorVisibility() = errorVisibility

    override fun getScrollPosition() = currentLessonPosition

    /**
     * Returns the same observable as getProgressVisibility, so the swipe-refresh indicator and the
     * progress view change together.
     */
    override fun isSwipeRefreshing() = loadingVisibility

    override fun getDownloadState() = downloadState

    override fun isHeaderVisible() = headerVisibility

    fun setRetryClickListener(listener: View.OnClickListener) {
        retryClickListener = listener
    }

    /**
     * Loads the course; every failure shows the error view, whose retry button loads it again.
     */
    fun refreshLessons() {
        // Without both ids the method returns before a trace is created or anything is subscribed.
        val overviewId = courseOverviewId ?: return
        val id = courseId ?: return
        // Each load starts its own trace under this name, and trackCallResult ends it.
        screenLoadingTrace = traceFactory.newTrace("LessonListScreen.loading")
        screenLoadingTrace?.start()
        // retryWhen sits below doOnSubscribe and doOnSuccess, so each retry subscribes the whole
        // chain again and runs both of them again; only an error that CourseLoadRetryHandler lets
        // through reaches onLoadFailed.
        disposables.add(
            courseContentSource.getCourseContent(overviewId, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(LoadingStartConsumer(this))
                .doOnSuccess(CourseLoadSuccessConsumer(this))
                .retryWhen(CourseLoadRetryHandler(this))
                .subscribeBy(
                    onSuccess = CourseLoadedHandler(this),
                    onError = { onLoadFailed() }
                )
        )
    }

    /**
     * Puts the attribute before stopping, so it is recorded with the trace, then drops the
     * reference.
     */
    fun trackCallResult(result: String) {
        screenLoadingTrace?.putAttribute("call_result", result)
        screenLoadingTrace?.stop()
        screenLoadingTrace = null
    }

    fun onLoadFailed() {
        loadingVisibility.set(View.GONE)
        contentVisibility.set(View.GONE)
        errorVisibility.set(View.VISIBLE)
        // Replaces any download-retry listener, so the error view's button now reloads the course.
        setRetryClickListener(View.OnClickListener { refreshLessons() })
    }

    fun onCourseLoaded(course: Course) {
        // Tracked each time a course is loaded, including after a retry.
        screenTracker.trackLessonList(course.id)
        // The header icon shows DOWNLOADING while any lesson downloads, else DOWNLOADED when all
        // lessons are finished.
        disposables.add(
            downloadStatusUseCase.observeStatus(course)
                .any { it.value == DownloadEventType.DOWNLOAD_STARTED }
                .flatMap(DownloadStateMapper(this, course))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onSuccess = DownloadStateSetter(this),
                    onError = { Timber.e(it, "Failed to observe course download state") }
                )
        )
        // The header chain above uses any, which emits one Boolean: true at the first
        // DOWNLOAD_STARTED event, or false only when the stream completes without one. This second
        // subscription keeps running instead and turns each event that passes DownloadErrorFilter
        // into a row update.
        disposables.add(
            downloadStatusUseCase.observeStatus(course)
                .filter(DownloadErrorFilter)
                .map(RowUpdateMapper)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onNext = RowStateConsumer(this),
                    onError = { Timber.e(it, "Failed to observe lesson download states") }
                )
        )
    }

    fun showCurrentLesson(course: Course) {
        // The chain is a Maybe: when CurrentLessonIndexMapper yields no value it completes empty,
        // and FirstIncompleteLessonAction runs instead of the position handler. The mapping runs
        // on io because of subscribeOn.
        disposables.add(
            currentLessonProvider.get()
                .flatMap(CurrentLessonIndexMapper(this, course))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onSuccess = CurrentLessonPositionHandler(this),
                    onComplete = FirstIncompleteLessonAction(this, course),
                    onError = { Timber.e(it, "Failed to find current lesson") }
                )
        )
    }

    /**
     * Both checks are needed. For example, a current lesson whose id is found at index 0 gives 0 >
     * -1, which is true, while a lesson of another course fails the courseId check and an unknown
     * lesson id gives -1.
     */
    fun isLessonOfCourse(currentLesson: CurrentLesson, course: Course): Boolean =
        currentLesson.courseId == course.id && indexOfLesson(course, currentLesson) > -1

    /**
     * indexOfFirst returns -1 when no lesson id matches.
     */
    fun indexOfLesson(course: Course, currentLesson: CurrentLesson): Int =
        course.lessons.indexOfFirst { it.id == currentLesson.lessonId }

    fun isLessonIncomplete(lesson: Lesson2): Boolean = !lesson.isCompleted

    fun onDownloadAllClicked(view: View) {
        // Without a loaded course the premium check is not even started.
        if (course == null) return
        // The availability result goes to PremiumCheckHandler, and a failure goes to
        // PremiumCheckErrorHandler together with the clicked view.
        disposables.add(
            isUserPremiumUseCase.isAvailable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onSuccess = PremiumCheckHandler(this),
                    onError = PremiumCheckErrorHandler(this, view)
                )
        )
    }

    /**
     * Follows the lesson events of the course while the whole course downloads.
     */
    fun startCourseDownload() {
        // Returns before subscribing anything when no course is loaded.
        val course = course ?: return
        // The row event subscription is made before downloadCourse starts the download; both are
        // added to disposables, so destroy ends both.
        disposables.add(
            courseDownloadEvents.downloadCourse(course)
                .filter(DownloadErrorFilter)
                .map(DownloadEventMapper)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onNext = RowStateConsumer(this),
                    onError = { Timber.e(it, "Failed to observe course download") }
                )
        )
        downloadCourse(course)
    }

    fun downloadCourse(course: Course) {
        // The icon is marked before the Completable starts its work; on error the icon returns to
        // NOT_DOWNLOADED and the error view offers RetryDownloadAction, which ignores the clicked
        // view.
        disposables.add(
            downloadCourseStart
                .doOnSubscribe { MarkDownloadingAction(this).run() }
                .subscribeBy(
                    onComplete = MarkDownloadedAction(this),
                    onError = {
                        Timber.e(it, "Failed to download course %s", course.id)
                        downloadState.set(DownloadState.NOT_DOWNLOADED)
                        showDownloadError { RetryDownloadAction(this).invoke() }
                    }
                )
        )
    }

    fun onItemChanged(item: LessonListItemViewModel, index: Int) {
        val course = course ?: return
        // A locked row goes to lessonStarter with the lesson at the same index; an unlocked row
        // that is NOT_DOWNLOADED starts its download; any other row does nothing here. An index
        // outside course.lessons throws IndexOutOfBoundsException.
        if (item.isLocked) {
            lessonStarter.startLesson(course, course.lessons[index])
        } else if (item.downloadState == DownloadState.NOT_DOWNLOADED) {
            downloadLesson(course.lessons[index])
        }
    }

    fun onListItemChanged(item: LessonListItemViewModel, index: Int) {
        // Opening is left to OpenLessonAction, which receives only the row index.
        OpenLessonAction(this, index).run()
    }

    fun downloadLesson(lesson: Lesson) {
        // Adapter rows are one ahead of lesson indices: the lesson at index 0 updates row 1. A
        // lesson not in the course gives -1 + 1 = 0, and a null course also gives 0, so both
        // return before any download.
        val position = (course?.lessons?.indexOf(lesson) ?: -1) + 1
        if (position < 1) return
        // The row is marked started on subscribe and finished on completion; on failure doOnError
        // marks it as an error before LessonDownloadErrorHandler is called.
        disposables.add(
            lessonDownloadTask.downloadLesson(lesson)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    lessonListAdapter.updateItem(position, downloadEventUpdater(DownloadEventType.DOWNLOAD_STARTED))
                }
                .doOnError {
                    lessonListAdapter.updateItem(position, downloadEventUpdater(DownloadEventType.DOWNLOAD_ERROR))
                }
                .subscribe(
                    { lessonListAdapter.updateItem(position, downloadEventUpdater(DownloadEventType.DOWNLOAD_FINISHED)) },
                    LessonDownloadErrorHandler(this, lesson)
                )
        )
    }

    /**
     * Shows the error view; its retry button hides it again and runs the given retry.
     */
    fun showDownloadError(retry: (View) -> Unit) {
        // Replaces the current retry listener; a click hides the error view first and then runs
        // the retry it was given.
        setRetryClickListener(FunctionClickListener { view ->
            errorVisibility.set(View.GONE)
            retry(view)
        })
        // The view is shown only after the listener is set, so a click on it always runs this
        // retry.
        errorVisibility.set(View.VISIBLE)
    }
}
