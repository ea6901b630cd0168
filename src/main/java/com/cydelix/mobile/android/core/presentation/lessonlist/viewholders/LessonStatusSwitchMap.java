package com.cydelix.mobile.android.core.presentation.lessonlist.viewholders;

import com.cydelix.mobile.android.core.presentation.lessonlist.viewmodels.DownloadState;

/**
 * Maps {@link DownloadState} values to the case indices used when switching over them.
 */
public final class LessonStatusSwitchMap {
    /**
     * Sized to every DownloadState; states not set below stay 0, so only these two get nonzero
     * indices.
     */
    public static final int[] DOWNLOAD_STATES = new int[DownloadState.values().length];

    static {
        DOWNLOAD_STATES[DownloadState.NOT_DOWNLOADED.ordinal()] = 1;
        DOWNLOAD_STATES[DownloadState.DOWNLOADING.ordinal()] = 2;
    }
}
