/*
 * States of a download: not started, in progress, finished, or failed.
 */
package com.cydelix.mobile.android.core.presentation.homescreen.download;

public enum DownloadState {
    NOT_DOWNLOADED,
    DOWNLOADING,
    DOWNLOADED,
    ERROR
}
