/*
 * Completes a built event by copying the presenter's event payload into it, then passing it to the
 * presenter's tracker.
 */
package com.cydelix.mobile.android.core.presentation.learnertools

import com.cydelix.mobile.android.core.common.tracking.models.Event
import io.reactivex.functions.Consumer

class LearnerToolsTrackingConsumer(private val presenter: LearnerToolsPresenterImpl) : Consumer<Event> {
    override fun accept(event: Event) {
        event.putAll(presenter.learnerToolsTrackingEvent.payload)
        presenter.tracker.track(event)
    }
}
