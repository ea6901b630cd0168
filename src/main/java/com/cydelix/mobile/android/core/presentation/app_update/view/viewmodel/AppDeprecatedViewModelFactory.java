/*
 * A Dagger factory that builds a new AppDeprecatedViewModelImpl on each get call, taking a
 * NavigationCommand from the provider at that moment.
 */
package com.cydelix.mobile.android.core.presentation.app_update.view.viewmodel;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.cydelix.mobile.android.core.presentation.alert.NavigationCommand;

public final class AppDeprecatedViewModelFactory implements Factory<AppDeprecatedViewModelImpl> {

    private final Provider<NavigationCommand> useCaseProvider;


    public AppDeprecatedViewModelFactory(Provider<NavigationCommand> useCaseProvider) {

        this.useCaseProvider = useCaseProvider;
    }

    public static AppDeprecatedViewModelFactory create(Provider<NavigationCommand> useCaseProvider) {
        return new AppDeprecatedViewModelFactory(useCaseProvider);
    }

    @Override
    public AppDeprecatedViewModelImpl get() {
        // Provider.get runs on each call, so the command instance each view model receives depends
        // on the provider's scope.
        return new AppDeprecatedViewModelImpl(
                useCaseProvider.get());
    }
}
