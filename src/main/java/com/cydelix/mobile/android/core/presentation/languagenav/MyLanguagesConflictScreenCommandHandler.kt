/*
 * Handles the display command by building the conflict screen from the chosen language code. It
 * gives the screen bottom slide transitions and then passes it to the navigator to show.
 */
package com.cydelix.mobile.android.core.presentation.languagenav

import android.transition.Slide
import android.view.Gravity
import com.cydelix.mobile.android.core.presentation.alert.Navigator
import com.cydelix.mobile.android.core.presentation.mylanguages.screens.MyLanguagesConflictScreen

class MyLanguagesConflictScreenCommandHandler(private val pathManager: Navigator) : DisplayMyLanguagesConflictScreenCommand {

    override fun execute(args: DisplayMyLanguagesConflictScreenCommand.Args) {
        val fragment = MyLanguagesConflictScreen.newInstance(args.chosenLanguageAlpha2)
        // Both transitions slide from the bottom edge, so the screen enters and leaves the same
        // way.
        fragment.enterTransition = Slide(Gravity.BOTTOM)
        fragment.exitTransition = Slide(Gravity.BOTTOM)
        pathManager.navigateTo(fragment)
    }
}
