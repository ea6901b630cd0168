/*
 * Marker type for routing commands; it adds no members to Action.
 */
package com.cydelix.mobile.android.core.presentation.routing.splash

import app.core.functional.Action

interface Command : Action
