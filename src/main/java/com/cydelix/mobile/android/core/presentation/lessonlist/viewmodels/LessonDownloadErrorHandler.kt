/*
 * Turns a lesson download failure into a download error on the view model, whose retry action
 * starts the same lesson's download again.
 */
package com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels

import com.cydelix.mobile.android.core.domain.entities.Lesson2 as Lesson
import io.reactivex.functions.Consumer

class LessonDownloadErrorHandler(
    private val viewModel: LessonListViewModelImpl,
    private val lesson: Lesson
) : Consumer<Throwable> {

    override fun accept(downloadError: Throwable) {
        viewModel.showDownloadError({ viewModel.downloadLesson(lesson) })
    }
}
