/*
 * Marker type for profile-navigation actions; it adds nothing to Action.
 */
package com.cydelix.mobile.android.core.presentation.profilenav;

import app.core.functional.Action;

public interface ProfileCommand extends Action {

}
