/*
 * Row update that gives a lesson item row the download state derived from the event type, as a new
 * copy; header rows pass through unchanged.
 */
package com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels

import app.di.factory.core.DownloadEventType

internal class DownloadEventRowUpdate(private val eventType: DownloadEventType) : RowUpdate {
    override fun apply(row: LessonListRowViewModel): LessonListRowViewModel {
        return if (row is LessonListItemViewModel) {
            row.withDownloadState(eventType.downloadStateOf())
        } else {
            row
        }
    }
}
