/*
 * Supplies language items to display: every configured language, or the languages offered for one
 * display locale.
 */
package com.cydelix.mobile.android.core.presentation.lessonsupport

import com.cydelix.mobile.android.core.uilibrary.language.LanguageDisplayItem
import java.util.Locale

interface LanguageRepository {

    fun getAllLanguages(): List<LanguageDisplayItem>

    fun getLanguages(locale: Locale): List<LanguageDisplayItem>
}
