/*
 * Dagger factory for ShareDetailNavigationCommand that reads the detail-view flag and the
 * navigator from their providers each time get is called. Each command therefore gets whatever
 * flag value the provider gives at that moment, and keeps it.
 */
package com.cydelix.mobile.android.core.presentation.sharing;

import com.cydelix.mobile.android.core.presentation.alert.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareDetailNavigationCommand_Factory
        implements Factory<ShareDetailNavigationCommand> {
    private final Provider<Boolean> useDetailViewProvider;

    private final Provider<Navigator> navigatorProvider;

    public ShareDetailNavigationCommand_Factory(
            Provider<Boolean> useDetailViewProvider, Provider<Navigator> navigatorProvider) {
        this.useDetailViewProvider = useDetailViewProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static ShareDetailNavigationCommand_Factory newInstance(
            Provider<Boolean> useDetailViewProvider, Provider<Navigator> navigatorProvider) {
        return new ShareDetailNavigationCommand_Factory(useDetailViewProvider, navigatorProvider);
    }

    @Override
    public ShareDetailNavigationCommand get() {
        // The Boolean from the provider is unboxed into the constructor's boolean parameter, so a
        // null value throws a NullPointerException here. The provider's later changes do not
        // affect commands already built.
        return new ShareDetailNavigationCommand(useDetailViewProvider.get(), navigatorProvider.get());
    }
}
