package com.cydelix.mobile.android.core.data.entities

/**
 * The CEFR level a placement test gave for one language combination.
 */
data class CefrLevelLanguageCombination(
    val cefrLevel: CefrLevel,
    val locale: String,
    val learnLanguageAlpha3: String
) {
    companion object {
        /**
         * Default value of the stored preference: no level, no combination.
         */
        @JvmField
        val TYPE = CefrLevelLanguageCombination(CefrLevel.EMPTY, "", "")
    }
}
