package com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels

import com.cydelix.mobile.android.core.data.entities.CurrentLesson
import com.cydelix.mobile.android.core.domain.entities.Course
import d.a.j_2
import io.reactivex.functions.Function

/**
 * Maps the current lesson to its index in course.lessons paired with whether that lesson is
 * incomplete.
 */
internal class CurrentLessonIndexMapper(
    private val viewModel: LessonListViewModelImpl,
    private val course: Course
) :
    Function<CurrentLesson, j_2<Pair<Int, Boolean>>> {
    override fun apply(currentLesson: CurrentLesson): j_2<Pair<Int, Boolean>> {
        // The index lookup only runs after the membership check. A lesson from another course
        // yields j_2.d() instead of a pair.
        return if (viewModel.isLessonOfCourse(currentLesson, course)) {
            val currentLessonIndex = viewModel.indexOfLesson(course, currentLesson)
            val mappedCurrentLesson = course.lessons[currentLessonIndex]
            j_2.b(
                Pair(
                    currentLessonIndex,
                    viewModel.isLessonIncomplete(mappedCurrentLesson)
                )
            )
        } else {
            j_2.d()
        }
    }
}
