/*
 * Dagger factory that creates a new ShowSplashScreenCommand on each get() call, giving it the
 * Navigator fetched from the stored provider at that moment; the constructor and create() only
 * keep the provider.
 */
package com.cydelix.mobile.android.core.presentation.routing.splash;

import dagger.internal.Factory;

import com.cydelix.mobile.android.core.presentation.alert.Navigator;

import javax.inject.Provider;

public final class ServiceFactory implements Factory<ShowSplashScreenCommand> {
    private final Provider<Navigator> navigatorProvider;

    public ServiceFactory(Provider<Navigator> navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
    }

    public static ServiceFactory create(Provider<Navigator> navigatorProvider) {
        return new ServiceFactory(navigatorProvider);
    }

    @Override
    public ShowSplashScreenCommand get() {
        return new ShowSplashScreenCommand(navigatorProvider.get());
    }
}
