/*
 * Logs at error level a failure to resolve a tapped lesson, with the throwable and the lesson
 * item's string form.
 */
package com.cydelix.mobile.android.core.presentation.course.viewmodels

import com.cydelix.mobile.android.core.presentation.course.model.ActiveCourseLessonListItemModel
import timber.log.Timber

internal class LessonLoadErrorLogger(private val lesson: ActiveCourseLessonListItemModel) {
    fun logLessonError(it: Throwable) {
        Timber.e(it, "Could not get the lesson for $lesson")
    }
}
