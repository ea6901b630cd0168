package com.cydelix.mobile.android.core.presentation.navigation2

import b.d.a.a.f_2
import com.cydelix.mobile.android.core.data.entities.CefrLevelLanguageCombination
import com.walmartlabs.electrode.reactnative.bridge.ElectrodeBridgeEventListener
import d.a.j.b_2

internal class CefrEventListener(
    private val owner: PlacementTestCefrLevelBridge,
    val cefrLevelPlacementTest: f_2<CefrLevelLanguageCombination>
) : ElectrodeBridgeEventListener<String> {
    /**
     * The payload is the raw level text. Each event looks up the current combination and hands
     * both to CefrLevelCallback.
     */
    override fun onEvent(payload: String) {
        owner.languageCombinationRepository
            .get()
            .b(b_2.b())
            .a(b_2.b())
            .d(CefrLevelCallback(this, payload))
    }
}
