/*
 * Deferred Action that opens the course list first and then the lesson list, so the lesson list
 * ends up on top.
 */
package com.cydelix.mobile.android.core.presentation.splash.routing

import app.core.functional.Action
import com.cydelix.mobile.android.core.presentation.course.navigation.DisplayCourseListCommand
import com.cydelix.mobile.android.core.presentation.commands.LessonListArguments

internal class ShowLessonListAction(
    private val router: DefaultRouter,
    private val lessonListArguments: LessonListArguments
) : Action {

    override fun execute() {
        // A null courseOverviewId falls back to "{ACTIVE-COURSE}", the same value the overview
        // route passes.
        val args = DisplayCourseListCommand.Args(lessonListArguments.courseOverviewId ?: "{ACTIVE-COURSE}")
        router.displayCourseListCommand.execute(args)
        router.displayLessonListScreenCommand.accept(lessonListArguments)
    }
}
