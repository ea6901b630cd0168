/*
 * Immutable row data for one lesson, compared by value as a data class; each state change produces
 * a copy.
 */
package com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels

data class LessonListItemViewModel(
    val title: String,
    val description: String,
    val isLocked: Boolean,
    val isCompleted: Boolean,
    val downloadState: DownloadState,
    val lessonId: String,
    val lessonIncludeId: String,
    val imageId: String?,
    val lessonNumber: String,
    val isActive: Boolean = false
) : LessonListRowViewModel() {
    /**
     * Returns a copy with only the download state changed; the receiver is left as it was, so the
     * caller must keep the result.
     */
    fun withDownloadState(downloadState: DownloadState): LessonListItemViewModel =
        copy(downloadState = downloadState)
    fun withActive(active: Boolean): LessonListItemViewModel =
        copy(isActive = active)
}
