/*
 * Implements LocaleFormatter by forwarding each call to the matching LocaleUtils function. Only
 * display names need the Android context, which is passed along with the locale to show and the
 * locale to show it in.
 */
package com.cydelix.mobile.android.core.presentation.lessonsupport

import android.content.Context
import app.device.LocaleUtils
import java.util.Locale

internal class LocaleFormatterImpl(private val context: Context) : LocaleFormatter {
    override fun getDisplayName(locale: Locale, displayLocale: Locale): String {
        return LocaleUtils.getLanguageName(locale, context, displayLocale)
    }

    override fun getLanguage(locale: Locale): String {
        return LocaleUtils.getLanguageCode(locale)
    }

    override fun parse(locale: String): Locale {
        return LocaleUtils.parseLocale(locale)
    }

    override fun getIso3(locale: Locale): String {
        return LocaleUtils.getIso3Code(locale)
    }
}
