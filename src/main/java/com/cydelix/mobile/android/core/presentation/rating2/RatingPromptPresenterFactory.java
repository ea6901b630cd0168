/*
 * Dagger factory that produces a new RatingPromptPresenter on each get() call, drawing a Context,
 * a Play Store command, a contact support command and a response listener from four providers.
 */
package com.cydelix.mobile.android.core.presentation.rating2;

import android.content.Context;

import app.navigation.store.GoPlayStoreCommand;

import com.cydelix.mobile.android.core.presentation.support.commands.ContactSupportCommand;
import com.cydelix.mobile.android.core.presentation.rating.ResponseListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatingPromptPresenterFactory implements Factory<RatingPromptPresenter> {
    /**
     * Whatever this provider supplies must be an Activity, because the presenter casts it in its
     * constructor.
     */
    private final Provider<Context> contextProvider;

    private final Provider<GoPlayStoreCommand> goPlayStoreCommandProvider;

    private final Provider<ContactSupportCommand> contactSupportCommandProvider;

    private final Provider<ResponseListener> responseRecorderProvider;

    public RatingPromptPresenterFactory(Provider<Context> contextProvider,
                                        Provider<GoPlayStoreCommand> goPlayStoreCommandProvider,
                                        Provider<ContactSupportCommand> contactSupportCommandProvider,
                                        Provider<ResponseListener> responseRecorderProvider) {
        this.contextProvider = contextProvider;
        this.goPlayStoreCommandProvider = goPlayStoreCommandProvider;
        this.contactSupportCommandProvider = contactSupportCommandProvider;
        this.responseRecorderProvider = responseRecorderProvider;
    }

    /**
     * Static creation method that forwards the four providers to the constructor in the same
     * order.
     */
    public static RatingPromptPresenterFactory create(Provider<Context> contextProvider,
                                                      Provider<GoPlayStoreCommand> goPlayStoreCommandProvider,
                                                      Provider<ContactSupportCommand> contactSupportCommandProvider,
                                                      Provider<ResponseListener> responseRecorderProvider) {
        return new RatingPromptPresenterFactory(contextProvider, goPlayStoreCommandProvider, contactSupportCommandProvider, responseRecorderProvider);
    }

    @Override
    public RatingPromptPresenter get() {
        // Values are taken in constructor order; all four types differ, so a wrong order would not
        // compile. Each presenter has its own dialog field, so presenters built by separate calls
        // share no dialog state.
        return new RatingPromptPresenter(contextProvider.get(), goPlayStoreCommandProvider.get(), contactSupportCommandProvider.get(), responseRecorderProvider.get());
    }
}
