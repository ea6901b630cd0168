/*
 * Groups navigation steps as Actions that run through execute.
 */
package com.cydelix.mobile.android.core.presentation.navigation3

import app.core.functional.Action

interface NavigationCommand : Action
