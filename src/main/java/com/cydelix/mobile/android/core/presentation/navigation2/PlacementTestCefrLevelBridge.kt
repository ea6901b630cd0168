/*
 * Registers a listener for the placement test CEFR level event as soon as it is constructed. Each
 * event goes through CefrEventListener, which uses the repository exposed here, and
 * CefrLevelCallback, which writes the level into the given preference. onDestroy removes the
 * registration.
 */
package com.cydelix.mobile.android.core.presentation.navigation2

import app.alphabet.repository.LanguageCombinationRepository
import com.f2prateek.rx.preferences2.Preference
import com.cydelix.mobile.android.core.data.entities.CefrLevelLanguageCombination
import com.walmartlabs.electrode.reactnative.bridge.ElectrodeBridgeHolder
import com.walmartlabs.electrode.reactnative.bridge.EventListenerProcessor
import java.util.UUID

class PlacementTestCefrLevelBridge(
    cefrLevelPlacementTest: Preference<CefrLevelLanguageCombination>,
    internal val languageCombinationRepository: LanguageCombinationRepository
) : ReactNativeEventsDisposable {
    /**
     * Registered during construction. The preference goes only to the listener, and the repository
     * stays reachable through this owner.
     */
    private var listenerId: UUID? =
        EventListenerProcessor(
            "placementTest.CEFRLevelDetermined",
            String::class.java,
            CefrEventListener(this, cefrLevelPlacementTest)
        ).execute()

    /**
     * Removes the listener once; the id is then cleared, so repeated calls do nothing.
     */
    override fun onDestroy() {
        listenerId?.let {
            ElectrodeBridgeHolder.removeEventListener(it)
            listenerId = null
        }
    }
}
