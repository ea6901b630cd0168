/*
 * A Dagger factory that creates a new AppMustUpdateViewModelImpl on each get call from three
 * providers: the store-opening command, the navigation command and a Context. The static create
 * method only wraps the constructor.
 */
package com.cydelix.mobile.android.core.presentation.app_update.view.viewmodel;

import android.content.Context;

import javax.inject.Provider;

import app.navigation.store.GoPlayStoreCommand;

import dagger.internal.Factory;

import com.cydelix.mobile.android.core.presentation.alert.NavigationCommand;

public final class AppMustUpdateViewModelFactory implements Factory<AppMustUpdateViewModelImpl> {
    /**
     * Supplies the command that openStore uses to open the store page.
     */
    private final Provider<GoPlayStoreCommand> updaterProvider;

    private final Provider<NavigationCommand> useCaseProvider;

    /**
     * The Context provides the package name passed to the store command.
     */
    private final Provider<Context> contextProvider;

    public AppMustUpdateViewModelFactory(
            Provider<GoPlayStoreCommand> updaterProvider,
            Provider<NavigationCommand> useCaseProvider,
            Provider<Context> contextProvider) {
        this.updaterProvider = updaterProvider;
        this.useCaseProvider = useCaseProvider;
        this.contextProvider = contextProvider;
    }

    public static AppMustUpdateViewModelFactory create(
            Provider<GoPlayStoreCommand> updaterProvider,
            Provider<NavigationCommand> useCaseProvider,
            Provider<Context> contextProvider) {

        return new AppMustUpdateViewModelFactory(updaterProvider, useCaseProvider, contextProvider);
    }

    @Override
    public AppMustUpdateViewModelImpl get() {
        // The argument order must match the constructor: store command, navigation command, then
        // context.
        return new AppMustUpdateViewModelImpl(
                updaterProvider.get(),
                useCaseProvider.get(),
                contextProvider.get());
    }
}
