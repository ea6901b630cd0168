/*
 * Defines a command that returns nothing and takes the chosen language code for the conflict
 * screen.
 */
package com.cydelix.mobile.android.core.presentation.languagenav

import com.cydelix.mobile.android.core.common.command.NoReturnCommand

interface DisplayMyLanguagesConflictScreenCommand : NoReturnCommand<DisplayMyLanguagesConflictScreenCommand.Args> {
    data class Args(val chosenLanguageAlpha2: String)
}
