/*
 * Marker type for a support action run through Action's execute.
 */
package com.cydelix.mobile.android.core.presentation.support.commands;

import app.core.functional.Action;

public interface SupportCommand extends Action {}
