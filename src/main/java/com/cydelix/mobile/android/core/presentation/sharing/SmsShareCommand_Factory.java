/*
 * Dagger factory that creates a new SmsShareCommand on every get, passing the Context its provider
 * currently returns.
 */
package com.cydelix.mobile.android.core.presentation.sharing;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmsShareCommand_Factory implements Factory<SmsShareCommand> {
    private final Provider<Context> contextProvider;

    public SmsShareCommand_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static SmsShareCommand_Factory newInstance(Provider<Context> contextProvider) {
        return new SmsShareCommand_Factory(contextProvider);
    }

    @Override
    public SmsShareCommand get() {
        return new SmsShareCommand(contextProvider.get());
    }
}
