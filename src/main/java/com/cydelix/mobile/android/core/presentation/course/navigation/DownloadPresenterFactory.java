/*
 * A Dagger factory that builds a DisplayCourseListCommandHandler around a Navigator obtained from
 * the injected provider.
 */
package com.cydelix.mobile.android.core.presentation.course.navigation;

import dagger.internal.Factory;

import com.cydelix.mobile.android.core.presentation.alert.Navigator;

import javax.inject.Provider;

public final class DownloadPresenterFactory implements Factory<DisplayCourseListCommandHandler> {

    private final Provider<Navigator> presenterProvider;

    public DownloadPresenterFactory(Provider<Navigator> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static DownloadPresenterFactory create(Provider<Navigator> presenterProvider) {
        return new DownloadPresenterFactory(presenterProvider);
    }

    @Override
    public DisplayCourseListCommandHandler get() {
        // Each call asks the provider for a Navigator and constructs a new handler. Nothing is
        // cached here, so whether the Navigator is shared depends on the provider's scope.
        return new DisplayCourseListCommandHandler(presenterProvider.get());
    }

}
