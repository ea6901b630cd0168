/*
 * Error callback that logs the given throwable at error level through Timber under a fixed
 * message.
 */
package com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels

private object ActiveCourseErrorLogger : (Throwable) -> Unit {
    override fun invoke(  throwable: Throwable) {
        logFailure(throwable)
    }

    fun logFailure(t: Throwable) {
        timber.log.Timber.e(t, "Failed to update active course")
    }
}
