/*
 * Wraps a BooleanCommand as an Action, so a back-navigation step can run wherever an Action is
 * expected.
 */
package com.cydelix.mobile.android.core.presentation.launcher

import app.core.functional.Action
import com.cydelix.mobile.android.core.presentation.alert.BooleanCommand

class BackNavigationCommand(private val goBackCommand: BooleanCommand) : Action {

    override fun execute() {
        goBackCommand.execute()
    }
}
