/*
 * Four download phases, each mapped to a lesson list icon look by setDownloadState.
 */
package com.cydelix.mobile.android.core.presentation.state

enum class DownloadState {
    DISABLED,
    READY_TO_DOWNLOAD,
    DOWNLOADING,
    DOWNLOADED
}
