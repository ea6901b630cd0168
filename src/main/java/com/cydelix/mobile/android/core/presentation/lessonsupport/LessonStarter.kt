/*
 * Entry point for starting a course's lesson; LessonLauncher implements it.
 */
package com.cydelix.mobile.android.core.presentation.lessonsupport

import com.cydelix.mobile.android.core.domain.entities.Course
import com.cydelix.mobile.android.core.domain.entities.Lesson2

interface LessonStarter {
    fun startLesson(course: Course, lesson: Lesson2)
}
