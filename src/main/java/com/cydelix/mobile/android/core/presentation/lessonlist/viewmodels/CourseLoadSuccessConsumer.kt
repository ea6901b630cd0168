/*
 * After a successful course load, records "call_succeeded" and switches to the content state:
 * error and loading views are hidden, and content and header are shown. The emitted course is not
 * read.
 */
package com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels

import android.view.View
import com.cydelix.mobile.android.core.domain.entities.Course
import io.reactivex.functions.Consumer

internal class CourseLoadSuccessConsumer(val viewModel: LessonListViewModelImpl) : Consumer<Course> {
    override fun accept(course: Course?) {
        viewModel.trackCallResult("call_succeeded")
        viewModel.errorVisibility.set(View.GONE)
        viewModel.loadingVisibility.set(View.GONE)
        viewModel.contentVisibility.set(View.VISIBLE)
        viewModel.headerVisibility.set(View.VISIBLE)
    }
}
