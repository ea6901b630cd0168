/*
 * A toolbar target that runs the update action and supplies the download-button click listener.
 */
package com.cydelix.mobile.android.core.presentation.app_update.view.viewmodel;

import android.view.View;

import app.ui.base.ToolbarTarget;

public interface AppMustUpdateViewModel extends ToolbarTarget {

    boolean triggerUpdate();
    View.OnClickListener getClickListener();
}
