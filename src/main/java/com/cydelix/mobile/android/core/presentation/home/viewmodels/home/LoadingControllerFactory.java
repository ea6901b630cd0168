/*
 * Builds LoadingController objects from a BillingManager provider, resolving the provider again on
 * each get().
 */
package com.cydelix.mobile.android.core.presentation.home.viewmodels.home;

import com.cydelix.mobile.android.core.presentation.billing.BillingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadingControllerFactory implements Factory<LoadingController> {
    private final Provider<BillingManager> loaderProvider;

    public LoadingControllerFactory(Provider<BillingManager> loaderProvider) {
        this.loaderProvider = loaderProvider;
    }

    public static LoadingControllerFactory create(Provider<BillingManager> loaderProvider) {
        return new LoadingControllerFactory(loaderProvider);
    }

    @Override
    public LoadingController get() {
        // Each call returns a new controller. Whether the BillingManager is shared depends on its
        // binding.
        return new LoadingController(loaderProvider.get());
    }
}
