/*
 * Maps each course-load error to a new PublishProcessor that emits only when the retry button is
 * clicked. Before returning it, the mapper logs and tracks the failure and switches the screen
 * from loading to the error state.
 */
package com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels

import android.view.View
import io.reactivex.functions.Function

internal class CourseLoadErrorMapper(private val parent: CourseLoadRetryHandler) :
    Function<Throwable, io.reactivex.processors.PublishProcessor<Unit>> {
    override fun apply(t: Throwable): io.reactivex.processors.PublishProcessor<Unit> {
        val subject = io.reactivex.processors.PublishProcessor.create<Unit>()
        timber.log.Timber.e(t, "Failed to load course")

        parent.viewModel.trackCallResult("call_errored")
        parent.viewModel.setRetryClickListener(RetrySubjectClickListener(subject))
        parent.viewModel.errorVisibility.set(View.VISIBLE)
        parent.viewModel.loadingVisibility.set(View.GONE)
        return subject
    }
}
