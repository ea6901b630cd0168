/*
 * Drives a data-bound course list from lifecycle events. On resume it forwards lesson-list
 * requests to courseOverviewCommand, sets the banner from the premium check and the language
 * combination, and calls refreshCourseList. On pause it clears both subscription sets and closes
 * the loading trace. refreshCourseList loads the overview named by courseId, which showMessage
 * must set beforehand, on the io scheduler and hands the results to the load handlers on the main
 * thread. Loaded overviews are shared through the courseStateSubjects cache, which course loads
 * and lesson taps both read. Lesson downloads are tracked per lesson id so they can be cancelled.
 */
package com.cydelix.mobile.android.core.presentation.course.viewmodels

import android.util.LruCache
import android.view.MenuItem
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import app.di.factory.core.DownloadEventType
import app.di.factory.core.DownloadProgress
import app.di.factory.reminder.AccountStore
import app.lesson.download2.ContentAvailabilityCheck
import app.lesson.download2.ContentProvider
import app.lesson.download2.CourseDownloadStatus
import app.lesson.download2.CourseDownloader2
import app.lesson.download2.CourseOverviewProvider
import app.lesson.download2.CurrentLessonProvider
import app.lesson.download2.LanguageCombinationSource
import app.lesson.download2.LessonDownloadTask
import app.lesson.download2.LessonDownloader2
import app.perf.trace.PerformanceTrace
import app.perf.trace.TraceFactory
import app.tracking.ScreenTracker
import com.cydelix.mobile.android.commons.media.entities.ImageDescriptor
import com.cydelix.mobile.android.core.data.entities.CurrentLesson
import com.cydelix.mobile.android.core.domain.entities.Course
import com.cydelix.mobile.android.core.domain.entities.CourseOverview
import com.cydelix.mobile.android.core.domain.entities.Lesson2
import com.cydelix.mobile.android.core.presentation.base.contentlist.ContentListItemModel
import com.cydelix.mobile.android.core.presentation.base.injection.DisplayArgs
import com.cydelix.mobile.android.core.presentation.base.injection.DisplayMode
import com.cydelix.mobile.android.core.presentation.commands.CourseOverviewCommand
import com.cydelix.mobile.android.core.presentation.commands.LessonListArguments
import com.cydelix.mobile.android.core.presentation.course.model.ActiveCourseLessonListItemModel
import com.cydelix.mobile.android.core.presentation.homescreen.download.DownloadState
import com.cydelix.mobile.android.core.presentation.lessonsupport.LessonStarter
import com.cydelix.mobile.android.core.presentation.lessonsupport.ResourceProvider
import com.cydelix.mobile.android.core.presentation.purchasing.observer.ProfileObserver
import com.cydelix.mobile.android.core.presentation.sync.presenter.NavigationAction
import com.cydelix.mobile.android.it.R
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.ConcurrentHashMap
import timber.log.Timber

/**
 * The courses of one course overview. The active course is shown with its lessons, their download
 * states and the current lesson; a course tap opens its lesson list and a lesson tap starts the
 * lesson.
 */
