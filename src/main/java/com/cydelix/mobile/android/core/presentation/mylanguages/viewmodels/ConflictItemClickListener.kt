/*
 * List click callback that ignores the position and stores the clicked item's combination through
 * the view model; items whose combination is null are skipped.
 */
package com.cydelix.mobile.android.core.presentation.mylanguages.viewmodels

import com.cydelix.mobile.android.core.uilibrary.language.LanguageDisplayItem

class ConflictItemClickListener(private val viewModel: MyLanguagesConflictViewModelImpl) :
    (Int, LanguageDisplayItem) -> Unit {
        override fun invoke(position: Int, item: LanguageDisplayItem) {
            item.combination?.let { viewModel.storeLanguageCombination(it) }
        }
    }
