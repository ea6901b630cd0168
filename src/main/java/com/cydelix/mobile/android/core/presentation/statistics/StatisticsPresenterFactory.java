/*
 * A Dagger factory that creates a StatisticsPresenter wired to a Navigator from the injected
 * provider; create is the static entry point for generated wiring.
 */
package com.cydelix.mobile.android.core.presentation.statistics;

import dagger.internal.Factory;

import com.cydelix.mobile.android.core.presentation.alert.Navigator;

import javax.inject.Provider;

public final class StatisticsPresenterFactory implements Factory<StatisticsPresenter> {
    private final Provider<Navigator> presenterProvider;

    public StatisticsPresenterFactory(Provider<Navigator> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static StatisticsPresenterFactory create(Provider<Navigator> presenterProvider) {
        return new StatisticsPresenterFactory(presenterProvider);
    }

    @Override
    public StatisticsPresenter get() {
        // Every call fetches a Navigator from the provider and builds a fresh presenter. This
        // class caches nothing, so the provider's scope decides whether the Navigator is shared.
        return new StatisticsPresenter(presenterProvider.get());
    }

}
