package com.cydelix.mobile.android.core.presentation.reviewmanager.viewmodels;

import com.app.mobile.android.core.domain.download.DownloadStatus;
import com.cydelix.mobile.android.core.presentation.playall.PlayAllState;

// Maps enum ordinals to the case indices used by switch statements on these enums.
public final class PlayAllStateSwitchMap {
  /**
   * Sized by the enum's constant count. Any PlayAllState not assigned below keeps 0, which matches
   * no case index and falls to the default branch.
   */
  public static final int[] $SwitchMap$com$cydelix$mobile$android$core$presentation$playall$PlayAllState = new int[PlayAllState.values().length];
  public static final int[] $SwitchMap$com$app$mobile$android$core$domain$download$DownloadStatus;

  static {
    // Indices run from 1 to 8 in case order. Lookups go through ordinal(), so reordering the enum
    // constants does not change which case is taken.
    $SwitchMap$com$cydelix$mobile$android$core$presentation$playall$PlayAllState[PlayAllState.PLAYING.ordinal()] = 1;
    $SwitchMap$com$cydelix$mobile$android$core$presentation$playall$PlayAllState[PlayAllState.LOADING.ordinal()] = 2;
    $SwitchMap$com$cydelix$mobile$android$core$presentation$playall$PlayAllState[PlayAllState.STOPPED.ordinal()] = 3;
    $SwitchMap$com$cydelix$mobile$android$core$presentation$playall$PlayAllState[PlayAllState.DOWNLOAD_ERROR.ordinal()] = 4;
    $SwitchMap$com$cydelix$mobile$android$core$presentation$playall$PlayAllState[PlayAllState.PAUSED.ordinal()] = 5;
    $SwitchMap$com$cydelix$mobile$android$core$presentation$playall$PlayAllState[PlayAllState.RESUMED.ordinal()] = 6;
    $SwitchMap$com$cydelix$mobile$android$core$presentation$playall$PlayAllState[PlayAllState.FINISHED.ordinal()] = 7;
    $SwitchMap$com$cydelix$mobile$android$core$presentation$playall$PlayAllState[PlayAllState.PLAYER_ERROR.ordinal()] = 8;
    // Assigned here rather than at the declaration. Only four DownloadStatus constants get a case;
    // any others read as 0.
    $SwitchMap$com$app$mobile$android$core$domain$download$DownloadStatus = new int[DownloadStatus.values().length];
    $SwitchMap$com$app$mobile$android$core$domain$download$DownloadStatus[DownloadStatus.DOWNLOAD_STARTED.ordinal()] = 1;
    $SwitchMap$com$app$mobile$android$core$domain$download$DownloadStatus[DownloadStatus.DOWNLOAD_CANCELLED.ordinal()] = 2;
    $SwitchMap$com$app$mobile$android$core$domain$download$DownloadStatus[DownloadStatus.DOWNLOAD_ERROR.ordinal()] = 3;
    $SwitchMap$com$app$mobile$android$core$domain$download$DownloadStatus[DownloadStatus.DOWNLOAD_FINISHED.ordinal()] = 4;
  }
}
