package com.cydelix.mobile.android.core.presentation.di;

import com.cydelix.mobile.android.core.presentation.reviewmanager.screen.ReviewManagerScreen;

import dagger.android.AndroidInjector;

/**
 * Subcomponent typed to ReviewManagerScreen. Its Builder adds no members.
 */
public interface ScreenSubcomponent30 extends AndroidInjector<ReviewManagerScreen> {
    interface Builder extends AndroidInjector.Factory<ReviewManagerScreen> {
    }
}
