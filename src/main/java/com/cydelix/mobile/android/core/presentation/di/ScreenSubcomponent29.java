/*
 * Dagger injector for ReviewContentTypeSelectionScreen: inject(instance) fills that screen's
 * members, and the nested factory type is what creates an injector for a given screen instance.
 */
package com.cydelix.mobile.android.core.presentation.di;

import com.cydelix.mobile.android.core.presentation.contentselection.screens.ReviewContentTypeSelectionScreen;

import dagger.android.AndroidInjector;

/**
 * Subcomponent typed to ReviewContentTypeSelectionScreen. Its Builder adds no members.
 */
public interface ScreenSubcomponent29 extends AndroidInjector<ReviewContentTypeSelectionScreen> {
    interface Builder extends AndroidInjector.Factory<ReviewContentTypeSelectionScreen> {
    }
}
