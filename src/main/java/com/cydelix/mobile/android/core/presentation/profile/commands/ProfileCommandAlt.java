/*
 * Types the no-argument profile action that ShowProfileCommand implements.
 */
package com.cydelix.mobile.android.core.presentation.profile.commands;

import app.core.functional.Action;

public interface ProfileCommandAlt extends Action {
    }
