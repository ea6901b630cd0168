/*
 * Marker type for launch actions. It adds nothing to Action and only narrows the type used for
 * binding.
 */
package com.cydelix.mobile.android.core.presentation.homescreen.launch;

import app.core.functional.Action;

public interface LaunchCommand extends Action {
}
