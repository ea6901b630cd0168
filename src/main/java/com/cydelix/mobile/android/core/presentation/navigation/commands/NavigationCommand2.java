/*
 * Marker type for a navigation step run through Action's execute.
 */
package com.cydelix.mobile.android.core.presentation.navigation.commands;

import app.core.functional.Action;

public interface NavigationCommand2 extends Action {}
