/*
 * Matches a list item to the active course by id; a null course matches only items with a null
 * courseUuid.
 */
package com.cydelix.mobile.android.core.presentation.course.viewmodels

import com.cydelix.mobile.android.core.domain.entities.Course
import com.cydelix.mobile.android.core.presentation.base.contentlist.ContentListItemModel

internal class ActiveLessonMatcher(private val activeCourse: Course?) {
    fun isActiveLesson(it: ContentListItemModel) = it.courseUuid == activeCourse?.id
}
