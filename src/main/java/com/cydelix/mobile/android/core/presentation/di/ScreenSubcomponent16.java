package com.cydelix.mobile.android.core.presentation.di;

import com.cydelix.mobile.android.core.presentation.reminder.screen.MicrophoneSettingsFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent typed to MicrophoneSettingsFragment. Its Builder adds no members.
 */
public interface ScreenSubcomponent16 extends AndroidInjector<MicrophoneSettingsFragment> {
    interface Builder extends AndroidInjector.Factory<MicrophoneSettingsFragment> {
    }
}
