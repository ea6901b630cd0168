package com.cydelix.mobile.android.core.presentation.course.viewmodels;

import app.di.factory.core.DownloadEventType;

/**
 * Switch indices for the {@link DownloadState} constants.
 */
final public class DownloadStatusSwitchMap {
    /**
     * The array is sized from DownloadEventType.values(), so every constant has a slot. Constants not
     * assigned below keep Java's default of 0.
     */
    public static final int[] $SwitchMap$app$shared$core$lib$domain$lesson$download$DownloadState = new int[DownloadEventType.values().length];

    static {
        // Slots are indexed by ordinal at class load, so they stay aligned even if the
        // DownloadState constants are reordered.
        $SwitchMap$app$shared$core$lib$domain$lesson$download$DownloadState[DownloadEventType.DOWNLOAD_STARTED.ordinal()] = 1;
        $SwitchMap$app$shared$core$lib$domain$lesson$download$DownloadState[DownloadEventType.DOWNLOAD_FINISHED.ordinal()] = 2;
        $SwitchMap$app$shared$core$lib$domain$lesson$download$DownloadState[DownloadEventType.DOWNLOAD_ERROR.ordinal()] = 3;
    }
}
