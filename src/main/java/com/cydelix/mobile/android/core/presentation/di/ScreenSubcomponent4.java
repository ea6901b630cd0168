package com.cydelix.mobile.android.core.presentation.di;

import com.cydelix.mobile.android.core.presentation.sync.injection.CourseOverviewListScreen;

import dagger.android.AndroidInjector;

/**
 * Subcomponent typed to CourseOverviewListScreen. Its Builder adds no members.
 */
public interface ScreenSubcomponent4 extends AndroidInjector<CourseOverviewListScreen> {
    interface Builder extends AndroidInjector.Factory<CourseOverviewListScreen> {
    }
}
