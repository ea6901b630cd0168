/*
 * Turns an indexed download event into a triple of course position, lesson position and download
 * state, which is the shape LessonStateUpdater reads to update one lesson item.
 */
package com.cydelix.mobile.android.core.presentation.course.viewmodels

import app.di.factory.core.DownloadEventType
import com.cydelix.mobile.android.core.domain.entities.Course
import com.cydelix.mobile.android.core.domain.entities.CourseOverview
import com.cydelix.mobile.android.core.presentation.homescreen.download.DownloadState
import io.reactivex.functions.Function

internal class ActiveLessonIndexMapper(
    private val viewModel: CourseListViewModelImpl,
    private val course: CourseOverview,
    val activeCourse: Course
) : Function<IndexedValue<DownloadEventType>, Triple<Int, Int, DownloadState>> {
    override fun apply(it: IndexedValue<DownloadEventType>): Triple<Int, Int, DownloadState> {
        val index = it.index
        val downloadEventType = it.value

        // The course position is looked up again on every event by comparing ids with activeCourse
        // through CourseIdMatcher, so the event's own index only picks the lesson.
        val courseIndex = viewModel.indexOfCourse(
            course.courses,
            CourseIdMatcher(this)::isSameCourse
        )

        return Triple(
            courseIndex,
            index,
            viewModel.downloadStateFor(downloadEventType)
        )
    }
}
