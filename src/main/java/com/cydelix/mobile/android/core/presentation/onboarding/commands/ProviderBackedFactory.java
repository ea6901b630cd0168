/*
 * Dagger factory for OpenPathCommand: every get() resolves the Navigator provider at call time and
 * builds a new command around it, so repeated calls yield distinct commands.
 */
package com.cydelix.mobile.android.core.presentation.onboarding.commands;

import dagger.internal.Factory;

import com.cydelix.mobile.android.core.presentation.alert.Navigator;

import javax.inject.Provider;

public final class ProviderBackedFactory implements Factory<OpenPathCommand> {
    private final Provider<Navigator> provider;

    public ProviderBackedFactory(Provider<Navigator> provider) {
        this.provider = provider;
    }

    public static ProviderBackedFactory create(Provider<Navigator> provider) {
        return new ProviderBackedFactory(provider);
    }

    @Override
    public OpenPathCommand get() {
        return new OpenPathCommand(this.provider.get());
    }
}
