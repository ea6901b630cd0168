package com.cydelix.mobile.android.core.presentation.navigation2

import com.walmartlabs.electrode.reactnative.bridge.ElectrodeBridgeEventListener
import i.a.b_2

internal class TrackingEventListener(
    private val owner: LearnerToolsTrackingBridge
) : ElectrodeBridgeEventListener<String> {
    override fun onEvent(payload: String?) {
        // Null payloads are dropped.
        payload ?: return

        // A null parse result tracks nothing. Any error from parsing or tracking is caught here
        // and never reaches the bridge.
        try {
            owner.jsonAdapter
                .fromJson(payload)
                ?.let { trackingEvent ->
                    owner.learnerToolsEventsFactory
                        .createPresenter(trackingEvent)
                        .track()
                }
        } catch (error: Throwable) {
            b_2.b(error, "failed to convert payload to LearnerToolsTrackingEvent")
        }
    }
}
