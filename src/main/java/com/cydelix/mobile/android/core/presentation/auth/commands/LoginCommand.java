/*
 * Adds no members to Action; ShowLoginCommand implements it to open login.
 */
package com.cydelix.mobile.android.core.presentation.auth.commands;

import app.core.functional.Action;

public interface LoginCommand extends Action {
}
