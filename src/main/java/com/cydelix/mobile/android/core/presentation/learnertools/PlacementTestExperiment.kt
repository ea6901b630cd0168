/*
 * Declares a single action that triggers placement test experiment tracking.
 */
package com.cydelix.mobile.android.core.presentation.learnertools

interface PlacementTestExperiment {
    fun trigger()
}
