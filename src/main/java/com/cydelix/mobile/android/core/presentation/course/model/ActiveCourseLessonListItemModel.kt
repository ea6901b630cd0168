/*
 * Immutable row model for one lesson in the active course list, holding its identifiers, progress
 * flags, display text and download icon visibility and state.
 */
package com.cydelix.mobile.android.core.presentation.course.model

import com.cydelix.mobile.android.core.presentation.homescreen.download.DownloadState

data class ActiveCourseLessonListItemModel(
    val courseOverviewId: String,
    val courseId: String,
    val lessonId: String,
    val lessonIncludeId: String,
    val isCompleted: Boolean,
    val isActive: Boolean,
    val isLocked: Boolean,
    val title: String,
    val numberText: String,
    val downloadIconVisibility: Int,
    val downloadIconState: DownloadState
)
