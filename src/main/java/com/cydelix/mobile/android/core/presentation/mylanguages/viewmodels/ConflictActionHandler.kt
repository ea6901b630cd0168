/*
 * Callback that ignores the combination it receives and only executes the view model's
 * goBackCommand, so every combination leads to the same navigation.
 */
package com.cydelix.mobile.android.core.presentation.mylanguages.viewmodels

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination

class ConflictActionHandler(
    private val viewModel: MyLanguagesConflictViewModelImpl
) : (ApiLanguageCombination) -> Unit {
    override fun invoke(combination: ApiLanguageCombination) {
        viewModel.goBackCommand.execute()
    }
}
