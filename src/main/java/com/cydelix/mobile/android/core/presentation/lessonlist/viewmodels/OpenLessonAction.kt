/*
 * Starts the lesson at lessonIndex in the current course. It throws if no course is loaded or the
 * index is out of range.
 */
package com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels

import io.reactivex.functions.Action

internal class OpenLessonAction(
    private val viewModel: LessonListViewModelImpl,
    private val lessonIndex: Int
) : Action {
    override fun run() {
        viewModel.lessonStarter.startLesson(
            viewModel.course!!,
            viewModel.course!!.lessons[lessonIndex]
        )
    }
}
