/*
 * RxJava Action that asks the view model to download the course captured at construction, each
 * time it runs.
 */
package com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels

import com.cydelix.mobile.android.core.domain.entities.Course
import io.reactivex.functions.Action

private class LessonDownloadAction(
    private val viewModel: LessonListViewModelImpl,
    private val lesson: Course
) : Action {
    override fun run() {
        viewModel.downloadCourse(lesson)
    }
}
