/*
 * Maps a course and lesson pair to the view model's download Maybe for that lesson, and the course
 * is unused. LessonDownloadClickHandler subscribes to it through flatMapMaybe and ignores the
 * progress it emits.
 */
package com.cydelix.mobile.android.core.presentation.course.viewmodels

import app.di.factory.core.DownloadProgress
import com.cydelix.mobile.android.core.domain.entities.Course
import com.cydelix.mobile.android.core.domain.entities.Lesson2
import io.reactivex.Maybe
import io.reactivex.functions.Function

internal class DownloadLessonMapper(private val parent: LessonDownloadClickHandler) :
    Function<Pair<Course, Lesson2>, Maybe<DownloadProgress>> {
    override fun apply(it: Pair<Course, Lesson2>): Maybe<DownloadProgress> {
        return parent.viewModel.downloadLesson(it.second)
    }
}
