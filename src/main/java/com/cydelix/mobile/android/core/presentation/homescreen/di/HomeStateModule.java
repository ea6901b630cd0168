/*
 * Binds HomeLessonPresenter to HomeLessonView by returning the very same object.
 */
package com.cydelix.mobile.android.core.presentation.homescreen.di;

import com.cydelix.mobile.android.core.presentation.home.HomeLessonPresenter;
import com.cydelix.mobile.android.core.presentation.home.HomeLessonView;

public class HomeStateModule {

    static HomeLessonView provideHomeState(HomeLessonPresenter presenter) {
        return presenter;
    }
}
