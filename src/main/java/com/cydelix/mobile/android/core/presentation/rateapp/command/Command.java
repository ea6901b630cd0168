package com.cydelix.mobile.android.core.presentation.rateapp.command;

import app.core.functional.Action;

/**
 * A command that executes a certain action.
 */
public interface Command extends Action {
}
