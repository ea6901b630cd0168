package com.cydelix.mobile.android.core.presentation.login

import com.f2prateek.rx.preferences2.Preference
import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination
import com.cydelix.mobile.android.core.data.entities.CefrLevel
import com.cydelix.mobile.android.core.data.entities.CefrLevelLanguageCombination

/**
 * This resolver retrieves the user's locally stored CEFR level associated with the current
 * language combination.
 *
 * If the ApiLanguageCombination matches the stored one, the associated CEFR level
 * will be returned. Otherwise, an empty CEFR level is returned.
 */
class DefaultCefrLevelResolver(
    private val cefrLevelPlacementTest: Preference<CefrLevelLanguageCombination>
) : CefrLevelResolver {

    override fun resolveCefrLevel(languageCombination: ApiLanguageCombination): CefrLevel {
        val preferenceValue = cefrLevelPlacementTest.get()
        // Both pairs must match: the locales, and the learn languages. A match on only one pair
        // still yields CefrLevel.EMPTY.
        return if (languageCombination.locale == preferenceValue.locale &&
            languageCombination.learnLanguageAlpha3 == preferenceValue.learnLanguageAlpha3
        ) {
            preferenceValue.cefrLevel
        } else {
            CefrLevel.EMPTY
        }
    }
}
