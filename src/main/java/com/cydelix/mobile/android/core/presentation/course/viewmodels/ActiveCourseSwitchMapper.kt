/*
 * Turns an active course into the stream of its course overview state and pairs each emitted
 * overview with that course.
 */
package com.cydelix.mobile.android.core.presentation.course.viewmodels

import com.cydelix.mobile.android.core.domain.entities.Course
import com.cydelix.mobile.android.core.domain.entities.CourseOverview
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * Switches to the output of [CourseOverview] based on the active [Course].
 */
internal class ActiveCourseSwitchMapper(private val viewModel: CourseOverviewTransformer) : Function<Course, Observable<Pair<Course, CourseOverview>>> {
    override fun apply(course: Course): Observable<Pair<Course, CourseOverview>> {
        // Reaches the list view model through the transformer and looks the stream up by the
        // course's overview id.
        return viewModel.viewModel.courseStateSubjects.get(course.courseOverviewId).map(CourseStatePairer(course))
    }
}
