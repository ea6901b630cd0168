/*
 * A Dagger factory that creates an OpenCourseOverviewAction around a Navigator supplied by the
 * injected provider.
 */
package com.cydelix.mobile.android.core.presentation.sync.presenter;

import dagger.internal.Factory;

import com.cydelix.mobile.android.core.presentation.alert.Navigator;

import javax.inject.Provider;

public final class SyncPresenterFactory implements Factory<OpenCourseOverviewAction> {

    private final Provider<Navigator> presenterProvider;

    public SyncPresenterFactory(Provider<Navigator> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static SyncPresenterFactory create(Provider<Navigator> presenterProvider) {
        return new SyncPresenterFactory(presenterProvider);
    }

    @Override
    public OpenCourseOverviewAction get() {
        // Each call requests a Navigator from the provider and builds a new action. No instance is
        // cached here, so sharing depends on the provider's scope.
        return new OpenCourseOverviewAction(presenterProvider.get());
    }

}
