/*
 * Helpers that map download event types to DownloadState and build the RowUpdate objects for
 * download and active changes.
 */
package com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels

import app.di.factory.core.DownloadEventType

/**
 * Only STARTED and FINISHED have their own state; DOWNLOAD_ERROR and any other type fall back to
 * NOT_DOWNLOADED.
 */
private fun DownloadEventType.downloadState() = when(this) {
    DownloadEventType.DOWNLOAD_STARTED -> DownloadState.DOWNLOADING
    DownloadEventType.DOWNLOAD_FINISHED -> DownloadState.DOWNLOADED
    else -> DownloadState.NOT_DOWNLOADED
}

internal fun DownloadEventType.downloadStateOf(): DownloadState = downloadState()

internal fun downloadEventUpdater(eventType: DownloadEventType): RowUpdate =
    DownloadEventRowUpdate(eventType)

internal fun Boolean.activeUpdater(): RowUpdate = ActiveRowUpdate(this@activeUpdater)
