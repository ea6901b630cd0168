package com.cydelix.mobile.android.core.presentation.navigation2

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination
import com.cydelix.mobile.android.core.data.entities.CefrLevel
import com.cydelix.mobile.android.core.data.entities.CefrLevelLanguageCombination
import d.a.c.g_2

internal class CefrLevelCallback(
    private val owner: CefrEventListener,
    private val cefrLevel: String
) : g_2<ApiLanguageCombination> {
    /**
     * Pairs the level text from the event with the combination current at delivery. How the text
     * maps to a level is up to CefrLevel.fromString.
     */
    override fun accept(t: ApiLanguageCombination) {
        owner.cefrLevelPlacementTest.set(
            CefrLevelLanguageCombination(
                CefrLevel.fromString(cefrLevel),
                t.locale,
                t.learnLanguageAlpha3
            )
        )
    }
}
