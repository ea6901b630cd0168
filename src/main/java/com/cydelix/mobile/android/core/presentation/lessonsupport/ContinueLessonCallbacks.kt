/*
 * Carries the launcher, course and lesson for the continue-lesson dialog. bindCallbacks sets the
 * listener's positive action to continue the lesson and its negative action to restart it.
 */
package com.cydelix.mobile.android.core.presentation.lessonsupport

import app.lesson.support.ContinueLessonClickListener
import com.cydelix.mobile.android.core.domain.entities.Course
import com.cydelix.mobile.android.core.domain.entities.Lesson2

internal class ContinueLessonCallbacks(
    val owner: LessonLauncher,
    val course: Course,
    val lesson: Lesson2
) {
    fun bindCallbacks(listener: ContinueLessonClickListener) {
        listener.positiveAction = ContinueLessonAction(this)
        listener.negativeAction = RestartLessonAction(this)
    }
}
