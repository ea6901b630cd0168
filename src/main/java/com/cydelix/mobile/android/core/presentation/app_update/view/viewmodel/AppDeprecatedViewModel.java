/*
 * A toolbar target whose triggerUpdate runs the update action and returns a boolean.
 */
package com.cydelix.mobile.android.core.presentation.app_update.view.viewmodel;

import app.ui.base.ToolbarTarget;

public interface AppDeprecatedViewModel extends ToolbarTarget {

    boolean triggerUpdate();
}
