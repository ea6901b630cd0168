/*
 * Maps a course and lesson pair to the view model's cancel Completable; the course is ignored and
 * only the lesson is passed on.
 */
package com.cydelix.mobile.android.core.presentation.course.viewmodels

import com.cydelix.mobile.android.core.domain.entities.Course
import com.cydelix.mobile.android.core.domain.entities.Lesson2
import io.reactivex.Completable
import io.reactivex.functions.Function

internal class CancelDownloadMapper(private val parent: LessonDownloadClickHandler) :
    Function<Pair<Course, Lesson2>, Completable> {
    override fun apply(it: Pair<Course, Lesson2>) =
        parent.viewModel.cancelDownload(it.second)
}
