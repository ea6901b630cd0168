/*
 * Sealed base for the lesson list rows, with a factory companion that hands out the shared header
 * and builds item rows from Lesson2 entities.
 */
package com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels

import com.cydelix.mobile.android.core.domain.entities.Lesson2

sealed class LessonListRowViewModel {

    companion object Factory {

        fun getHeader(): LessonListHeaderViewModel {
            return LessonListHeaderViewModel.getInstance()
        }

        /**
         * Maps a lesson to an item row: locked is the inverse of isUnlocked, and the download
         * state always starts as NOT_DOWNLOADED until download events update it.
         */
        fun createItem(lesson: Lesson2, lessonNumber: String): LessonListItemViewModel = LessonListItemViewModel(
            title = lesson.title,
            description = lesson.description,
            isLocked = !lesson.isUnlocked,
            isCompleted = lesson.isCompleted,
            downloadState = DownloadState.NOT_DOWNLOADED,
            lessonId = lesson.id,
            lessonIncludeId = lesson.includeId,
            imageId = lesson.imageId,
            lessonNumber = lessonNumber
        )
    }
}
