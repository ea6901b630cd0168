package com.cydelix.mobile.android.core.presentation.settings.view.viewmodel;

import android.annotation.SuppressLint;
import android.view.MenuItem;

import app.device.LocaleUtils;
import ui.observable.FieldObserver;
import ui.observable.ObservableField;
import app.rx.extensions.ObservableConsumer;
import legal.page.LegalPage;
import legal.remote.LegalPageEmbedSource;

import com.cydelix.mobile.android.core.data.local.LocaleProvider;
import com.cydelix.mobile.android.core.presentation.alert.BooleanCommand;
import com.cydelix.mobile.android.core.presentation.settings.view.viewmodel.a.LegalPageScreenState;
import com.cydelix.mobile.android.core.presentation.errors.ErrorHandlers;
import com.cydelix.mobile.android.core.presentation.onboarding.tracking.OnboardingTracker;

import io.reactivex.functions.Consumer;

import java.io.File;

public class LegalPageViewModelImpl implements LegalViewModel {

    /**
     * Starts as a default-constructed LegalPageScreenState until a file arrives. The same field is
     * handed to the retry handler in loadPage.
     */
    private final ObservableField<LegalPageScreenState> screenState
            = new ObservableField<>(new LegalPageScreenState());
    private final ObservableConsumer consumer = new ObservableConsumer();
    private final LocaleProvider localeProvider;
    private final LegalPageEmbedSource legalPageEmbedSource;
    private final BooleanCommand booleanCommand;
    private final OnboardingTracker onboardingTracker;

    LegalPageViewModelImpl(LocaleProvider provider, LegalPageEmbedSource legalPageEmbedSource, BooleanCommand booleanCommand,
                           OnboardingTracker onboardingTracker) {
        this.localeProvider = provider;
        this.legalPageEmbedSource = legalPageEmbedSource;
        this.booleanCommand = booleanCommand;
        this.onboardingTracker = onboardingTracker;
    }

    @Override
    @SuppressLint("CheckResult")
    public void loadPage(LegalPage legalPage) {
        // Switching on a null enum throws NullPointerException, so legalPage must be non-null. A
        // value with no case here is still fetched, just without a tracking call.
        switch (legalPage) {
            case TERMS:
                onboardingTracker.trackNodeShown("legal_page_terms");
                break;
            case PRIVACY:
                onboardingTracker.trackNodeShown("legal_page_privacy");
                break;
            case IMPRINT:
                onboardingTracker.trackNodeShown("legal_page_imprint");
                break;
        }

        // Fetches the page for the current locale and publishes its local file URL.
        legalPageEmbedSource
                .getEmbedFile(LocaleUtils.getLanguageCode(localeProvider.getLocale()), legalPage)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(consumer)
                .doOnError(throwable -> timber.log.Timber.e(throwable, "failed to get legal page"))
                .retryWhen(ErrorHandlers.createDefaultErrorHandler(screenState))
                .subscribe((Consumer<File>) file -> screenState.setValue(new LegalPageScreenState("file://" + file.getCanonicalPath())),
                        throwable -> timber.log.Timber.e(throwable, "failed to get legal page"));
    }

    @Override
    public void onDestroy() {
        // Observers are removed before consumer is cleared.
        screenState.deleteObservers();
        consumer.clear();
    }

    @Override
    public void observePageState(FieldObserver<LegalPageScreenState> observer) {
        screenState.addObserver(observer);
    }

    @Override
    public boolean onMenuItemSelected(MenuItem item) {
        // Only the toolbar home item is handled, and the result is whatever booleanCommand
        // returns. Any other item returns false, which tells Android the selection was not
        // consumed here.
        if (item.getItemId() == android.R.id.home) {
            return booleanCommand.execute();
        } else {
            return false;
        }
    }

}
