/*
 * Dagger factory that builds a new PlusShareCommand from the provided Context on every get call.
 */
package com.cydelix.mobile.android.core.presentation.sharing;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlusShareCommand_Factory implements Factory<PlusShareCommand> {
    private final Provider<Context> contextProvider;

    public PlusShareCommand_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static PlusShareCommand_Factory newInstance(Provider<Context> contextProvider) {
        return new PlusShareCommand_Factory(contextProvider);
    }

    @Override
    public PlusShareCommand get() {
        // PlusShareCommand's constructor is package-private, so it is reachable here only because
        // this factory shares its package.
        return new PlusShareCommand(contextProvider.get());
    }
}
