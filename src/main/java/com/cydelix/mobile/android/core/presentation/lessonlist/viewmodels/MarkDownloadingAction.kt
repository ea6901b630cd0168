/*
 * RxJava Action that sets the view model's observable download state to DOWNLOADING each time it
 * runs.
 */
package com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels

import io.reactivex.functions.Action

internal class MarkDownloadingAction(private val viewModel: LessonListViewModelImpl) : Action {
    override fun run() {
        viewModel.getDownloadState().set(DownloadState.DOWNLOADING)
    }
}
