package com.cydelix.mobile.android.core.presentation.lessonsupport

import android.content.Context
import com.cydelix.mobile.android.commons.language.util.LocaleHelper
import java.util.Locale

/**
 * Delegates every call to LocaleHelper; context is needed only for display names.
 */
internal class LocaleFormatterImpl(private val context: Context) : LocaleFormatter {
    override fun getDisplayName(locale: Locale, displayLocale: Locale): String {
        // Returns the name of locale's language as written in displayLocale.
        return LocaleHelper.displayLanguage(locale, context, displayLocale)
    }

    override fun getLanguage(locale: Locale): String {
        return LocaleHelper.language(locale)
    }

    override fun parse(locale: String): Locale {
        return LocaleHelper.parse(locale)
    }

    override fun getIso3(locale: Locale): String {
        return LocaleHelper.iso3(locale)
    }
}
