/*
 * Shows the reminders prompt as a data-binding fragment that supplies reminders_prompt as its
 * layout and, once the binding is created, attaches its view model to it.
 */
package com.cydelix.mobile.android.core.presentation.remindersprompt.screen

import com.cydelix.mobile.android.core.presentation.base.DataBindingBaseFragment
import com.cydelix.mobile.android.core.presentation.binding.RemindersPromptBinding
import com.cydelix.mobile.android.core.presentation.remindersprompt.viewmodels.RemindersPromptView
import com.cydelix.mobile.android.it.R

class RemindersPromptScreen :
    DataBindingBaseFragment<RemindersPromptBinding, RemindersPromptView>() {

    override val screenName = "RemindersPrompt"

    override val layoutResource = R.layout.reminders_prompt

    override fun onViewDataBindingCreated(binding: RemindersPromptBinding) = binding.run {
        // The label picks the fragment's viewModel, because inside run an unqualified name would
        // resolve to the binding's own viewModel property.
        setViewModel(this@RemindersPromptScreen.viewModel)
    }

    companion object {
        fun create(): RemindersPromptScreen = RemindersPromptScreen()
    }
}
