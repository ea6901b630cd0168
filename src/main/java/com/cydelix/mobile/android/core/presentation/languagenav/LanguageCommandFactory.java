/*
 * Builds LanguageDetailCommand objects for injection from two providers: a boolean detail-mode
 * flag and a Navigator. Nothing is cached, so each get() call asks both providers again and
 * returns a new command.
 */
package com.cydelix.mobile.android.core.presentation.languagenav;

import dagger.internal.Factory;

import com.cydelix.mobile.android.core.presentation.alert.Navigator;

import javax.inject.Provider;

public final class LanguageCommandFactory implements Factory<LanguageDetailCommand> {
    /**
     * Its value decides whether the built command shows its screen in a detail pane or navigates
     * to it.
     */
    private final Provider<Boolean> detailModeProvider;
    private final Provider<Navigator> navigatorProvider;

    public LanguageCommandFactory(Provider<Boolean> detailModeProvider, Provider<Navigator> navigatorProvider) {
        this.detailModeProvider = detailModeProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static LanguageCommandFactory create(Provider<Boolean> detailModeProvider, Provider<Navigator> navigatorProvider) {
        return new LanguageCommandFactory(detailModeProvider, navigatorProvider);
    }

    @Override
    public LanguageDetailCommand get() {
        return new LanguageDetailCommand(detailModeProvider.get(), navigatorProvider.get());
    }
}
