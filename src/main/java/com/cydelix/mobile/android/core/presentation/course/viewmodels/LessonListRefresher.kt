/*
 * Runs after a successful download-state load and calls refreshLessonList with the overview and
 * active course it was built with. The loaded result itself is ignored.
 */
package com.cydelix.mobile.android.core.presentation.course.viewmodels

import com.cydelix.mobile.android.core.domain.entities.Course
import com.cydelix.mobile.android.core.domain.entities.CourseOverview
import com.cydelix.mobile.android.core.presentation.base.contentlist.ContentListItemModel
import io.reactivex.functions.Consumer

internal class LessonListRefresher(
    private val parent: CourseStateLoader,
    private val course: CourseOverview,
    private val activeCourse: Course
) : Consumer<Triple<List<ContentListItemModel>, String, Course?>> {
    override fun accept(result: Triple<List<ContentListItemModel>, String, Course?>) {
        parent.parent.viewModel.refreshLessonList(course, activeCourse)
    }
}
