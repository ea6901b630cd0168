/*
 * Turns the ApiLanguageCombination from the current-combination source into a Locale by parsing
 * its locale string with the view model's localeUtils.
 */
package com.cydelix.mobile.android.core.presentation.base.viewmodels

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination

import io.reactivex.functions.Function

import java.util.Locale

internal class LanguageCombinationLocaleMapper(
    private val viewModel: LanguageSelectionViewModel,
) :
    Function<ApiLanguageCombination, Locale> {
    override fun apply(languageCombination: ApiLanguageCombination): Locale =
        viewModel.localeUtils.parse(languageCombination.locale)
}
