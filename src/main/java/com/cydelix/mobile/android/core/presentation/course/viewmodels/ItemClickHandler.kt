/*
 * Turns a click on a list item into a lesson list request that carries the item's course overview
 * and course ids.
 */
package com.cydelix.mobile.android.core.presentation.course.viewmodels

import com.cydelix.mobile.android.core.presentation.base.contentlist.ContentListItemModel
import com.cydelix.mobile.android.core.presentation.commands.LessonListArguments

/**
 * Requests the lesson list of the clicked item.
 */
internal class ItemClickHandler(private val viewModel: CourseListViewModelImpl) : (Int, ContentListItemModel) -> Unit {
    override fun invoke(position: Int, item: ContentListItemModel) {
        // The position is not used, and subscribers of lessonListRequests decide what happens
        // next.
        viewModel.lessonListRequests.onNext(LessonListArguments(
                courseOverviewId = item.courseOverviewUuid,
                courseId = item.courseUuid))
    }
}
