package com.cydelix.mobile.android.core.presentation.navigation.commands

import app.core.shared.android.common.ui.command.Command

/**
 * Separate marker from NavigationCommand, so a check for NavigationCommand does not match these
 * commands.
 */
interface PathCommand : Command
