/*
 * Declares a single action that sends a learner tools tracking event.
 */
package com.cydelix.mobile.android.core.presentation.learnertools

interface LearnerToolsPresenter {
    fun track()
}
