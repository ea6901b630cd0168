/*
 * Feeds the more apps screen through one observable state field and one list adapter. The text
 * model is set on the calling thread, while the language list is computed on the io scheduler and
 * handed to the adapter on the main thread. Every list load is kept in a CompositeDisposable that
 * clearSubscriptions empties, so a load still running when the view clears its subscriptions is
 * dropped instead of reaching the adapter. Up navigation and both store targets go through
 * injected commands, and the store ids share one prefix.
 */
package com.cydelix.mobile.android.core.presentation.moreapps.viewmodels;

import android.content.Context;
import android.view.MenuItem;

import app.clock.AppConfig.LocaleConfig;
import app.navigation.store.GoPlayStoreCommand;
import app.tracking.ScreenTracker;
import ui.observable.FieldObserver;
import ui.observable.ObservableField;

import com.cydelix.mobile.android.core.data.local.LocaleProvider;
import com.cydelix.mobile.android.core.presentation.alert.BooleanCommand;
import com.cydelix.mobile.android.core.presentation.lessonsupport.LanguageRepository;
import com.cydelix.mobile.android.core.presentation.moreapps.MoreAppsScreenModel;
import com.cydelix.mobile.android.core.presentation.moreapps.adapters.OlasRecyclerViewAdapter;
import com.cydelix.mobile.android.core.uilibrary.language.LanguageDisplayItem;
import com.cydelix.mobile.android.it.R;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Drives the more apps screen. Each resume tracks the screen, shows the multi-language app text
 * and fills the adapter with the languages that can be learnt in the current display language,
 * except the language of this app.
 */
public class MoreAppsViewModelImpl implements MoreAppsViewModel {

    /**
     * Application ids of the language apps are this prefix plus the two-letter language code; the
     * multi-language app is the English one.
     */
    private static final String APPLICATION_ID_PREFIX = "com.cydelix.mobile.android.";
    /**
     * openEnglishApp appends this to APPLICATION_ID_PREFIX, so the multi-language app id is the
     * prefix followed by "en".
     */
    private static final String MULTI_LANGUAGE_APP_CODE = "en";

    /**
     * Holds a default MoreAppsScreenModel until the first resume replaces it.
     */
    private final ObservableField<MoreAppsScreenModel> state = new ObservableField<>(new MoreAppsScreenModel());
    /**
     * Holds the running list loads; clear disposes them but leaves the container usable, so the
     * next resume can add to it again.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private final Context context;
    private final BooleanCommand navigateUpCommand;
    private final GoPlayStoreCommand goPlayStoreCommand;
    private final OlasRecyclerViewAdapter adapter;
    private final LanguageRepository languageRepository;
    private final LocaleProvider localeProvider;
    /**
     * The injected language of this app; loadSingleLanguageApps resolves it through
     * LocaleConfig.fromIso3 to find the app's own entry in the list.
     */
    private final String language;
    private final ScreenTracker screenTracker;

    @Inject
    MoreAppsViewModelImpl(Context context,
                          BooleanCommand navigateUpCommand,
                          GoPlayStoreCommand goPlayStoreCommand,
                          OlasRecyclerViewAdapter adapter,
                          LanguageRepository languageRepository,
                          LocaleProvider localeProvider,
                          String language,
                          ScreenTracker screenTracker) {
        this.context = context;
        this.navigateUpCommand = navigateUpCommand;
        this.goPlayStoreCommand = goPlayStoreCommand;
        this.adapter = adapter;
        this.languageRepository = languageRepository;
        this.localeProvider = localeProvider;
        this.language = language;
        this.screenTracker = screenTracker;
    }

    @Override
    public void addStateObserver(FieldObserver<MoreAppsScreenModel> observer) {
        state.addObserver(observer);
    }

    @Override
    public void removeStateObserver(FieldObserver<MoreAppsScreenModel> observer) {
        state.deleteObserver(observer);
    }

    @Override
    public OlasRecyclerViewAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onScreenResumed() {
        screenTracker.trackMoreLanguages();
        // The text model is posted before the list load starts, so the text appears without
        // waiting for the background work.
        state.setValue(new MoreAppsScreenModel(context.getString(R.string.ola_more_languages_screen_multi_language_app_text)));
        // The result reaches adapter.setItems on the main thread, where RecyclerView adapters must
        // be updated. A failure is only logged, so the adapter keeps its previous items. Each
        // resume adds a new subscription without cancelling an earlier one that is still running.
        disposables.add(Single.fromCallable(this::loadSingleLanguageApps)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(adapter::setItems,
                        error -> timber.log.Timber.e(error, "Failed to load single language apps")));
    }

    /**
     * The learn languages offered for the current display language, without this app's own one.
     */
    private List<LanguageDisplayItem> loadSingleLanguageApps() {
        // If fromIso3 yields null, the check below keeps every language. Otherwise items are
        // compared by Locale.getLanguage: with an own language of "es", the Spanish item is
        // dropped and the rest are kept.
        Locale ownLanguage = LocaleConfig.fromIso3(language);
        List<LanguageDisplayItem> apps = new ArrayList<>();
        for (LanguageDisplayItem item : languageRepository.getLanguages(localeProvider.getLocale())) {
            if (ownLanguage == null || !item.getLocale().getLanguage().equals(ownLanguage.getLanguage())) {
                apps.add(item);
            }
        }
        return apps;
    }

    @Override
    public void clearSubscriptions() {
        disposables.clear();
    }

    @Override
    public void openEnglishApp() {
        goPlayStoreCommand.accept(new GoPlayStoreCommand.Args(APPLICATION_ID_PREFIX + MULTI_LANGUAGE_APP_CODE));
    }

    /**
     * Only the up button is handled; it navigates back.
     */
    @Override
    public boolean onHomeSelected(MenuItem item) {
        // Any other menu item returns false, so the caller's usual menu handling goes on.
        if (item.getItemId() == android.R.id.home) {
            return navigateUpCommand.execute();
        }
        return false;
    }
}
