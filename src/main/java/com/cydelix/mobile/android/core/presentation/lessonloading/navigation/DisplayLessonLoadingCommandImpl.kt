/*
 * Implements that command by building the loading screen from the lesson and continue flag, giving
 * it bottom slide transitions and passing it to the navigator.
 */
package com.cydelix.mobile.android.core.presentation.lessonloading.navigation

import android.transition.Slide
import android.view.Gravity
import com.cydelix.mobile.android.core.presentation.base.DataBindingBaseFragment
import com.cydelix.mobile.android.core.presentation.alert.Navigator
import com.cydelix.mobile.android.core.presentation.lessonloading.screens.LoadingLessonScreen

class DisplayLessonLoadingCommandImpl(private val pathManager: Navigator) : DisplayLessonLoadingCommand {
    override fun execute(args: DisplayLessonLoadingCommand.Args) {
        val fragment: DataBindingBaseFragment<*, *> = LoadingLessonScreen.newInstance(args.lesson, args.continueLesson)
        // Both enter and exit slide along the bottom edge, so the screen comes in and leaves the
        // same way.
        fragment.enterTransition = Slide(Gravity.BOTTOM)
        fragment.exitTransition = Slide(Gravity.BOTTOM)
        pathManager.navigateTo(fragment)
    }
}
