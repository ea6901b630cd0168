/*
 * Singleton factory whose get() returns a new HomeViewModelTransformerFactory on every call, built
 * with no arguments.
 */
package com.cydelix.mobile.android.core.presentation.home.viewmodels.home;

import dagger.internal.Factory;

public final class HomeViewModelTransformerFactoryFactory implements Factory<HomeViewModelTransformerFactory> {
    private static final HomeViewModelTransformerFactoryFactory INSTANCE = new HomeViewModelTransformerFactoryFactory();

    public static HomeViewModelTransformerFactoryFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public HomeViewModelTransformerFactory get() {
        return new HomeViewModelTransformerFactory();
    }
}
