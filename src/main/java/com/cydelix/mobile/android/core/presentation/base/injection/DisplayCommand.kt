/*
 * Marker interface: a display command is an Action with nothing added.
 */
package com.cydelix.mobile.android.core.presentation.base.injection

import app.core.functional.Action

interface DisplayCommand: Action
