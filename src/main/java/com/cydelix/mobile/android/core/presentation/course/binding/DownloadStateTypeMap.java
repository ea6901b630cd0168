/*
 * Builds a table once, when the class loads, that maps each DownloadState ordinal to a fixed
 * switch case number, so a switch can branch on these ints whatever order the constants are
 * declared in.
 */
package com.cydelix.mobile.android.core.presentation.course.binding;

import com.cydelix.mobile.android.core.presentation.homescreen.download.DownloadState;

// Maps download states to the case labels of a switch statement.
public final class DownloadStateTypeMap {
    public static final int[] $SwitchMap$com$cydelix$mobile$android$core$presentation$download$state$DownloadState = new int[DownloadState.values().length];

    static {
        // NOT_DOWNLOADED, DOWNLOADED, DOWNLOADING and ERROR get 1 to 4 in that order. Any constant
        // not listed keeps the default 0.
        $SwitchMap$com$cydelix$mobile$android$core$presentation$download$state$DownloadState[DownloadState.NOT_DOWNLOADED.ordinal()] = 1;
        $SwitchMap$com$cydelix$mobile$android$core$presentation$download$state$DownloadState[DownloadState.DOWNLOADED.ordinal()] = 2;
        $SwitchMap$com$cydelix$mobile$android$core$presentation$download$state$DownloadState[DownloadState.DOWNLOADING.ordinal()] = 3;
        $SwitchMap$com$cydelix$mobile$android$core$presentation$download$state$DownloadState[DownloadState.ERROR.ordinal()] = 4;
    }
}
