/*
 * Loads the course graph on every resume or retry, turns its course overviews into list item
 * models, and publishes either the items or an error message through observable fields. The
 * request is subscribed on the IO scheduler, and the mapping runs there too; results are delivered
 * on the main thread. Lifecycle callbacks drive the flow: resume starts a load, and pause cancels
 * collected subscriptions and closes the current performance trace. Each load opens its own trace,
 * which success, error or pause finishes with a label before the field is reset to null. Tapping a
 * description toggles its expanded state in place, and tapping an item opens that overview's
 * course list.
 */
package com.cydelix.mobile.android.core.presentation.courseoverview.viewmodels

import android.view.MenuItem
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import app.perf.trace.PerformanceTrace
import app.perf.trace.TraceFactory as PerformanceTraceFactory
import com.cydelix.mobile.android.commons.media.entities.ImageDescriptor
import app.tracking.ScreenTracker as NavigationEvents
import app.rx.extensions.ObservableConsumer as DisposableCollect
import com.cydelix.mobile.android.core.domain.entities.Graph
import app.lesson.download2.TutorialProvider as GetGraphUseCase
import com.cydelix.mobile.android.core.presentation.base.contentlist.ContentListItemModel
import com.cydelix.mobile.android.core.presentation.base.contentlist.ErrorMapper
import com.cydelix.mobile.android.core.presentation.base.contentlist.messageFromProvider
import com.cydelix.mobile.android.core.presentation.alert.BooleanCommand as GoBackCommand
import com.cydelix.mobile.android.core.presentation.tracing.finishTrace
import com.cydelix.mobile.android.core.presentation.course.navigation.DisplayCourseListCommand
import com.cydelix.mobile.android.core.presentation.lessonsupport.ResourceProvider
import com.cydelix.mobile.android.it.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class CourseOverviewListViewModelImpl(
    private val getGraphUseCase: GetGraphUseCase,
    private val isTablet: Boolean,
    private val resourceProvider: ResourceProvider,
    private val displayCourseListCommand: DisplayCourseListCommand,
    private val goBackCommand: GoBackCommand,
    private val performanceTraceFactory: PerformanceTraceFactory,
    private val navigationEvents: NavigationEvents
) : CourseOverviewListViewModel {

    /**
     * The trace of the load being timed; null once it has been finished.
     */
    private var screenLoadingTrace: PerformanceTrace? = null
    /**
     * doOnSubscribe hands each load's subscription to this collector so that pausing can cancel
     * it.
     */
    private val disposableCollect = DisposableCollect()

    override val courseOverviews = ObservableArrayList<ContentListItemModel>()
    override val errorViewVisibility = ObservableInt(View.GONE)
    override val loadingViewVisibility = ObservableInt(View.GONE)
    override val errorMessage = ObservableField("")
    /**
     * Replacing the element with a flipped copy makes the observable list notify bound views; the
     * position must be a valid index into courseOverviews.
     */
    override val onDescriptionClickedListener: (Int, ContentListItemModel) -> Unit =
        { position, model ->
            courseOverviews[position] = model.copy(expanded = !model.expanded)
        }
    /**
     * The position is ignored, and only the overview's courseOverviewUuid is passed on.
     */
    override val onItemClickedListener: (Int, ContentListItemModel) -> Unit = { _, model ->
        displayCourseListCommand.execute(DisplayCourseListCommand.Args(model.courseOverviewUuid))
    }

    @Suppress("UNUSED")
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onScreenPaused() {
        // Cancels a running load so its callbacks cannot update the fields after the screen is
        // left.
        disposableCollect.clear()
        // A load cut off by pausing is recorded with the "screen_left" label.
        stopScreenLoadingTrace("screen_left")
    }

    @Suppress("UNUSED")
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onScreenResume() {
        // Every resume starts a fresh load, so returning to the screen reloads the list.
        loadScreen()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean =
        if (item?.itemId == android.R.id.home) {
            goBackCommand.execute()
            true
        } else {
            false
        }

    override fun onRetryButtonClicked() {
        // Retry goes through the same path as resume, including screen tracking and a new trace.
        loadScreen()
    }

    private fun loadScreen() {
        // Screen tracking fires on every load, retries included.
        navigationEvents.trackCourseOverviewList()

        screenLoadingTrace = performanceTraceFactory.newTrace("CoursesOverviewListScreen.loading")
        screenLoadingTrace?.start()

        // The previous items stay visible under the loading state until a success replaces them.
        loadingViewVisibility.set(View.VISIBLE)
        errorViewVisibility.set(View.GONE)
        // The request is subscribed on IO, so the mapping also runs off the main thread; observeOn
        // moves the callbacks to the main thread, where the bound fields are updated.
        getGraphUseCase.get()
            .doOnSubscribe(disposableCollect)
            .subscribeOn(Schedulers.io())
            .map { graph -> courseOverviewsAsCourseOverviewListItems(graph) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    loadingViewVisibility.set(View.GONE)
                    errorViewVisibility.set(View.GONE)
                    courseOverviews.clear()
                    courseOverviews.addAll(it)
                    stopScreenLoadingTrace("call_succeeded")
                },
                onError = {
                    Timber.e(it, "Failed to get graph")
                    loadingViewVisibility.set(View.GONE)
                    errorViewVisibility.set(View.VISIBLE)
                    errorMessage.set(
                        ErrorMapper.map(it).messageFromProvider(
                            resourceProvider
                        )
                    )
                    stopScreenLoadingTrace("call_errored")
                }
            )
    }

    /**
     * Records how the load ended, then drops the reference so the next load starts with a fresh
     * trace.
     */
    private fun stopScreenLoadingTrace(finishedAt: String) {
        screenLoadingTrace.finishTrace(finishedAt)
        screenLoadingTrace = null
    }

    // The course count is shown only before any progress, the completed lessons only after.
    private fun courseOverviewsAsCourseOverviewListItems(graph: Graph): List<ContentListItemModel> =
        graph.courseOverviews.map {
            // For example, an overview with progress 0 and 3 courses gets the plural text for 3
            // and an empty completed-lessons text. With progress 0.5 and 2 completed items, it
            // gets an empty course count and the completed text for 2. Every item starts collapsed
            // with its chevron hidden.
            it.progress.let { progress ->
                it.completedItems.let { completedItems ->
                    ContentListItemModel(
                        it.id,
                        null,
                        title = it.title,
                        numberOfContentItemsText =
                        if (progress > 0) "" else
                            resourceProvider.getQuantityStringWithArgs(
                                R.plurals.course_overview_list_item_number_of_courses,
                                it.courses.size,
                                it.courses.size
                            ),
                        numberOfLessonsCompletedText =
                        if (progress == 0f) "" else
                            resourceProvider.getQuantityStringWithArgs(
                                R.plurals.course_overview_list_item_number_of_completed_lessons_text,
                                completedItems,
                                completedItems
                            ),
                        image = ImageDescriptor.createNormal(it.imageId, isTablet),
                        description = it.description,
                        progress = progress,
                        expanded = false,
                        chevronVisibility = View.GONE,
                        elevation = 4
                    )
                }
            }
        }
}
