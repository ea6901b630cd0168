/*
 * Resolves the selected lesson item to its course and lesson objects in a course overview,
 * matching by the selection's course and lesson ids.
 */
package com.cydelix.mobile.android.core.presentation.course.viewmodels

import com.cydelix.mobile.android.core.domain.entities.Course
import com.cydelix.mobile.android.core.domain.entities.CourseOverview
import com.cydelix.mobile.android.core.domain.entities.Lesson2
import com.cydelix.mobile.android.core.presentation.course.model.ActiveCourseLessonListItemModel
import io.reactivex.functions.Function

/**
 * Finds the course and the lesson of the selected item in the course overview.
 */
internal class CourseUnitPairMapper(private val selection: ActiveCourseLessonListItemModel) : Function<CourseOverview, Pair<Course, Lesson2>> {
    override fun apply(courseOverview: CourseOverview): Pair<Course, Lesson2> {
        // find takes the first match, so duplicate ids resolve to the first one; no match makes !!
        // throw, which becomes an error signal inside an Rx map.
        val course = courseOverview.courses.find { it.id == selection.courseId }!!
        val lesson = course.lessons.find { it.id == selection.lessonId }!!

        return Pair(course, lesson)
    }
}
