/*
 * Retry click that reruns onDownloadAllClicked with the originally stored view, not the one
 * clicked.
 */
package com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels

import android.view.View

internal class RetryClickHandler(private val owner: PremiumCheckErrorHandler) :
    (View) -> Unit {
    override fun invoke(view: View) {
        owner.viewModel.onDownloadAllClicked(owner.view)
    }
}
