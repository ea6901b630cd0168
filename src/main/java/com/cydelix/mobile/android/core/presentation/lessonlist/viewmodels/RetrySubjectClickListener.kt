/*
 * Each click emits one Unit on the processor that CourseLoadErrorMapper returned as the retry
 * signal.
 */
package com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels

import android.view.View

internal class RetrySubjectClickListener(private val subject: io.reactivex.processors.PublishProcessor<Unit>) : View.OnClickListener {
    override fun onClick(v: View) {
        subject.onNext(Unit)
    }
}
