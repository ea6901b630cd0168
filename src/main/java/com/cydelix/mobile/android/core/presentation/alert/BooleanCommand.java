/*
 * Marks a command that returns a Boolean result, built on the shared Producer type.
 */
package com.cydelix.mobile.android.core.presentation.alert;

import app.core.functional.Producer;

public interface BooleanCommand extends Producer<Boolean> {
}
