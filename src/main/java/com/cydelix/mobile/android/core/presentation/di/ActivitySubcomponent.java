package com.cydelix.mobile.android.core.presentation.di;

import com.cydelix.mobile.android.core.presentation.reminder.screen.SettingsFragment;

import dagger.android.b_2;

/**
 * Subcomponent typed to SettingsFragment. Its Builder declares nothing of its own.
 */
public interface ActivitySubcomponent extends b_2<SettingsFragment> {
    interface Builder extends b_2.a_2<SettingsFragment> {
    }
}
