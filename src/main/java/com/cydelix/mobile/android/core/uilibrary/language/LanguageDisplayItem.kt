package com.cydelix.mobile.android.core.uilibrary.language

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination
import java.util.Locale

/**
 * One language as shown in pickers and lists: its flag, its display name and its locale, plus
 * the language combination it stands for where there is one.
 */
data class LanguageDisplayItem(
    val flagResId: Int,
    val name: String,
    val locale: Locale,
    val combination: ApiLanguageCombination? = null
) {
    val flagResource: Int
        get() = flagResId
}
