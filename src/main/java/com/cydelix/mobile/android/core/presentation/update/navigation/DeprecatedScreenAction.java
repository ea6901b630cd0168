/*
 * Action type with no members of its own; NavigateToDeprecatedScreen implements it.
 */
package com.cydelix.mobile.android.core.presentation.update.navigation;

import app.core.functional.Action;

public interface DeprecatedScreenAction extends Action {
}
