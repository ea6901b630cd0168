/*
 * Completion action that sets the view model's download state back to NOT_DOWNLOADED, reaching the
 * view model through DownloadingStateHandler's owner.
 */
package com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels

import io.reactivex.functions.Action

internal class ResetDownloadStateAction(private val owner: DownloadingStateHandler) :
    Action {
    override fun run() {
        owner.owner.viewModel.getDownloadState().set(DownloadState.NOT_DOWNLOADED)
    }
}
