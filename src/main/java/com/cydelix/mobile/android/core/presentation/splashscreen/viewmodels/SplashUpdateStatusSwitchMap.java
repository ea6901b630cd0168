/*
 * Holds a lookup table from AppVersionStatus ordinals to the case numbers 1 to 4. The table is
 * filled once, when the class initialises, so a switch on the status can branch on plain ints.
 */
package com.cydelix.mobile.android.core.presentation.splashscreen.viewmodels;

import com.cydelix.mobile.android.core.data.entities.AppVersionStatus;

public final class SplashUpdateStatusSwitchMap {
	// Maps each UpdateStatus ordinal to its switch case index.
	public static final int[] $SwitchMap$com$cydelix$mobile$android$core$data$entities$UpdateStatus = new int[AppVersionStatus.values().length];

	static {
		// The array is sized by AppVersionStatus.values(), so any constant not assigned in this
		// block keeps the default 0, which matches none of these four case numbers.
		$SwitchMap$com$cydelix$mobile$android$core$data$entities$UpdateStatus[AppVersionStatus.OK.ordinal()] = 1;
		$SwitchMap$com$cydelix$mobile$android$core$data$entities$UpdateStatus[AppVersionStatus.SHOULD_UPDATE.ordinal()] = 2;
		$SwitchMap$com$cydelix$mobile$android$core$data$entities$UpdateStatus[AppVersionStatus.MUST_UPDATE.ordinal()] = 3;
		$SwitchMap$com$cydelix$mobile$android$core$data$entities$UpdateStatus[AppVersionStatus.DEPRECATED.ordinal()] = 4;
	}
}
