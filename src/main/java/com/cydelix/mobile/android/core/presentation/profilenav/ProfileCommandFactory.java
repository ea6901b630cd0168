/*
 * Builds ProfileDetailCommand objects for injection from a boolean detail-mode provider and a
 * Navigator provider. Nothing is kept between calls, so every get() reads both providers again and
 * creates a new command.
 */
package com.cydelix.mobile.android.core.presentation.profilenav;

import dagger.internal.Factory;

import com.cydelix.mobile.android.core.presentation.alert.Navigator;

import javax.inject.Provider;

public final class ProfileCommandFactory implements Factory<ProfileDetailCommand> {
    /**
     * Its value chooses whether the command embeds its screen in a detail pane or navigates to it.
     */
    private final Provider<Boolean> detailModeProvider;
    private final Provider<Navigator> navigatorProvider;

    public ProfileCommandFactory(Provider<Boolean> detailModeProvider, Provider<Navigator> navigatorProvider) {
        this.detailModeProvider = detailModeProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static ProfileCommandFactory create(Provider<Boolean> detailModeProvider, Provider<Navigator> navigatorProvider) {
        return new ProfileCommandFactory(detailModeProvider, navigatorProvider);
    }

    @Override
    public ProfileDetailCommand get() {
        return new ProfileDetailCommand(detailModeProvider.get(), navigatorProvider.get());
    }
}
