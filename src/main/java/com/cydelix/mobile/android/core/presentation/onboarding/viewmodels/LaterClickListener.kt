/*
 * Handles the later button: it runs the back command first, then records the choice through the
 * tracking store.
 */
package com.cydelix.mobile.android.core.presentation.onboarding.viewmodels

import android.view.View

internal class LaterClickListener(private val viewModel: AutomaticDownloadExplanationViewModelImpl) : View.OnClickListener {

    override fun onClick(view: View?) {
        viewModel.goBackCommand.execute()
        viewModel.guiEvents.trackAutodownloadSetupLater()
    }
}
