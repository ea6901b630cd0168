/*
 * Picks the first active course in an overview, or Course.EMPTY when the list is empty or no
 * course is active.
 */
package com.cydelix.mobile.android.core.presentation.course.viewmodels

import com.cydelix.mobile.android.core.domain.entities.Course
import com.cydelix.mobile.android.core.domain.entities.CourseOverview
import io.reactivex.functions.Function

internal object ActiveCourseSelector : Function<CourseOverview, Course> {
    override fun apply(it: CourseOverview): Course =
        it.courses.firstOrNull { it.isActive } ?: Course.EMPTY
}
