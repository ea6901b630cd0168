/*
 * Handles the settings button: it goes back, then opens settings, then records the choice, in that
 * order.
 */
package com.cydelix.mobile.android.core.presentation.onboarding.viewmodels

import android.view.View

internal class SettingsClickListener(private val viewModel: AutomaticDownloadExplanationViewModelImpl) : View.OnClickListener {

    override fun onClick(view: View?) {
        viewModel.goBackCommand.execute()
        viewModel.displaySettingsCommand.execute()
        viewModel.guiEvents.trackAutodownloadGoToSettings()
    }
}
