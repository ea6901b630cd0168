/*
 * Marker interface that tags an Action as a navigation step.
 */
package com.cydelix.mobile.android.core.presentation.navigation

import app.core.functional.Action

interface NavigationAction : Action
