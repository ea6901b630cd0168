package com.cydelix.mobile.android.core.presentation.di;

import com.cydelix.mobile.android.core.presentation.lessonlist.screens.LessonListScreen;

import dagger.android.AndroidInjector;

/**
 * Subcomponent typed to LessonListScreen. Its Builder adds no members.
 */
public interface ScreenSubcomponent13 extends AndroidInjector<LessonListScreen> {
    interface Builder extends AndroidInjector.Factory<LessonListScreen> {
    }
}
