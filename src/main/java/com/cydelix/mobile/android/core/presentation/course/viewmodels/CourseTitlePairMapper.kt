/*
 * Drops the active course from a loader result and keeps the items and title; in
 * CourseLoadTransformer, ScrollPositionUpdater reads the course before this mapping runs.
 */
package com.cydelix.mobile.android.core.presentation.course.viewmodels

import com.cydelix.mobile.android.core.domain.entities.Course
import com.cydelix.mobile.android.core.presentation.base.contentlist.ContentListItemModel
import io.reactivex.functions.Function

internal object CourseTitlePairMapper :
    Function<Triple<List<ContentListItemModel>, String, Course?>, Pair<List<ContentListItemModel>, String>> {
    override fun apply(it: Triple<List<ContentListItemModel>, String, Course?>) =
        (it.first to it.second)
}
