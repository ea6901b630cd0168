/*
 * LessonClickHandler calls this on completion; it logs at error level that the tapped lesson could
 * not be found.
 */
package com.cydelix.mobile.android.core.presentation.course.viewmodels

import com.cydelix.mobile.android.core.presentation.course.model.ActiveCourseLessonListItemModel
import timber.log.Timber

internal class MissingLessonLogger(private val lesson: ActiveCourseLessonListItemModel) {
    fun logMissingLesson() {
        Timber.e("Could not get the lesson for $lesson")
    }
}
