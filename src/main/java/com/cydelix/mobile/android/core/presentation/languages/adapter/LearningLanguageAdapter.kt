/*
 * Shows LanguageDisplayItem rows in the learning_language_item layout, binding each item to a
 * single data-binding variable.
 */
package com.cydelix.mobile.android.core.presentation.languages.adapter

import com.cydelix.mobile.android.core.presentation.binding.LanguageItemBaseBinding
import com.cydelix.mobile.android.core.presentation.databinding.DatabindingRecyclerViewAdapter
import com.cydelix.mobile.android.core.presentation.databinding.SingleVariableBindingProvider
import com.cydelix.mobile.android.core.uilibrary.language.LanguageDisplayItem
import com.cydelix.mobile.android.it.R

/**
 * Declares no members of its own, so items and the click callback are set on an instance, as
 * bindLearningLanguages does.
 */
class LearningLanguageAdapter :
    DatabindingRecyclerViewAdapter<LanguageDisplayItem, LanguageItemBaseBinding>(
        SingleVariableBindingProvider(
            // data binding variable id of the item
            18,
            R.layout.learning_language_item
        )
    )
