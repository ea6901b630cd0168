/*
 * Starts the chosen lesson of a course by asking the click handler's view model for its
 * course-lesson updater on every call.
 */
package com.cydelix.mobile.android.core.presentation.course.viewmodels

import com.cydelix.mobile.android.core.domain.entities.Course
import com.cydelix.mobile.android.core.domain.entities.Lesson2

internal class CourseStateConsumer(private val parent: LessonClickHandler) {
    fun onCourseLessonChanged(
        result: Pair<Course, Lesson2>
    ) {
        val (course, lesson) = result
        val updater = parent.viewModel.courseLessonUpdater()
        updater.startLesson(course, lesson)
    }
}
