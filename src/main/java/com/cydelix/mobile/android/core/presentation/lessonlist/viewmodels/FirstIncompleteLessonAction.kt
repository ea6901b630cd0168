/*
 * Finds the first lesson that the view model counts as incomplete, marks its row at index + 1
 * (past the header) active and stores that row as the current position. If every lesson is
 * complete, or there are none, nothing changes.
 */
package com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels

import com.cydelix.mobile.android.core.domain.entities.Course

internal class FirstIncompleteLessonAction(
    private val viewModel: LessonListViewModelImpl,
    private val course: Course
) : () -> Unit {
    override fun invoke() {
        findFirstIncompleteLesson()
    }

    fun findFirstIncompleteLesson() {
        val firstIncompleteLessonIndex: Int = course.lessons
            .mapIndexed { index, lesson -> Pair(index, lesson) }
            .firstOrNull { (_, lesson) -> viewModel.isLessonIncomplete(lesson) }
            ?.first
            ?: -1
        if (firstIncompleteLessonIndex > -1) {
            viewModel.lessonListAdapter.updateItem(firstIncompleteLessonIndex + 1, true.activeUpdater())
            viewModel.currentLessonPosition.set(firstIncompleteLessonIndex + 1)
        }
    }
}
