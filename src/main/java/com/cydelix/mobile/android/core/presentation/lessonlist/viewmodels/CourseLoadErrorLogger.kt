/*
 * Function object that logs a course-load failure and its throwable through Timber.
 */
package com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels

internal object CourseLoadErrorLogger : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        timber.log.Timber.e(t, "Failed to load course")
    }
}
