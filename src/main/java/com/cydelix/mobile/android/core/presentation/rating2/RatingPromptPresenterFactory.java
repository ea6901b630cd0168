package com.cydelix.mobile.android.core.presentation.rating2;

import android.content.Context;

import app.navigation.store.GoPlayStoreCommand;

import com.cydelix.mobile.android.core.presentation.support.commands.ContactSupportCommand;
import com.cydelix.mobile.android.core.presentation.rating.ResponseListener;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() call returns a new presenter with its own dialog field.
 */
public final class RatingPromptPresenterFactory implements Factory<RatingPromptPresenter> {
    private final Provider<Context> contextProvider;

    /**
     * Despite the name, this provides the GoPlayStoreCommand the presenter uses to open the store.
     */
    private final Provider<GoPlayStoreCommand> eventLoggerProvider;

    private final Provider<ContactSupportCommand> navigatorProvider;

    private final Provider<ResponseListener> responseRecorderProvider;

    public RatingPromptPresenterFactory(Provider<Context> contextProvider,
                                        Provider<GoPlayStoreCommand> eventLoggerProvider,
                                        Provider<ContactSupportCommand> navigatorProvider,
                                        Provider<ResponseListener> responseRecorderProvider) {
        this.contextProvider = contextProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.navigatorProvider = navigatorProvider;
        this.responseRecorderProvider = responseRecorderProvider;
    }

    public static RatingPromptPresenterFactory create(Provider<Context> contextProvider,
                                                      Provider<GoPlayStoreCommand> eventLoggerProvider,
                                                      Provider<ContactSupportCommand> navigatorProvider,
                                                      Provider<ResponseListener> responseRecorderProvider) {
        return new RatingPromptPresenterFactory(contextProvider, eventLoggerProvider, navigatorProvider, responseRecorderProvider);
    }

    @Override
    public RatingPromptPresenter get() {
        // contextProvider must supply an Activity, because the presenter casts the context when it
        // is constructed.
        return new RatingPromptPresenter(contextProvider.get(), eventLoggerProvider.get(), navigatorProvider.get(), responseRecorderProvider.get());
    }
}
