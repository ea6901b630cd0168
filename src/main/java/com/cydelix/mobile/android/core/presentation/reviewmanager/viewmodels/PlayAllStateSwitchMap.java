/*
 * Holds two lookup tables that turn an enum constant's ordinal into a small fixed case number.
 * Switch statements over ReviewPlayEventType and DownloadEventType can then branch on stable
 * numbers. Both tables are filled once in the static initializer when the class loads, and callers
 * only read them.
 */
package com.cydelix.mobile.android.core.presentation.reviewmanager.viewmodels;

import app.di.factory.core.DownloadEventType;
import com.cydelix.mobile.android.core.presentation.playall.ReviewPlayEventType;

// Maps enum ordinals to the case indices used by switch statements on these enums.
public final class PlayAllStateSwitchMap {
  /**
   * Sized from values().length, so every ReviewPlayEventType ordinal is a valid index; a constant
   * not assigned below keeps 0, which matches no case.
   */
  public static final int[] $SwitchMap$com$cydelix$mobile$android$core$presentation$playall$PlayAllState = new int[ReviewPlayEventType.values().length];
  public static final int[] $SwitchMap$com$app$mobile$android$core$domain$download$DownloadStatus;

  static {
    // Indexing by ordinal() ties each case number to its constant even if the enum is reordered;
    // for example, PAUSED yields 5 wherever it sits in the enum.
    $SwitchMap$com$cydelix$mobile$android$core$presentation$playall$PlayAllState[ReviewPlayEventType.PLAYING.ordinal()] = 1;
    $SwitchMap$com$cydelix$mobile$android$core$presentation$playall$PlayAllState[ReviewPlayEventType.LOADING.ordinal()] = 2;
    $SwitchMap$com$cydelix$mobile$android$core$presentation$playall$PlayAllState[ReviewPlayEventType.STOPPED.ordinal()] = 3;
    $SwitchMap$com$cydelix$mobile$android$core$presentation$playall$PlayAllState[ReviewPlayEventType.DOWNLOAD_ERROR.ordinal()] = 4;
    $SwitchMap$com$cydelix$mobile$android$core$presentation$playall$PlayAllState[ReviewPlayEventType.PAUSED.ordinal()] = 5;
    $SwitchMap$com$cydelix$mobile$android$core$presentation$playall$PlayAllState[ReviewPlayEventType.RESUMED.ordinal()] = 6;
    $SwitchMap$com$cydelix$mobile$android$core$presentation$playall$PlayAllState[ReviewPlayEventType.FINISHED.ordinal()] = 7;
    $SwitchMap$com$cydelix$mobile$android$core$presentation$playall$PlayAllState[ReviewPlayEventType.PLAYER_ERROR.ordinal()] = 8;
    // Sized the same way but created here instead of at its declaration; only the four download
    // event types listed get nonzero entries.
    $SwitchMap$com$app$mobile$android$core$domain$download$DownloadStatus = new int[DownloadEventType.values().length];
    $SwitchMap$com$app$mobile$android$core$domain$download$DownloadStatus[DownloadEventType.DOWNLOAD_STARTED.ordinal()] = 1;
    $SwitchMap$com$app$mobile$android$core$domain$download$DownloadStatus[DownloadEventType.DOWNLOAD_CANCELLED.ordinal()] = 2;
    $SwitchMap$com$app$mobile$android$core$domain$download$DownloadStatus[DownloadEventType.DOWNLOAD_ERROR.ordinal()] = 3;
    $SwitchMap$com$app$mobile$android$core$domain$download$DownloadStatus[DownloadEventType.DOWNLOAD_FINISHED.ordinal()] = 4;
  }
}
