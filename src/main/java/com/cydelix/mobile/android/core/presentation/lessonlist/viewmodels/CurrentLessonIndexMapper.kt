/*
 * Turns the stored current lesson into a Maybe of its index in the given course, paired with the
 * view model's isLessonIncomplete result for that lesson.
 */
package com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels

import com.cydelix.mobile.android.core.data.entities.CurrentLesson
import com.cydelix.mobile.android.core.domain.entities.Course
import io.reactivex.Maybe
import io.reactivex.functions.Function

internal class CurrentLessonIndexMapper(
    private val viewModel: LessonListViewModelImpl,
    private val course: Course
) :
    Function<CurrentLesson, Maybe<Pair<Int, Boolean>>> {
    override fun apply(currentLesson: CurrentLesson): Maybe<Pair<Int, Boolean>> {
        // The index lookup only runs after the membership check. A lesson from another course
        // yields Maybe.empty() instead of a pair.
        return if (viewModel.isLessonOfCourse(currentLesson, course)) {
            // This relies on isLessonOfCourse having passed, so the index is a valid position in
            // course.lessons for the lookup below.
            val currentLessonIndex = viewModel.indexOfLesson(course, currentLesson)
            val mappedCurrentLesson = course.lessons[currentLessonIndex]
            Maybe.just(
                Pair(
                    currentLessonIndex,
                    viewModel.isLessonIncomplete(mappedCurrentLesson)
                )
            )
        } else {
            Maybe.empty()
        }
    }
}
