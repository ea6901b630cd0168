/*
 * Supplies the update action and the download-button click listener for the should-update prompt.
 */
package com.cydelix.mobile.android.core.presentation.app_update.view.viewmodel;

import android.view.View;

public interface ShouldUpdateViewModel {

    boolean triggerUpdate();
    View.OnClickListener getClickListener();
}
