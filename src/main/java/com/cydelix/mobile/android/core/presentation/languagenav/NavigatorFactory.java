/*
 * Supplies MyLanguagesConflictScreenCommandHandler objects for injection, building each one from
 * the Navigator its provider returns. The factory keeps only the provider, so every get() call
 * asks for a Navigator again and yields a new handler.
 */
package com.cydelix.mobile.android.core.presentation.languagenav;

import dagger.internal.Factory;

import com.cydelix.mobile.android.core.presentation.alert.Navigator;

import javax.inject.Provider;

public final class NavigatorFactory implements Factory<MyLanguagesConflictScreenCommandHandler> {
    private final Provider<Navigator> navigatorProvider;

    public NavigatorFactory(Provider<Navigator> navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
    }

    public static NavigatorFactory create(Provider<Navigator> navigatorProvider) {
        return new NavigatorFactory(navigatorProvider);
    }

    @Override
    public MyLanguagesConflictScreenCommandHandler get() {
        return new MyLanguagesConflictScreenCommandHandler(navigatorProvider.get());
    }
}