class CourseListViewModelImpl internal constructor(
    private val activeCourseProvider: ContentProvider,
    private val courseOverviewProvider: CourseOverviewProvider,
    val getCurrentLessonUseCase: CurrentLessonProvider,
    private val isUserPremiumUseCase: ContentAvailabilityCheck,
    private val languageCombinationSource: LanguageCombinationSource,
    private val courseOverviewCommand: CourseOverviewCommand,
    private val navigationAction: NavigationAction,
    private val displayNavigator: ProfileObserver,
    val resourceProvider: ResourceProvider,
    private val isTablet: Boolean,
    private val traceFactory: TraceFactory,
    private val screenTracker: ScreenTracker,
    private val courseDownloadStatus: CourseDownloadStatus,
    private val courseDownloadEvents: CourseDownloader2,
    private val lessonDownloader: LessonDownloader2,
    private val lessonDownloadTask: LessonDownloadTask,
    private val accountStore: AccountStore,
    private val lessonStarter: LessonStarter
) : CourseListView {

    /**
     * Holds the subscriptions that live from resume to pause, among them the course load and the
     * progress count of onCourseListUpdated.
     */
    private val disposables = CompositeDisposable()
    /**
     * Holds only the download-state stream of the active course. refreshLessonList clears it
     * before adding a new stream, so at most one such stream runs at a time.
     */
    private val lessonStateDisposables = CompositeDisposable()
    /**
     * Running lesson downloads by lesson id. A second download of the same lesson disposes the one
     * stored before it. Each entry is removed when its download ends or is cancelled.
     */
    private val lessonDownloads = ConcurrentHashMap<String, Disposable>()
    /**
     * Serialized so that cancelDownload can emit from any thread while downloads listen for their
     * id.
     */
    private val cancelledLessonDownloads = PublishSubject.create<String>().toSerialized()
    private var screenLoadingTrace: PerformanceTrace? = null

    /**
     * The course overview whose courses are shown; blank or [ACTIVE_COURSE] (the callers'
     * placeholder) shows the overview of the active course.
     */
    var courseId: String = ""

    override val courseTitle = ObservableField("")
    /**
     * The same ObservableField as courseTitle, so setting either one updates both bindings.
     */
    override val toolbarTitle: ObservableField<String>
        get() = courseTitle
    override val subtitle = ObservableField("")
    override val buttonText = ObservableField("")
    override val lessonTitle = ObservableField("")

    val contentItems = ObservableArrayList<ContentListItemModel>()
    /**
     * lessonItems and items both return contentItems itself, so all three names share one list.
     */
    val lessonItems: ObservableArrayList<ContentListItemModel>
        get() = contentItems
    override val items: ObservableArrayList<ContentListItemModel>
        get() = contentItems

    val focusedLessonIndex = ObservableInt(0)
    override val scrollPosition: ObservableInt
        get() = focusedLessonIndex

    override val errorVisibility = ObservableInt(View.GONE)
    override val errorMessage = ObservableField("")
    override val loadingVisibility = ObservableInt(View.GONE)
    val listVisibility = ObservableInt(View.GONE)
    override val courseListVisibility: ObservableInt
        get() = listVisibility
    override val emptyStateVisible = ObservableInt(View.GONE)

    val progressValue = ObservableInt(0)
    /**
     * Holds a dimension resource id, not a pixel value. toolbarHeight returns this same field.
     */
    val progressIndicationHeight = ObservableInt(androidx.appcompat.R.dimen.abc_action_bar_default_height_material)
    val progressIndicatorVisibility = ObservableInt(View.GONE)
    val completedCountText = ObservableField("")
    val progressIndicationLessonsText = ObservableField("")
    val progressPercentageText = ObservableField("")
    val progressPercentagePluralText = ObservableField("")
    /**
     * levelGroupVisibility and progressVisible both return progressIndicatorVisibility, so the
     * level group and the progress indicator show and hide together.
     */
    override val levelGroupVisibility: ObservableInt
        get() = progressIndicatorVisibility
    override val toolbarHeight: ObservableInt
        get() = progressIndicationHeight
    override val toolbarSubtitle: ObservableField<String>
        get() = progressIndicationLessonsText
    override val toolbarInfo: ObservableField<String>
        get() = progressPercentageText
    override val progressVisible: ObservableInt
        get() = progressIndicatorVisibility

    val subscriptionBannerSubtitle = ObservableField("")
    override val bannerText: ObservableField<String>
        get() = subscriptionBannerSubtitle
    override val bannerVisibility = ObservableInt(View.GONE)

    /**
     * Course taps request the lesson list of the course; the requests are forwarded to the lesson
     * list command while the screen is shown.
     */
    val lessonListRequests: PublishSubject<LessonListArguments> = PublishSubject.create()

    /**
     * The loaded course overviews by id, each loaded once and shared by later subscribers.
     */
    val courseStateSubjects = object : LruCache<String, Observable<CourseOverview>>(OVERVIEW_CACHE_SIZE) {
        // LruCache calls create on a miss. cache() replays the one loaded overview, or its error,
        // to every later subscriber. Once OVERVIEW_CACHE_SIZE ids are held, a new id evicts the
        // least recently used one, and the next request for that evicted id loads it again.
        override fun create(key: String): Observable<CourseOverview> =
            courseOverviewProvider.get(key).toObservable().cache()
    }

    /**
     * Wraps one course and overview pair in a single-item Observable and runs it through
     * CourseLoadTransformer, for use with flatMap.
     */
    val courseListMapper =
        Function<Pair<Course, CourseOverview>, Observable<Pair<List<ContentListItemModel>, String>>> {
            Observable.just(it).compose(courseLoadTransformer())
        }

    override val clickListener: (Int, ContentListItemModel) -> Unit = ItemClickHandler(this)
    override val descriptionClickListener: (Int, ContentListItemModel) -> Unit =
        ItemExpandToggler(this)::toggleLessonExpanded
    override val itemClickListener: (Int, ActiveCourseLessonListItemModel) -> Unit =
        LessonClickHandler(this)::onLessonSelected

    /**
     * Given to every row that createItem builds, as onLessonDownloadIconClicked.
     */
    private val lessonDownloadClickListener: (Int, ActiveCourseLessonListItemModel) -> Unit =
        LessonDownloadClickHandler(this)::onLessonDownloadClicked

    @Suppress("UNUSED")
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onScreenResumed() {
        // Requests reach courseOverviewCommand only while this subscription lives. A
        // PublishSubject keeps nothing, so a request made while paused is lost.
        disposables.add(lessonListRequests.subscribe { courseOverviewCommand.accept(it) })
        // The premium answer becomes a View visibility for the banner. A failure is only logged
        // and leaves the banner as it was.
        disposables.add(
            isUserPremiumUseCase.isAvailable()
                .map(BooleanToVisibilityMapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onSuccess = { bannerVisibility.set(it) },
                    onError = { Timber.e(it, "Failed to check if user is premium") }
                )
        )
        disposables.add(
            languageCombinationSource.get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onSuccess = SubscriptionBannerHandler(this), onError = SubscriptionBannerErrorLogger)
        )
        // Called after the subscriptions above, so every resume starts a new course load with the
        // courseId of that moment.
        refreshCourseList()
    }

    @Suppress("UNUSED")
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onScreenPaused() {
        // clear() disposes the running subscriptions but keeps both containers usable for the next
        // resume.
        disposables.clear()
        lessonStateDisposables.clear()
        trackEvent("screen_left")
    }

    override fun navigateBack() {
        navigationAction.execute()
    }

    override fun onMenuItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            navigateBack()
            true
        } else {
            false
        }

    /**
     * Receives the id of the course overview to show.
     */
    override fun showMessage(message: String) {
        // Only stores the id. The overview is loaded by the next refreshCourseList.
        courseId = message
    }

    override fun refreshCourseList() {
        screenTracker.trackCourseList()
        screenLoadingTrace = traceFactory.newTrace("CourseListScreen.loading")
        screenLoadingTrace?.start()
        loadingVisibility.set(View.VISIBLE)
        errorVisibility.set(View.GONE)
        // courseId "" or "{ACTIVE-COURSE}" loads the active overview straight from
        // activeCourseProvider and skips the cache. An id such as "c1" goes through
        // courseStateSubjects, so a second refresh for "c1" reuses the cached load.
        val courses = if (courseId.isBlank() || courseId == ACTIVE_COURSE) {
            activeCourseProvider.get().toObservable().compose(CourseOverviewTransformer(this))
        } else {
            courseStateSubjects.get(courseId).compose(CourseListTransformer(this))
        }
        disposables.add(
            courses
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = CourseLoadSuccessHandler(this), onError = CourseLoadErrorHandler(this))
        )
    }

    override fun onBannerClicked() {
        displayNavigator.accept(DisplayArgs(DisplayMode.FULL_SCREEN))
    }

    override fun onRetryClicked() {
        // Also drops a cached failed load, which cache() would otherwise replay, so the refresh
        // requests every overview again.
        courseStateSubjects.evictAll()
        refreshCourseList()
    }

    /**
     * Stops the running loading trace and drops it. A second call before the next refresh finds no
     * trace and does nothing.
     */
    fun trackEvent(result: String) {
        screenLoadingTrace?.putAttribute("call_result", result)
        screenLoadingTrace?.stop()
        screenLoadingTrace = null
    }

    /**
     * Shows how many lessons of the listed courses are completed, and which share of all lessons
     * that is.
     */
    fun onCourseListUpdated() {
        // fromCallable computes the count at subscription, with no scheduler set, on the calling
        // thread. IntegerObservableSetter stores the count, and ProgressPercentageMapper turns it
        // into the percentage.
        disposables.add(
            Observable.fromCallable { CompletedCountCallable(this).call() }
                .doOnNext(IntegerObservableSetter(this)::invoke)
                .flatMap(ProgressPercentageMapper(this))
                .subscribeBy(onNext = ProgressIndicationUpdater(this), onError = PercentageErrorLogger)
        )
    }

    internal fun courseLoadTransformer() = CourseLoadTransformer(this)

    /**
     * Returns -1 when no item matches.
     */
    fun <T> indexOfCourse(items: List<T>, predicate: (T) -> Boolean): Int = items.indexOfFirst(predicate)

    /**
     * Every other event type shows as NOT_DOWNLOADED.
     */
    fun downloadStateFor(downloadEventType: DownloadEventType): DownloadState = when (downloadEventType) {
        DownloadEventType.DOWNLOAD_STARTED -> DownloadState.DOWNLOADING
        DownloadEventType.DOWNLOAD_FINISHED -> DownloadState.DOWNLOADED
        DownloadEventType.DOWNLOAD_ERROR -> DownloadState.ERROR
        else -> DownloadState.NOT_DOWNLOADED
    }

    /**
     * The download state of every lesson of the course, ordered by lesson.
     */
    fun courseLessonDownloads(course: Course): Single<List<IndexedValue<DownloadEventType>>> =
        courseDownloadStatus.observeStatus(course)
            .toList()
            .map(SortedListMapper)

    fun courseListItems(courseOverview: CourseOverview): List<ContentListItemModel> =
        courseOverview.courses.map { createItem(courseOverview, it, null, emptyList()) }

    /**
     * Only a course whose isActive is true gets lesson rows. The download events are matched to
     * lessons by their index.
     */
    fun courseListItems(
        courseOverview: CourseOverview,
        currentLesson: CurrentLesson,
        downloadEvents: List<IndexedValue<DownloadEventType>>
    ): List<ContentListItemModel> =
        courseOverview.courses.map { createItem(courseOverview, it, currentLesson, downloadEvents) }

    /**
     * Follows the lesson downloads of the active course and updates its lessons in place.
     */
    fun refreshLessonList(courseOverview: CourseOverview, activeCourse: Course) {
        lessonStateDisposables.clear()
        // Events whose course or lesson index lies outside the current contentItems are dropped,
        // since the list may have changed after the stream began. For example, courseIndex 3 is
        // skipped when only 2 items are listed.
        lessonStateDisposables.add(
            courseDownloadEvents.downloadCourse(activeCourse)
                .map(ActiveLessonIndexMapper(this, courseOverview, activeCourse))
                .filter { (courseIndex, lessonIndex, _) ->
                    courseIndex in contentItems.indices && lessonIndex in contentItems[courseIndex].lessons.indices
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onNext = LessonStateUpdater(this)::updateLessonState,
                    onError = LessonDownloadErrorLogger::logDownloadError
                )
        )
    }

    /**
     * Reads the lesson's overview through the shared cache, so a tap reuses an overview that is
     * already loaded.
     */
    fun courseAndLesson(lesson: ActiveCourseLessonListItemModel): Observable<Pair<Course, Lesson2>> =
        courseStateSubjects.get(lesson.courseOverviewId).map(CourseUnitPairMapper(lesson))

    /**
     * Keeps only the first pair, so one tap starts at most one lesson.
     */
    fun courseLessonMapper() = ObservableTransformer<Pair<Course, Lesson2>, Pair<Course, Lesson2>> { it.take(1) }

    fun courseLessonUpdater(): LessonStarter = lessonStarter

    fun analytics(): AccountStore = accountStore

    fun navigator(): ProfileObserver = displayNavigator

    /**
     * Starts the download of the lesson; it can be cancelled until it completes.
     */
    fun downloadLesson(lesson: Lesson2): Maybe<DownloadProgress> =
        lessonDownloader.downloadLesson(lesson)
            .doOnSubscribe { lessonDownloads.put(lesson.id, it)?.dispose() }
            .doFinally { lessonDownloads.remove(lesson.id) }
            .lastElement()
            .takeUntil(cancelledLessonDownloads.filter { it == lesson.id }.firstElement())

    /**
     * Disposes the running download of the lesson, then emits its id. Through takeUntil, that id
     * completes the Maybe from downloadLesson without a value. A lesson with no running download
     * only emits the id.
     */
    fun cancelDownload(lesson: Lesson2): Completable =
        Completable.fromAction {
            lessonDownloads.remove(lesson.id)?.dispose()
            // Emitted after the dispose, so the waiting Maybe completes even though the disposed
            // download will never emit.
            cancelledLessonDownloads.onNext(lesson.id)
        }

    private fun createItem(
        courseOverview: CourseOverview,
        course: Course,
        currentLesson: CurrentLesson?,
        downloadEvents: List<IndexedValue<DownloadEventType>>
    ): ContentListItemModel {
        val completedLessons = course.completedItemCount
        // A null currentLesson makes every course inactive, so none gets lesson rows.
        val isActiveCourse = currentLesson != null && course.isActive
        val lessons = ObservableArrayList<ActiveCourseLessonListItemModel>()
        if (isActiveCourse) {
            course.lessons.forEachIndexed { index, lesson ->
                val downloadEvent = downloadEvents.firstOrNull { it.index == index }?.value
                // Numbers start at 1, so index 0 shows as lesson 1. Locked lessons get no download
                // icon.
                lessons.add(
                    ActiveCourseLessonListItemModel(
                        courseOverviewId = courseOverview.id,
                        courseId = course.id,
                        lessonId = lesson.id,
                        lessonIncludeId = lesson.includeId,
                        isCompleted = lesson.isCompleted,
                        isActive = lesson.id == currentLesson?.lessonId,
                        isLocked = !lesson.isUnlocked,
                        title = lesson.title,
                        numberText = resourceProvider.getString(
                            R.string.course_list_item_lesson_list_lesson_number,
                            index + 1
                        ),
                        downloadIconVisibility = if (lesson.isUnlocked) View.VISIBLE else View.GONE,
                        downloadIconState = downloadEvent?.let { downloadStateFor(it) } ?: DownloadState.NOT_DOWNLOADED
                    )
                )
            }
        }
        // Exactly one count text is filled. For a course of 12 lessons with none completed, the
        // total is shown. With 5 completed, "5/12" is shown and progress is 5/12, about 0.42. A
        // course without lessons gets progress 0, which avoids dividing by zero.
        // lessonScrollPosition turns -1, which means no active lesson or no lesson rows, into 0.
        return ContentListItemModel(
            courseOverviewUuid = courseOverview.id,
            courseUuid = course.id,
            title = course.title,
            numberOfContentItemsText = if (completedLessons > 0) "" else
                resourceProvider.getQuantityStringWithArgs(
                    R.plurals.lesson_list_number_of_lessons,
                    course.lessons.size,
                    course.lessons.size
                ),
            numberOfLessonsCompletedText = if (completedLessons == 0) "" else
                resourceProvider.getQuantityStringWithArgs(
                    R.plurals.course_list_item_course_number_of_completed_lessons_text,
                    completedLessons,
                    "$completedLessons/${course.lessons.size}"
                ),
            image = ImageDescriptor.createNormal(course.imageId, isTablet),
            description = course.description,
            progress = if (course.lessons.isEmpty()) 0f else completedLessons.toFloat() / course.lessons.size,
            expanded = false,
            chevronVisibility = View.VISIBLE,
            lessonListVisibility = if (isActiveCourse) View.VISIBLE else View.GONE,
            lessons = lessons,
            lessonScrollPosition = lessons.indexOfFirst { it.isActive }.coerceAtLeast(0),
            onLessonDownloadIconClicked = lessonDownloadClickListener
        )
    }

    private companion object {
        /**
         * The number of overviews that courseStateSubjects keeps.
         */
        const val OVERVIEW_CACHE_SIZE = 8
        const val ACTIVE_COURSE = "{ACTIVE-COURSE}"
    }
}
