/*
 * Action type with no members of its own; NavigateToShouldUpdateScreen implements it.
 */
package com.cydelix.mobile.android.core.presentation.update.navigation;

import app.core.functional.Action;

public interface ShouldUpdateScreenAction extends Action {
}
