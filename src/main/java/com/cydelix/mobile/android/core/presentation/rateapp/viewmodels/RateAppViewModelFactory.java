/*
 * Dagger factory for RateAppViewModelImpl that holds six providers and resolves them only when get
 * is called. The constructor and the static create method both just store the providers. get then
 * pulls one value from each provider and passes them by position, so the order used there must
 * match the view model constructor's parameter order.
 */
package com.cydelix.mobile.android.core.presentation.rateapp.viewmodels;

import android.content.Context;

import app.tracking.ScreenTracker;
import app.navigation.store.GoPlayStoreCommand;
import dagger.internal.Factory;
import com.cydelix.mobile.android.core.presentation.alert.BooleanCommand;
import com.cydelix.mobile.android.core.presentation.rateapp.tracking.RateUsTracker;

import javax.inject.Provider;

public final class RateAppViewModelFactory implements Factory<RateAppViewModelImpl> {
    private final Provider<Context> contextProvider;
    private final Provider<BooleanCommand> navigateUpUseCaseProvider;
    private final Provider<GoPlayStoreCommand> navigatorProvider;
    private final Provider<String> packageNameProvider;
    /**
     * Supplies the RateUsTracker that the view model keeps in its field named view.
     */
    private final Provider<RateUsTracker> viewProvider;
    private final Provider<ScreenTracker> trackerProvider;

    public RateAppViewModelFactory(
            Provider<Context> contextProvider,
            Provider<BooleanCommand> navigateUpUseCaseProvider,
            Provider<GoPlayStoreCommand> navigatorProvider,
            Provider<String> packageNameProvider,
            Provider<RateUsTracker> viewProvider,
            Provider<ScreenTracker> trackerProvider
    ) {
        this.contextProvider = contextProvider;
        this.navigateUpUseCaseProvider = navigateUpUseCaseProvider;
        this.navigatorProvider = navigatorProvider;
        this.packageNameProvider = packageNameProvider;
        this.viewProvider = viewProvider;
        this.trackerProvider = trackerProvider;
    }

    /**
     * Static entry point that takes the same arguments as the constructor and has the same effect.
     */
    public static RateAppViewModelFactory create(Provider<Context> contextProvider,
                                                 Provider<BooleanCommand> navigateUpUseCaseProvider,
                                                 Provider<GoPlayStoreCommand> navigatorProvider,
                                                 Provider<String> packageNameProvider,
                                                 Provider<RateUsTracker> viewProvider,
                                                 Provider<ScreenTracker> trackerProvider) {
        return new RateAppViewModelFactory(contextProvider, navigateUpUseCaseProvider, navigatorProvider, packageNameProvider, viewProvider, trackerProvider);
    }


    @Override
    public RateAppViewModelImpl get() {
        // Nothing is cached: each call builds a new view model from whatever the providers return
        // at that moment. The factory must stay in the same package because that constructor is
        // package-private.
        return new RateAppViewModelImpl(contextProvider.get(), navigateUpUseCaseProvider.get(), navigatorProvider.get(), packageNameProvider.get(), viewProvider.get(), trackerProvider.get());
    }
}
