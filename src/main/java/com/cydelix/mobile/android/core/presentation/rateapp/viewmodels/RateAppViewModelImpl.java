/*
 * Backs the rate-app screen. The toolbar home item runs the navigate-up command. The rate button
 * reports a selection and then opens the store for the injected package name. Each resume reports
 * the button as shown and records a screen view. The resume method is an androidx lifecycle
 * callback, so it runs only after the instance is added as an observer to a Lifecycle.
 */
package com.cydelix.mobile.android.core.presentation.rateapp.viewmodels;

import android.content.Context;
import android.view.MenuItem;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.tracking.ScreenTracker;
import app.navigation.store.GoPlayStoreCommand;
import com.cydelix.mobile.android.core.presentation.alert.BooleanCommand;
import com.cydelix.mobile.android.core.presentation.rateapp.tracking.RateUsTracker;
import com.cydelix.mobile.android.it.R;

public class RateAppViewModelImpl implements RateAppViewModel {

    private final Context context;
    private final BooleanCommand navigateUpUseCase;
    private final GoPlayStoreCommand navigator;
    private final String packageName;
    private final RateUsTracker view;
    private final ScreenTracker tracker;

    RateAppViewModelImpl(Context context,
                         BooleanCommand navigateUpUseCase,
                         GoPlayStoreCommand navigator,
                         String packageName,
                         RateUsTracker view,
                         ScreenTracker tracker) {
        this.context = context;
        this.navigateUpUseCase = navigateUpUseCase;
        this.navigator = navigator;
        this.packageName = packageName;
        this.view = view;
        this.tracker = tracker;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home/up item is handled; any other id returns false, so the menu event stays
        // unconsumed.
        if (item.getItemId() == android.R.id.home) {
            return navigateUpUseCase.execute();
        }
        return false;
    }

    @Override
    public void onRateClicked() {
        // The button's label string is the identifier sent to the tracker, the same one sent on
        // resume, so the shown and selected events carry the same identifier.
        view.onRateUsItemSelected(context.getString(R.string.rate_app_screen_button_label));
        GoPlayStoreCommand.Args args = new GoPlayStoreCommand.Args(packageName);
        navigator.accept(args);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onScreenResumed() {
        view.onRateUsItemShown(context.getString(R.string.rate_app_screen_button_label));
        tracker.trackRateApp();
    }
}
