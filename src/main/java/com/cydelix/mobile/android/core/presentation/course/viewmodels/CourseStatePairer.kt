/*
 * Pairs a fixed active course with each incoming overview, giving the Pair<Course, CourseOverview>
 * shape that CourseLoadTransformer consumes.
 */
package com.cydelix.mobile.android.core.presentation.course.viewmodels

import com.cydelix.mobile.android.core.domain.entities.Course
import com.cydelix.mobile.android.core.domain.entities.CourseOverview
import io.reactivex.functions.Function

internal class CourseStatePairer(private val activeCourse: Course) :
    Function<CourseOverview, Pair<Course, CourseOverview>> {
    override fun apply(it: CourseOverview) = activeCourse to it
}
