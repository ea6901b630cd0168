package com.cydelix.mobile.android.core.presentation.navigation.commands

import app.core.shared.android.common.ui.command.Command

/**
 * Marks commands which perform a navigation operation.
 */
interface NavigationCommand : Command
