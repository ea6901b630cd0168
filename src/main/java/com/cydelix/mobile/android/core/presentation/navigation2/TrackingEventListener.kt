/*
 * Handles "trackEvent" messages for LearnerToolsTrackingBridge: it parses the JSON payload into a
 * LearnerToolsTrackingEvent, builds a presenter for it and tracks it.
 */
package com.cydelix.mobile.android.core.presentation.navigation2

import com.walmartlabs.electrode.reactnative.bridge.ElectrodeBridgeEventListener
import timber.log.Timber

internal class TrackingEventListener(
    private val owner: LearnerToolsTrackingBridge
) : ElectrodeBridgeEventListener<String> {
    override fun onEvent(payload: String?) {
        // A null payload is ignored.
        payload ?: return

        // Any exception from parsing or tracking is logged and not rethrown, so one bad event does
        // not break the bridge callback.
        try {
            owner.jsonAdapter
                .fromJson(payload)
                ?.let { trackingEvent ->
                    owner.learnerToolsEventsFactory
                        .createPresenter(trackingEvent)
                        .track()
                }
        } catch (error: Throwable) {
            Timber.e(error, "failed to convert payload to LearnerToolsTrackingEvent")
        }
    }
}
