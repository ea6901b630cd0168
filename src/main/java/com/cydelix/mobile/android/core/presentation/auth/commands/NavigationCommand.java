/*
 * Adds no members to Action; ShowPasswordResetCompletedCommand implements it to add its screen.
 */
package com.cydelix.mobile.android.core.presentation.auth.commands;

import app.core.functional.Action;

public interface NavigationCommand extends Action {
}
