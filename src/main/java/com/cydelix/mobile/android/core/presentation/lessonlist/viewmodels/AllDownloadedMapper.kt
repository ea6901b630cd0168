/*
 * RxJava mapping from an all-downloaded flag to a DownloadState: true gives DOWNLOADED, false
 * gives NOT_DOWNLOADED, never DOWNLOADING.
 */
package com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels

import io.reactivex.functions.Function

internal object AllDownloadedMapper : Function<Boolean, DownloadState> {
    override fun apply(allDownloaded: Boolean) = if (allDownloaded) DownloadState.DOWNLOADED else DownloadState.NOT_DOWNLOADED
}
