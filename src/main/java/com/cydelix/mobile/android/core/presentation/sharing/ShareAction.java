/*
 * Names the Action type that share-related commands implement; it adds no members.
 */
package com.cydelix.mobile.android.core.presentation.sharing;

import app.core.functional.Action;

public interface ShareAction extends Action {
}
