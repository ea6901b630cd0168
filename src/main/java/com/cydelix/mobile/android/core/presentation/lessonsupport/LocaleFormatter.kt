/*
 * Converts locales to ISO3 codes, language codes and localized names, and parses locale strings.
 */
package com.cydelix.mobile.android.core.presentation.lessonsupport

import java.util.Locale

interface LocaleFormatter {
    fun getIso3(locale: Locale): String
    fun getDisplayName(locale: Locale, displayLocale: Locale): String
    fun getLanguage(locale: Locale): String
    fun parse(locale: String): Locale
}
