/*
 * Wraps a single DisplayMode value as an argument object.
 */
package com.cydelix.mobile.android.core.presentation.base.injection

data class DisplayArgs(val mode: DisplayMode)
