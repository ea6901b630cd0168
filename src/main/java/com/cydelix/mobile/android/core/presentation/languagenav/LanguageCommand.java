/*
 * Marker type for language-navigation actions; it adds nothing to Action.
 */
package com.cydelix.mobile.android.core.presentation.languagenav;

import app.core.functional.Action;

public interface LanguageCommand extends Action {

}
