/*
 * Handles a tap on a lesson row: it records an analytics event for an active or non-active lesson,
 * then resolves the course and lesson on the io scheduler and handles the result on the main
 * thread.
 */
package com.cydelix.mobile.android.core.presentation.course.viewmodels

import com.cydelix.mobile.android.core.presentation.course.model.ActiveCourseLessonListItemModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

internal class LessonClickHandler(val viewModel: CourseListViewModelImpl) {
    fun onLessonSelected(index: Int, lesson: ActiveCourseLessonListItemModel) {
        if (lesson.isActive) {
            viewModel.analytics().trackActiveLessonStart("course_list")
        } else {
            viewModel.analytics().trackNonActiveLessonStart("course_list")
        }
        // onNext hands the course and lesson to CourseStateConsumer on the main thread, while
        // errors and onComplete go only to the loggers.
        viewModel.courseAndLesson(lesson)
            .compose(viewModel.courseLessonMapper())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = LessonLoadErrorLogger(lesson)::logLessonError,
                onNext = CourseStateConsumer(this)::onCourseLessonChanged,
                onComplete = MissingLessonLogger(lesson)::logMissingLesson
            )
    }
}
