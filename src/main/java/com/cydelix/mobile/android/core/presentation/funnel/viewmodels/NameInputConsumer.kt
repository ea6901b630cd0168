/*
 * Takes the entered name and stores it unchanged in the view model's title field.
 */
package com.cydelix.mobile.android.core.presentation.funnel.viewmodels

internal class NameInputConsumer(
    private val viewModel: FunnelQuestionnaireViewModelImpl
) : (String) -> Unit {
    override fun invoke(nameInput: String) = submitName(nameInput)

    private fun submitName(name: String) {
        viewModel.title.set(name)
    }
}
