package com.cydelix.mobile.android.core.presentation.sync.presenter

import app.core.functional.Action

/**
 * Represents an action which leads to a navigation event from Location A to Location B.
 * E.g., navigate from the current screen to the next screen.
 */
interface NavigationAction : Action
