package com.cydelix.mobile.android.core.presentation.di;

import com.cydelix.mobile.android.core.presentation.lessonloading.screens.LoadingLessonScreen;

import dagger.android.AndroidInjector;

/**
 * Subcomponent typed to LoadingLessonScreen. Its Builder adds no members.
 */
public interface ScreenSubcomponent14 extends AndroidInjector<LoadingLessonScreen> {
    interface Builder extends AndroidInjector.Factory<LoadingLessonScreen> {
    }
}
