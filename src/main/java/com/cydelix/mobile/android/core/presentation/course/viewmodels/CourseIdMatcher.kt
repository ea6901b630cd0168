/*
 * Matches a course by id against the active course held by its ActiveLessonIndexMapper.
 */
package com.cydelix.mobile.android.core.presentation.course.viewmodels

import com.cydelix.mobile.android.core.domain.entities.Course

internal class CourseIdMatcher(private val lessonMapper: ActiveLessonIndexMapper) {
    fun isSameCourse(it: Course) = it.id == lessonMapper.activeCourse.id
}
