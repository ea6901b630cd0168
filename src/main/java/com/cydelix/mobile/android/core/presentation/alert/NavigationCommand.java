/*
 * Marks navigation steps that run as a parameterless Action with no result.
 */
package com.cydelix.mobile.android.core.presentation.alert;

import app.core.functional.Action;

public interface NavigationCommand extends Action {
}
