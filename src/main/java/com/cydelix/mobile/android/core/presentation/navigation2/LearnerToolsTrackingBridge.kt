/*
 * Listens for "trackEvent" messages from React Native while this bridge exists.
 * TrackingEventListener parses each payload with the JSON adapter here and has the presenter
 * factory track it. onDestroy removes the registration, so tracking stops after the screen is
 * destroyed.
 */
package com.cydelix.mobile.android.core.presentation.navigation2

import com.cydelix.mobile.android.core.data.entities.LearnerToolsTrackingEvent
import com.cydelix.mobile.android.core.data.entities.adapters.LearnerToolsTrackingEventPayloadJsonAdapter
import com.cydelix.mobile.android.core.presentation.learnertools.LearnerToolsPresenterFactory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.walmartlabs.electrode.reactnative.bridge.ElectrodeBridgeHolder
import com.walmartlabs.electrode.reactnative.bridge.EventListenerProcessor
import java.util.UUID

class LearnerToolsTrackingBridge(
    internal val learnerToolsEventsFactory: LearnerToolsPresenterFactory
) : TrackingEventsDisposable {
    /**
     * Built on first use and then reused for every later event from this bridge.
     */
    internal val jsonAdapter: JsonAdapter<LearnerToolsTrackingEvent> by lazy {
        Moshi
            .Builder()
            .add(LearnerToolsTrackingEventPayloadJsonAdapter())
            .build()
            .adapter(LearnerToolsTrackingEvent::class.java)
    }

    /**
     * The listener is registered while the object is constructed, so a new bridge starts receiving
     * events before any other call. The returned id is kept so that exactly this listener can be
     * removed.
     */
    private var listenerId: UUID? =
        EventListenerProcessor(
            "trackEvent",
            String::class.java,
            TrackingEventListener(this)
        ).execute()

    /**
     * Clearing the id makes later calls do nothing, so onDestroy can safely be called more than
     * once.
     */
    override fun onDestroy() {
        listenerId?.let {
            ElectrodeBridgeHolder.removeEventListener(it)
            listenerId = null
        }
    }
}
