package com.cydelix.mobile.android.core.domain.entities.graph

import com.cydelix.mobile.android.core.domain.entities.Graph

// Sets the unlocked prop to true on every lesson whose id matches includeId
fun markIncluded(graph: Graph, includeId: String): Graph {
    // Only lessons whose id equals includeId are replaced, so every duplicate match is unlocked
    // and a lesson already unlocked is never locked again.
    val mappedCourses = graph.courseOverviews.map { lessons ->
        lessons.copy(
            courses = lessons.courses.map { course ->
                course.copy(
                    lessons = course.lessons.map { lesson ->
                        if (includeId == lesson.id) {
                            lesson.copy(unlocked = true)
                        } else {
                            lesson
                        }
                    }
                )
            }
        )
    }
    return graph.copy(courseOverviews = mappedCourses)
}

// Sets the unlocked prop to true on the course matching courseId and to false on all others
fun markCourse(graph: Graph, courseId: String): Graph {
    // Every course across all overviews is reset, so if no id equals courseId, all courses end up
    // locked.
    val mappedCourses = graph.courseOverviews.map { lessons ->
        lessons.copy(
            courses = lessons.courses.map { it.copy(unlocked = it.id == courseId) }
        )
    }
    return graph.copy(courseOverviews = mappedCourses)
}
