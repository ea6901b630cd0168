/*
 * Writes a pair of resource ids onto the view model, first to currentLearnLanguageName and second
 * to currentLearnLanguageFlag, the same order LanguageNameMapper builds.
 */
package com.cydelix.mobile.android.core.presentation.mylanguages.viewmodels

class LanguageCountsUpdater(
    private val viewModel: MyLanguagesViewModelImpl
) : (Pair<Int, Int>) -> Unit {
    override fun invoke(pair: Pair<Int, Int>) {
        viewModel.currentLearnLanguageName.set(pair.first)
        viewModel.currentLearnLanguageFlag.set(pair.second)
    }
}
