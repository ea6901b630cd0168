/*
 * Supplies HomeViewConsumerFactory objects: each get() resolves the single
 * HomeViewModelTransformerFactory provider and passes the result to the constructor.
 */
package com.cydelix.mobile.android.core.presentation.home.viewmodels.home;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewConsumerFactoryFactory implements Factory<HomeViewConsumerFactory> {
    private final Provider<HomeViewModelTransformerFactory> selectorProvider;

    public HomeViewConsumerFactoryFactory(Provider<HomeViewModelTransformerFactory> selectorProvider) {
        this.selectorProvider = selectorProvider;
    }

    public static HomeViewConsumerFactoryFactory create(Provider<HomeViewModelTransformerFactory> selectorProvider) {
        return new HomeViewConsumerFactoryFactory(selectorProvider);
    }

    @Override
    public HomeViewConsumerFactory get() {
        // A new HomeViewConsumerFactory is built on every call, and the provider is queried each
        // time.
        return new HomeViewConsumerFactory(this.selectorProvider.get());
    }
}
