/*
 * Dagger factory that creates a new EmailShareCommand on each get, using the Context its provider
 * returns at that moment.
 */
package com.cydelix.mobile.android.core.presentation.sharing;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailShareCommand_Factory implements Factory<EmailShareCommand> {
    private final Provider<Context> contextProvider;

    public EmailShareCommand_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static EmailShareCommand_Factory newInstance(Provider<Context> contextProvider) {
        return new EmailShareCommand_Factory(contextProvider);
    }

    /**
     * No instance is cached, so repeated calls return separate commands.
     */
    @Override
    public EmailShareCommand get() {
        return new EmailShareCommand(contextProvider.get());
    }
}
