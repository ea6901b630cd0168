package com.cydelix.mobile.android.core.presentation.statistics;

import c.a.d_2;

import com.cydelix.mobile.android.core.presentation.alert.Navigator;

import javax.inject.Provider;

public final class StatisticsPresenterFactory implements d_2<StatisticsPresenter> {
    private final Provider<Navigator> presenterProvider;

    public StatisticsPresenterFactory(Provider<Navigator> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static StatisticsPresenterFactory create(Provider<Navigator> presenterProvider) {
        return new StatisticsPresenterFactory(presenterProvider);
    }

    @Override
    public StatisticsPresenter get() {
        return new StatisticsPresenter(presenterProvider.get());
    }

}
