package com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels

import app.core.functional.Action

internal class ResetDownloadStateAction(private val owner: DownloadingStateHandler) :
    Action {
    override fun run() {
        // Reaches the view model through DownloadingStateHandler and then PremiumCheckHandler.
        owner.owner.viewModel.downloadState.a(DownloadState.NOT_DOWNLOADED)
    }
}
