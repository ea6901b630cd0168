/*
 * Reacts to a failed course overview load by showing only the error view, setting a readable
 * message, logging the failure with the course id and tracking the error event.
 */
package com.cydelix.mobile.android.core.presentation.course.viewmodels

import android.view.View
import com.cydelix.mobile.android.core.presentation.base.contentlist.messageFromProvider
import com.cydelix.mobile.android.core.presentation.base.contentlist.ErrorMapper

/**
 * Handles a failed course overview API call.
 */
internal class CourseLoadErrorHandler(private val viewModel: CourseListViewModelImpl) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        with(viewModel) {
            loadingVisibility.set(View.GONE)
            listVisibility.set(View.GONE)
            errorVisibility.set(View.VISIBLE)

            // The throwable is first mapped to an error type, and its message is then resolved
            // through the resource provider.
            errorMessage.set(ErrorMapper.map(throwable).messageFromProvider(
                    resourceProvider))

            timber.log.Timber.e(throwable, "Failed to get course overview: %s", courseId)

            trackEvent("call_errored")
        }
    }
}
