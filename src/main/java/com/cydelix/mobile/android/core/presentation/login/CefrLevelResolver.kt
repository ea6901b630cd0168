/*
 * Maps a language combination to a CEFR level; DefaultCefrLevelResolver answers from a stored
 * preference.
 */
package com.cydelix.mobile.android.core.presentation.login

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination
import com.cydelix.mobile.android.core.data.entities.CefrLevel

interface CefrLevelResolver {
    fun resolveCefrLevel(languageCombination: ApiLanguageCombination): CefrLevel
}
