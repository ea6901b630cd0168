/*
 * Starts a lesson from a course. A locked lesson opens the purchase screen. For an unlocked
 * lesson, a background lookup first checks for saved progress. With progress, a
 * continue-or-restart dialog is shown, and its actions call back through the companion extensions.
 * Without progress, the loading screen opens at once. Both methods that open the loading screen
 * first log a start event, chosen by whether the lesson is completed.
 */
package com.cydelix.mobile.android.core.presentation.lessonsupport

import android.annotation.SuppressLint
import android.content.Context
import app.inject.session.factory.LessonSessionEvents
import app.lesson.support.ContinueLessonStorage
import app.lesson.support.ContinueLessonDialogFactory.createContinueLessonDialog
import app.lesson.ui.AttemptLogger
import app.rx.extensions.ObservableConsumer
import com.cydelix.mobile.android.core.domain.entities.Course
import com.cydelix.mobile.android.core.domain.entities.Lesson2
import com.cydelix.mobile.android.core.presentation.base.injection.DisplayArgs
import com.cydelix.mobile.android.core.presentation.base.injection.DisplayMode
import com.cydelix.mobile.android.core.presentation.lessonloading.navigation.DisplayLessonLoadingCommand
import com.cydelix.mobile.android.core.presentation.purchasing.observer.ProfileObserver
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class LessonLauncher(
    private val context: Context,
    private val continueLessonManager: ContinueLessonStorage,
    private val lessonSessionTrackingEvents: LessonSessionEvents,
    private val lessonItemEvents: AttemptLogger,
    private val displayLessonLoadingCommand: DisplayLessonLoadingCommand,
    private val displayPurchaseCommand: ProfileObserver
) : LessonStarter {
    /**
     * Passed to doOnSubscribe, so it receives the Disposable of each progress lookup.
     */
    private val lessonCache = ObservableConsumer()

    override fun startLesson(course: Course, lesson: Lesson2) {
        // A locked lesson never reaches the lookup; the purchase screen opens full screen instead.
        if (lesson.isUnlocked) lesson.resumeOrStartLesson(course)
        else displayPurchaseCommand.accept(DisplayArgs(DisplayMode.FULL_SCREEN))
    }

    /**
     * The result of subscribeBy is not kept, hence the suppression; the Disposable goes to
     * lessonCache instead.
     */
    @SuppressLint("CheckResult")
    private fun Lesson2.resumeOrStartLesson(course: Course) {
        // Pairs the saved-progress flag with the lesson. The lookup runs on the io scheduler and
        // the result is handled on the main thread, where the dialog and screens are shown. The
        // player keeps the progress under the lesson's tutorial, whose uuid is the include id.
        Singles
            .zip(
                continueLessonManager.hasContinueData(includeId)
                    .onErrorReturn(LessonErrorFilter),
                Single.just(this)
            )
            .doOnSubscribe(lessonCache)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = LessonLoadedHandler(this@LessonLauncher, course)::onLessonLoaded
            )
    }

    /**
     * Reached from the dialog's continue action. It passes continueLesson = true, whereas
     * openLessonWithLoading keeps the Args default.
     */
    private fun openLessonWithoutLoading(course: Course, lesson: Lesson2) {
        trackLessonStart(course, lesson)

        displayLessonLoadingCommand.execute(
            DisplayLessonLoadingCommand.Args(
                lesson,
                continueLesson = true
            )
        )
    }

    /**
     * Reached when no saved progress exists, and also from the dialog's restart action. It builds
     * Args from the lesson alone.
     */
    private fun openLessonWithLoading(course: Course, lesson: Lesson2) {
        trackLessonStart(course, lesson)

        displayLessonLoadingCommand.execute(
            DisplayLessonLoadingCommand.Args(
                lesson
            )
        )
    }

    /**
     * Reached only when saved progress exists. bindCallbacks wires the dialog's actions back to
     * the two open methods.
     */
    private fun startRemoteLesson(course: Course, lesson: Lesson2) {
        createContinueLessonDialog(
            context,
            lessonSessionTrackingEvents,
            lesson.contentVersion,
            lesson.id,
            lesson.title,
            ContinueLessonCallbacks(this, course, lesson)::bindCallbacks
        ).show()
    }

    private fun trackLessonStart(course: Course, lesson: Lesson2) {
        // Completed lessons log logVocabularyRecall and the others logDictationSummary. Both get
        // the lesson's position and the lesson count: for the second of five lessons, that is 1
        // and 5.
        if (lesson.isCompleted) {
            lessonItemEvents.logVocabularyRecall(
                    course.locale,
                    course.learnLanguageAlpha3,
                    course.id,
                    lesson.contentVersion,
                    lesson.id,
                    indexOfLesson(course, lesson),
                    course.lessons.size
            )
        } else {
            lessonItemEvents.logDictationSummary(
                    course.locale,
                    course.learnLanguageAlpha3,
                    course.id,
                    lesson.contentVersion,
                    lesson.id,
                    indexOfLesson(course, lesson),
                    course.lessons.size
            )
        }
    }

    /**
     * Linear search by id. It returns the zero-based position, or -1 when the lesson is not in
     * course.lessons, and that -1 is logged as it is.
     */
    private fun indexOfLesson(course: Course, lesson: Lesson2): Int {
        course.lessons.forEachIndexed { i, item ->
            if (item.id == lesson.id) {
                return i
            }
        }

        return -1
    }

    /**
     * These extensions let the dialog actions and LessonLoadedHandler reach the private methods.
     * launchFromCourse opens with continueLesson set, launchWithoutLoading opens with default
     * Args, and launchWithLoading shows the dialog.
     */
    companion object {
        fun LessonLauncher.launchFromCourse(course: Course, lesson: Lesson2) = this.openLessonWithoutLoading(course, lesson)
        fun LessonLauncher.launchWithoutLoading(course: Course, lesson: Lesson2) = this.openLessonWithLoading(course, lesson)
        fun LessonLauncher.launchWithLoading(course: Course, lesson: Lesson2) = this.startRemoteLesson(course, lesson)
    }
}
