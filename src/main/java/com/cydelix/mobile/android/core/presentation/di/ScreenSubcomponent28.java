package com.cydelix.mobile.android.core.presentation.di;

import com.cydelix.mobile.android.core.presentation.remindersprompt.screen.RemindersPromptScreen;

import dagger.android.AndroidInjector;

/**
 * Subcomponent typed to RemindersPromptScreen. Its Builder adds no members.
 */
public interface ScreenSubcomponent28 extends AndroidInjector<RemindersPromptScreen> {
    interface Builder extends AndroidInjector.Factory<RemindersPromptScreen> {
    }
}
