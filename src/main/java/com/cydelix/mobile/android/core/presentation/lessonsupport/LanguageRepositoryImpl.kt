/*
 * Builds sorted lists of language items from LocaleConfig.localeFilters, whose keys are display
 * locales and whose values are the locales offered for each. Each item gets a flag drawable from
 * the flag provider, keyed by the lowercased ISO3 code. It also gets a name translated into the
 * locale from the locale provider. The full list sorts by name, and a per-locale list moves the
 * remotely promoted language to the front.
 */
package com.cydelix.mobile.android.core.presentation.lessonsupport

import app.clock.AppConfig.LocaleConfig
import com.cydelix.mobile.android.core.data.local.LocaleProvider
import com.cydelix.mobile.android.core.presentation.factories.config.RemoteConfigSource
import com.cydelix.mobile.android.core.uilibrary.language.LanguageDisplayItem
import java.util.Locale

internal class LanguageRepositoryImpl(
    private val flagsDrawableProvider: FlagProvider,
    private val localeProvider: LocaleProvider,
    private val localeUtils: LocaleFormatter,
    private val remoteConfig: RemoteConfigSource
) : LanguageRepository {

    override fun getAllLanguages(): List<LanguageDisplayItem> {
        val all = LocaleConfig.localeFilters.keys
        return all.map { createLanguageItem(it) }
            .sortedWith(NameComparator())
    }

    override fun getLanguages(locale: Locale): List<LanguageDisplayItem> {
        // An unknown display locale is treated as a caller error, not as an empty list.
        val locales = LocaleConfig.localeFilters[locale]
            ?: throw IllegalArgumentException("Display language $locale not supported")
        // Uses the user-specific flag, so eng may map to a different drawable.
        return locales.map { createUsLanguageItem(it) }
            .sortedWith(KeyComparator(getPromotedFilter()))
    }

    private fun createLanguageItem(locale: Locale) =
        buildItem(locale, flagsDrawableProvider.getFlagResource(toLanguageCode(locale)))
    private fun createUsLanguageItem(locale: Locale) =
        buildItem(locale, flagsDrawableProvider.getFlagResourceForUser(toLanguageCode(locale)))

    private fun toLanguageCode(locale: Locale) =
        localeUtils.getIso3(locale).lowercase(Locale.ENGLISH)

    // The promoted language sorts first (null key); falls back to sorting by name
    private fun getPromotedFilter(): (LanguageDisplayItem) -> String? {
        return try {
            // For example, the config value fra becomes FRA, and an item is promoted only if
            // getIso3 returns exactly that string.
            val promotedCode = remoteConfig
                .getString("promoted_l2_alpha3")
                .uppercase(Locale.US)
            val filter: (LanguageDisplayItem) -> String? = {
                if (localeUtils.getIso3(it.locale) == promotedCode) null else it.name
            }
            filter
        } catch (e: Exception) {
            { item: LanguageDisplayItem -> item.name }
        }
    }

    private fun buildItem(locale: Locale, flagResId: Int) =
        LanguageDisplayItem(
            flagResId = flagResId,
            name = localeUtils.getDisplayName(locale, localeProvider.getLocale()),
            locale = locale)
}
