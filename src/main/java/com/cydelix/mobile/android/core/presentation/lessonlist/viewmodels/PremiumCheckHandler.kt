/*
 * Acts on the result of a premium check. For premium users it asks whether the current course is
 * downloaded, working on the io scheduler and delivering on the main thread, and passes the answer
 * to DownloadingStateHandler. Non-premium users are sent to a full-screen display through
 * displayNavigator. The premium path needs a loaded course.
 */
package com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels

import com.cydelix.mobile.android.core.presentation.base.injection.DisplayArgs
import com.cydelix.mobile.android.core.presentation.base.injection.DisplayMode
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

internal class PremiumCheckHandler(val viewModel: LessonListViewModelImpl) :
    (Boolean) -> Unit {
    override fun invoke(isPremium: Boolean) {
        if (isPremium) {
            viewModel.checkIfCourseIsDownloadingUseCase.isDownloaded(viewModel.course!!)
                .compose(viewModel.downloadCheckTransformer)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onSuccess = DownloadingStateHandler(this))
        } else {
            viewModel.displayNavigator.accept(
                DisplayArgs(
                    DisplayMode.FULL_SCREEN
                )
            )
        }
    }
}
