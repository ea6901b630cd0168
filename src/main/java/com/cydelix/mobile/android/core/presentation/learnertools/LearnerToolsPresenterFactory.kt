/*
 * Creates a presenter bound to one learner tools event for later tracking.
 */
package com.cydelix.mobile.android.core.presentation.learnertools

import com.cydelix.mobile.android.core.data.entities.LearnerToolsTrackingEvent

interface LearnerToolsPresenterFactory {
    fun createPresenter(event: LearnerToolsTrackingEvent): LearnerToolsPresenter
}
