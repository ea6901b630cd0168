/*
 * Has the shape of a Flowable.retryWhen handler: every error is flatMapped through
 * CourseLoadErrorMapper, whose processor emits once per retry click.
 */
package com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels

import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

internal class CourseLoadRetryHandler(val viewModel: LessonListViewModelImpl) :
    Function<Flowable<Throwable>, Publisher<*>> {
    override fun apply(errors: Flowable<Throwable>) = errors.flatMap(CourseLoadErrorMapper(this))
}
