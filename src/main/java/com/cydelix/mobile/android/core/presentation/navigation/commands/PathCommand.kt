/*
 * Action subtype with no members of its own; ProceedToFunnelCommand implements it.
 */
package com.cydelix.mobile.android.core.presentation.navigation.commands

import app.core.functional.Action

interface PathCommand : Action
