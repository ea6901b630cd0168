/*
 * Callback with no arguments: it parses the stored combination's language string through the view
 * model's localeFormatter and passes the resulting locale to selectLocale.
 */
package com.cydelix.mobile.android.core.presentation.mylanguages.viewmodels

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination

class CombinationSelectionAction(
    private val viewModel: MyLanguagesViewModelImpl,
    private val combination: ApiLanguageCombination
) : () -> Unit {
    override fun invoke() {
        viewModel.selectLocale(viewModel.localeFormatter.parse(combination.language))
    }
}
