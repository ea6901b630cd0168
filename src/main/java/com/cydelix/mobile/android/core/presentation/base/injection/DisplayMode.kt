/*
 * Enumerates full-screen, split-screen and unspecified display modes.
 */
package com.cydelix.mobile.android.core.presentation.base.injection

enum class DisplayMode {
    FULL_SCREEN,
    SPLIT_SCREEN,
    UNSPECIFIED
}
