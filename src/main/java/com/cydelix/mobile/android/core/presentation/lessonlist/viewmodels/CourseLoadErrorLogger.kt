package com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels

internal object CourseLoadErrorLogger : (Throwable) -> Unit {
    /**
     * Only logs. There is no tracking and no UI change.
     */
    override fun invoke(t: Throwable) {
        i.a.b_2.b(t, "Failed to load course")
    }
}
