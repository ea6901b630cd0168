/*
 * Types the no-argument profile action that ShowProfileDetailCommand implements.
 */
package com.cydelix.mobile.android.core.presentation.profile.commands;

import app.core.functional.Action;

public interface ProfileCommand extends Action {
    }
