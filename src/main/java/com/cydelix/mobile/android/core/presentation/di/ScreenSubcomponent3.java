package com.cydelix.mobile.android.core.presentation.di;

import com.cydelix.mobile.android.core.presentation.download.injection.CourseListScreen;

import dagger.android.AndroidInjector;

/**
 * Subcomponent typed to CourseListScreen. Its Builder adds no members.
 */
public interface ScreenSubcomponent3 extends AndroidInjector<CourseListScreen> {
    interface Builder extends AndroidInjector.Factory<CourseListScreen> {
    }
}
