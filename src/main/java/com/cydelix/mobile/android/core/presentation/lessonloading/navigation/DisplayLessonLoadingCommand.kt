/*
 * Declares the navigation command that opens the lesson-loading screen for a lesson, with
 * continueLesson defaulting to false.
 */
package com.cydelix.mobile.android.core.presentation.lessonloading.navigation

import com.cydelix.mobile.android.core.common.command.NoReturnCommand
import com.cydelix.mobile.android.core.domain.entities.Lesson2

interface DisplayLessonLoadingCommand : NoReturnCommand<DisplayLessonLoadingCommand.Args> {
    data class Args(val lesson: Lesson2, val continueLesson: Boolean = false)
}
