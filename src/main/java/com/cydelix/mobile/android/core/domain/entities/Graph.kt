/*
 * Holds one user's course tree for a locale, learning language and content version, with lookups
 * from the course overviews down to their courses.
 */
package com.cydelix.mobile.android.core.domain.entities

data class Graph(
        val locale: String,
        val learnLanguageAlpha3: String,
        val userUuid: String,
        val contentVersion: String,
        val isUnlocked: Boolean,
        val courseOverviews: List<CourseOverview>
) {

    fun getFirstCourse(): Course {
        // Throws IndexOutOfBoundsException when there are no course overviews or the first one has
        // no courses.
        return courseOverviews[0].courses[0]
    }

    fun findCourseOverview(courseOverviewId: String): CourseOverview? {
        return courseOverviews.firstOrNull { it.id == courseOverviewId }
    }

    fun findCourse(courseOverviewId: String, courseId: String): Course? {
        for (courseOverview in courseOverviews) {
            for (course in courseOverview.courses) {
                // Matches on the course's own courseOverviewId field, and every overview is
                // scanned, not just the one with that id.
                if (course.courseOverviewId == courseOverviewId && course.id == courseId) {
                    return course
                }
            }
        }

        return null
    }
}
