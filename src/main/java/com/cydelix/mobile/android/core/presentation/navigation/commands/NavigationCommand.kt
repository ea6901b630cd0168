package com.cydelix.mobile.android.core.presentation.navigation.commands

import app.core.functional.Action

/**
 * Marks commands which perform a navigation operation.
 */
interface NavigationCommand : Action
