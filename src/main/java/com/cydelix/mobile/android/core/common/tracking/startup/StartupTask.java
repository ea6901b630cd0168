/*
 * Startup action type, an Action run through execute, that can be injected on its own.
 */
package com.cydelix.mobile.android.core.common.tracking.startup;

import app.core.functional.Action;

public interface StartupTask extends Action {
}
