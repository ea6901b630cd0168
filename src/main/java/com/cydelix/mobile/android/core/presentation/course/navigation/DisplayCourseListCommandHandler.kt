/*
 * Handles the course list navigation command by building a course list screen for the given
 * overview uuid and passing it to the navigator's resetTo.
 */
package com.cydelix.mobile.android.core.presentation.course.navigation

import com.cydelix.mobile.android.core.presentation.alert.Navigator
import com.cydelix.mobile.android.core.presentation.download.injection.CourseListScreen

internal class DisplayCourseListCommandHandler (
    private val pathManager: Navigator
) : DisplayCourseListCommand {

    override fun execute(args: DisplayCourseListCommand.Args) {
        // An empty or blank uuid throws IllegalArgumentException before any screen is created or
        // navigation happens.
        require(args.courseOverviewUuid.isNotBlank()) { "Cannot display course screen without a course overview uuid" }
        val screen = CourseListScreen.newInstance(args.courseOverviewUuid)
        pathManager.resetTo(screen)
    }
}
