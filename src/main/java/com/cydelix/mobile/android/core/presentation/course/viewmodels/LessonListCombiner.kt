/*
 * Takes the indexed download events for the active course's lessons and builds the full item list
 * with courseListItems from the overview, the current lesson and those events. It pairs the list
 * with the overview title and the active course.
 */
package com.cydelix.mobile.android.core.presentation.course.viewmodels

import app.di.factory.core.DownloadEventType
import com.cydelix.mobile.android.core.data.entities.CurrentLesson
import com.cydelix.mobile.android.core.domain.entities.Course
import com.cydelix.mobile.android.core.domain.entities.CourseOverview
import com.cydelix.mobile.android.core.presentation.base.contentlist.ContentListItemModel
import io.reactivex.functions.Function

internal class LessonListCombiner(
    private val parent: CourseStateLoader,
    private val course: CourseOverview,
    private val currentLesson: CurrentLesson,
    private val activeCourse: Course
) :
    Function<List<IndexedValue<DownloadEventType>>, Triple<List<ContentListItemModel>, String, Course>> {
    override fun apply(
        it: List<IndexedValue<DownloadEventType>>
    ): Triple<List<ContentListItemModel>, String, Course> {
        // The active course is passed through so that ScrollPositionUpdater can later find its
        // item in the list.
        return Triple(
            parent.parent.viewModel.courseListItems(
                course,
                currentLesson,
                it
            ),
            course.title,
            activeCourse
        )
    }
}
