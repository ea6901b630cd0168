/*
 * Builds ProfileDetailCommand instances for Dagger: each get() reads a Boolean and a Navigator
 * from its two providers and passes them to the package-private constructor, which it can reach
 * because it sits in the same package.
 */
package com.cydelix.mobile.android.core.presentation.rateapp.command;

import com.cydelix.mobile.android.core.presentation.alert.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileDetailCommandFactory implements Factory<ProfileDetailCommand> {
    private final Provider<Boolean> showDetailProvider;

    private final Provider<Navigator> routerProvider;

    public ProfileDetailCommandFactory(Provider<Boolean> showDetailProvider,
            Provider<Navigator> routerProvider) {
        this.showDetailProvider = showDetailProvider;
        this.routerProvider = routerProvider;
    }

    public static ProfileDetailCommandFactory create(Provider<Boolean> showDetailProvider,
            Provider<Navigator> routerProvider) {
        return new ProfileDetailCommandFactory(showDetailProvider, routerProvider);
    }

    @Override
    public ProfileDetailCommand get() {
        // Provider values are read on every call, so each command gets the flag and navigator
        // current at that moment.
        return new ProfileDetailCommand(showDetailProvider.get(), routerProvider.get());
    }
}
