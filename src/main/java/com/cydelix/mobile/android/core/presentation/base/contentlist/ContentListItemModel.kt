package com.cydelix.mobile.android.core.presentation.base.contentlist

import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import com.cydelix.mobile.android.commons.media.entities.ImageDescriptor
import com.cydelix.mobile.android.core.presentation.course.model.ActiveCourseLessonListItemModel

/**
 * Model for an item of the content list, holding its lessons.
 */
data class ContentListItemModel(
    val courseOverviewUuid: String,
    val courseUuid: String?,
    val title: String,
    val numberOfContentItemsText: String,
    val numberOfLessonsCompletedText: String,
    val image: ImageDescriptor?,
    val description: String,
    val progress: Float,
    val expanded: Boolean,
    val chevronVisibility: Int = 0,
    val elevation: Int = 0,
    val lessonListVisibility: Int = View.GONE,
    val lessons: ObservableList<ActiveCourseLessonListItemModel> = ObservableArrayList(),
    val lessonScrollPosition: Int = 0,
    val onLessonDownloadIconClicked: (position: Int, lesson: ActiveCourseLessonListItemModel) -> Unit = NoOpLessonDownloadListener)
