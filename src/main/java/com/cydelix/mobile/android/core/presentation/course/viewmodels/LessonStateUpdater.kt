/*
 * Applies one download state to one lesson item, addressed first by course index and then by
 * lesson index.
 */
package com.cydelix.mobile.android.core.presentation.course.viewmodels

import com.cydelix.mobile.android.core.presentation.homescreen.download.DownloadState

internal class LessonStateUpdater(val viewModel: CourseListViewModelImpl) {

    internal fun updateLessonState(result: Triple<Int, Int, DownloadState>) {
        val (courseIndex, itemIndex, downloadState) = result

        val lesson = viewModel.lessonItems[courseIndex].lessons[itemIndex]
        val updatedLesson = lesson.copy(downloadIconState = downloadState)

        // Writing back a copy replaces the slot in the lessons list rather than changing the
        // existing item.
        viewModel.lessonItems[courseIndex].lessons[itemIndex] = updatedLesson
    }
}
