/*
 * Takes the subscription's Disposable, so it fits doOnSubscribe. It shows only the loading view
 * and hides the error, content and header views.
 */
package com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels

import android.view.View
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class LoadingStartConsumer(private val viewModel: LessonListViewModelImpl) : Consumer<Disposable> {
    override fun accept(t: Disposable?) {
        viewModel.errorVisibility.set(View.GONE)
        viewModel.loadingVisibility.set(View.VISIBLE)
        viewModel.contentVisibility.set(View.GONE)
        viewModel.headerVisibility.set(View.GONE)
    }
}
