/*
 * Shows the language conflict screen for one chosen language code. newInstance stores the code in
 * the fragment's argument bundle. When the binding is created, onViewDataBindingCreated hands the
 * view model to the layout, reads the code back from the bundle and passes it to the view model.
 */
package com.cydelix.mobile.android.core.presentation.mylanguages.screens

import android.os.Bundle
import com.cydelix.mobile.android.core.presentation.base.DataBindingBaseFragment
import com.cydelix.mobile.android.core.presentation.binding.MyLanguagesBinding as LanguageSelectionConflictBinding
import com.cydelix.mobile.android.core.presentation.mylanguages.viewmodels.MyLanguagesConflictViewModel
import com.cydelix.mobile.android.it.R

class MyLanguagesConflictScreen : DataBindingBaseFragment<LanguageSelectionConflictBinding, MyLanguagesConflictViewModel>() {

    override val screenName = "MyLanguagesConflict"

    override val layoutResource = R.layout.language_selection_conflict

    override fun onViewDataBindingCreated(binding: LanguageSelectionConflictBinding) {
        binding.setViewModel(viewModel)
        // The screen throws if there is no bundle or no value under the key, so it never binds
        // without a language.
        val chosenLanguage = arguments?.getString(BUNDLE_KEY_CHOSEN_LANGUAGE_ALPHA_3)
                ?: throw IllegalArgumentException("Cannot show language screen conflict without a chosen language")
        viewModel?.setChosenLanguage(chosenLanguage)
    }

    companion object {
        /**
         * newInstance writes under this key and the binding step reads from it, so both must use
         * this exact string.
         */
        private const val BUNDLE_KEY_CHOSEN_LANGUAGE_ALPHA_3 = "chosen.language"

        fun newInstance(chosenLanguageAlpha3: String): MyLanguagesConflictScreen {
            val screen = MyLanguagesConflictScreen()
            val bundle = Bundle()
            bundle.putString(BUNDLE_KEY_CHOSEN_LANGUAGE_ALPHA_3, chosenLanguageAlpha3)
            screen.arguments = bundle
            return screen
        }
    }
}
