/*
 * Opens a new course overview list screen that slides in and out from the bottom edge, handing it
 * to the injected navigator.
 */
package com.cydelix.mobile.android.core.presentation.sync.presenter

import android.transition.Slide
import android.view.Gravity
import com.cydelix.mobile.android.core.presentation.alert.Navigator
import com.cydelix.mobile.android.core.presentation.sync.injection.CourseOverviewListScreen

class OpenCourseOverviewAction(
    private val pathManager: Navigator
) : NavigationAction {
    override fun execute() {
        val courseOverviewScreen =
            CourseOverviewListScreen.newInstance()

        courseOverviewScreen.apply {
            // Both transitions are set on the fragment before it is passed to navigateTo.
            this.enterTransition = Slide(Gravity.BOTTOM)
            this.exitTransition = Slide(Gravity.BOTTOM)
        }
        pathManager.navigateTo(
            courseOverviewScreen
        )
    }
}
