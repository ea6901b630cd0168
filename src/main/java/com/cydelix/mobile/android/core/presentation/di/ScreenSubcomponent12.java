package com.cydelix.mobile.android.core.presentation.di;

import com.cydelix.mobile.android.core.presentation.reminder.screen.LegalPageFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent typed to LegalPageFragment. Its Builder adds no members.
 */
public interface ScreenSubcomponent12 extends AndroidInjector<LegalPageFragment> {
    interface Builder extends AndroidInjector.Factory<LegalPageFragment> {
    }
}
