/*
 * Reacts to the React Native "placement test CEFR level determined" event. Each event triggers a
 * fetch of the current language combination from the owning bridge's repository. It then passes
 * the result and the event payload to CefrLevelCallback, which writes the shared preference held
 * here.
 */
package com.cydelix.mobile.android.core.presentation.navigation2

import com.f2prateek.rx.preferences2.Preference
import com.cydelix.mobile.android.core.data.entities.CefrLevelLanguageCombination
import com.walmartlabs.electrode.reactnative.bridge.ElectrodeBridgeEventListener
import io.reactivex.schedulers.Schedulers

internal class CefrEventListener(
    private val owner: PlacementTestCefrLevelBridge,
    val cefrLevelPlacementTest: Preference<CefrLevelLanguageCombination>
) : ElectrodeBridgeEventListener<String> {
    /**
     * The payload string is the CEFR level. Subscription and delivery both run on the IO
     * scheduler, so the preference write happens off the calling thread.
     */
    override fun onEvent(payload: String) {
        owner.languageCombinationRepository
            .get()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(CefrLevelCallback(this, payload))
    }
}
