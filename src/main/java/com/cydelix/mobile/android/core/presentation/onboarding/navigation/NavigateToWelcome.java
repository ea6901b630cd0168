/*
 * Action type with no members of its own; NavigateToWelcomeAction implements it.
 */
package com.cydelix.mobile.android.core.presentation.onboarding.navigation;

import app.core.functional.Action;

public interface NavigateToWelcome extends Action {
}
