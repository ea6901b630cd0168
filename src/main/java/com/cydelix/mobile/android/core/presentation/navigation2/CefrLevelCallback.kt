/*
 * Completes a CEFR event by combining the level string from the event with the fetched language
 * combination and saving them into the listener's placement test preference.
 */
package com.cydelix.mobile.android.core.presentation.navigation2

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination
import com.cydelix.mobile.android.core.data.entities.CefrLevel
import com.cydelix.mobile.android.core.data.entities.CefrLevelLanguageCombination
import io.reactivex.functions.Consumer

internal class CefrLevelCallback(
    private val owner: CefrEventListener,
    private val cefrLevel: String
) : Consumer<ApiLanguageCombination> {
    /**
     * CefrLevel.fromLevel converts the raw payload; the locale and learn language code come from
     * the combination the repository returned.
     */
    override fun accept(t: ApiLanguageCombination) {
        owner.cefrLevelPlacementTest.set(
            CefrLevelLanguageCombination(
                CefrLevel.fromLevel(cefrLevel),
                t.locale,
                t.learnLanguageAlpha3
            )
        )
    }
}
