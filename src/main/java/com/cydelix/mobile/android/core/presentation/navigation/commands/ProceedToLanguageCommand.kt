/*
 * Navigation command whose execute passes FunnelQuestionnaireScreen.newInstance() to the injected
 * Navigator. It implements NavigationCommand, while ProceedToFunnelCommand is a PathCommand.
 */
package com.cydelix.mobile.android.core.presentation.navigation.commands

import com.cydelix.mobile.android.core.presentation.alert.Navigator
import com.cydelix.mobile.android.core.presentation.funnel.screens.FunnelQuestionnaireScreen

class ProceedToLanguageCommand constructor(private val pathManager: Navigator) :
    NavigationCommand {
    override fun execute() {
        pathManager.navigateTo(FunnelQuestionnaireScreen.newInstance())
    }
}
