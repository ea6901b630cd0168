/*
 * Deferred Action that, when run, opens the course list with the arguments captured at
 * construction, using the router's internal command.
 */
package com.cydelix.mobile.android.core.presentation.splash.routing

import app.core.functional.Action
import com.cydelix.mobile.android.core.presentation.course.navigation.DisplayCourseListCommand

internal class ShowCourseListAction(
    private val router: DefaultRouter,
    private val args: DisplayCourseListCommand.Args
) : Action {

    override fun execute() {
        router.displayCourseListCommand.execute(args)
    }
}
