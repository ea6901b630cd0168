/*
 * Download progress for a single lesson row or the list as a whole.
 */
package com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels

enum class DownloadState {
    NOT_DOWNLOADED,
    DOWNLOADING,
    DOWNLOADED
}
