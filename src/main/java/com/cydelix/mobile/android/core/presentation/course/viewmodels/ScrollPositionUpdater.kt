/*
 * Before CourseTitlePairMapper drops the course, finds the index of the active course's item and
 * stores it in focusedLessonIndex. A null course matches only items whose courseUuid is null.
 */
package com.cydelix.mobile.android.core.presentation.course.viewmodels

import com.cydelix.mobile.android.core.domain.entities.Course
import com.cydelix.mobile.android.core.presentation.base.contentlist.ContentListItemModel
import io.reactivex.functions.Consumer

internal class ScrollPositionUpdater(private val parent: CourseLoadTransformer) :
    Consumer<Triple<List<ContentListItemModel>, String, Course?>> {
    override fun accept(result: Triple<List<ContentListItemModel>, String, Course?>) {
        val (items, _, activeCourse) = result
        val index = parent.viewModel
            .indexOfCourse(items, ActiveLessonMatcher(activeCourse)::isActiveLesson)
        parent.viewModel.focusedLessonIndex.set(index)
    }
}
