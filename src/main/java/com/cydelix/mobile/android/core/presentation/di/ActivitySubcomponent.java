/*
 * Dagger Android injector type for SettingsFragment; its nested Builder is the factory that
 * creates an injector for a given fragment instance.
 */
package com.cydelix.mobile.android.core.presentation.di;

import com.cydelix.mobile.android.core.presentation.reminder.screen.SettingsFragment;

import dagger.android.AndroidInjector;

public interface ActivitySubcomponent extends AndroidInjector<SettingsFragment> {
    interface Builder extends AndroidInjector.Factory<SettingsFragment> {
    }
}
