/*
 * A Dagger factory that creates a new ShouldUpdateViewModelImpl on each get call, taking the store
 * command, a BooleanCommand and a Context from their providers at that moment. Unlike the
 * must-update factory, it injects a BooleanCommand, whose result becomes the return value of
 * triggerUpdate.
 */
package com.cydelix.mobile.android.core.presentation.app_update.view.viewmodel;

import android.content.Context;

import app.navigation.store.GoPlayStoreCommand;

import dagger.internal.Factory;

import com.cydelix.mobile.android.core.presentation.alert.BooleanCommand;

import javax.inject.Provider;

public final class ShouldUpdateViewModelFactory implements Factory<ShouldUpdateViewModelImpl> {

    private final Provider<GoPlayStoreCommand> updaterProvider;
    private final Provider<BooleanCommand> useCaseProvider;
    private final Provider<Context> contextProvider;

    public ShouldUpdateViewModelFactory(Provider<GoPlayStoreCommand> updaterProvider, Provider<BooleanCommand> useCaseProvider, Provider<Context> contextProvider) {
        this.updaterProvider = updaterProvider;
        this.useCaseProvider = useCaseProvider;
        this.contextProvider = contextProvider;
    }

    public static ShouldUpdateViewModelFactory create(Provider<GoPlayStoreCommand> updaterProvider, Provider<BooleanCommand> useCaseProvider, Provider<Context> contextProvider) {

        return new ShouldUpdateViewModelFactory(updaterProvider, useCaseProvider, contextProvider);
    }

    @Override
    public ShouldUpdateViewModelImpl get() {
        // The providers are read in constructor order: store command, boolean command, then
        // context.
        return new ShouldUpdateViewModelImpl(
                updaterProvider.get(),
                useCaseProvider.get(),
                contextProvider.get());
    }
}
