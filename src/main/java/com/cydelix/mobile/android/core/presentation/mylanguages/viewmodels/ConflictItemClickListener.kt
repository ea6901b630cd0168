package com.cydelix.mobile.android.core.presentation.mylanguages.viewmodels

import com.cydelix.mobile.android.core.uilibrary.items.LanguageDisplayItem

class ConflictItemClickListener(private val viewModel: MyLanguagesConflictViewModelImpl) :
    (Int, LanguageDisplayItem) -> Unit {
        /**
         * The position is ignored; only the clicked item's combination is stored.
         */
        override fun invoke(position: Int, item: LanguageDisplayItem) {
            viewModel.storeLanguageCombination(item.combination)
        }
    }
