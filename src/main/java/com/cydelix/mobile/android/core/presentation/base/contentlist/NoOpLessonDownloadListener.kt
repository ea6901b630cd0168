/*
 * Function object that ignores every lesson download icon click; ContentListItemModel uses it as
 * the default onLessonDownloadIconClicked.
 */
package com.cydelix.mobile.android.core.presentation.base.contentlist

import com.cydelix.mobile.android.core.presentation.course.model.ActiveCourseLessonListItemModel

object NoOpLessonDownloadListener : (Int, @JvmSuppressWildcards ActiveCourseLessonListItemModel) -> Unit {
    override fun invoke(lessonPosition: Int, lesson: ActiveCourseLessonListItemModel) {

    }
}
