/*
 * Types the no-argument registration action that OpenRegistrationCommand implements.
 */
package com.cydelix.mobile.android.core.presentation.signup.commands;

import app.core.functional.Action;

public interface RegistrationCommand extends Action {
}
