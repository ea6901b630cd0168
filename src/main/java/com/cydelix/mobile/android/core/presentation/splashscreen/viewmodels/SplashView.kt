/*
 * Marker contract for the splash screen that adds nothing beyond ToolbarTarget.
 */
package com.cydelix.mobile.android.core.presentation.splashscreen.viewmodels

import app.ui.base.ToolbarTarget

interface SplashView : ToolbarTarget
