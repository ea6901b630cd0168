/*
 * Immutable state for the welcome screen, made of two flags and a nullable name.
 */
package com.cydelix.mobile.android.core.presentation.welcome.model

data class WelcomeScreenModel(val isOla: Boolean, val olaName: String?, val switchButtonsExperiment: Boolean)
