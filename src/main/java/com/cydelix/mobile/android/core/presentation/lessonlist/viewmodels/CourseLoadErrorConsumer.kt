/*
 * Course-load error consumer that only records "call_errored" on the view model and ignores the
 * throwable.
 */
package com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels

import io.reactivex.functions.Consumer

internal class CourseLoadErrorConsumer(private val viewModel: LessonListViewModelImpl) :
    Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        viewModel.trackCallResult("call_errored")
    }
}
