/*
 * Reports rate-us item events. The two listener callbacks differ only in event name and share one
 * helper: it builds an event through the base tracker, fills in fixed properties, adds context and
 * hands the result to the injected EventListener on an IO thread.
 */
package com.cydelix.mobile.android.core.presentation.rateapp.tracking;

import android.annotation.SuppressLint;

import app.clock.Clock;
import app.device.DeviceIdentifier;
import app.device.UserAgentSource;
import app.alphabet.repository.AuthRepository;
import app.inject.session.factory.BaseEventTracker;
import app.lesson.download2.LanguageCombinationSource;

import com.cydelix.mobile.android.core.common.tracking.models.Event;
import com.cydelix.mobile.android.core.common.tracking.EventListener;

public class RateUsTracker extends BaseEventTracker implements RateUsListener {
    private final EventListener tracker;

    RateUsTracker(LanguageCombinationSource languageCombinationSource, AuthRepository authRepository, EventListener tracker, UserAgentSource userAgentSource, DeviceIdentifier deviceIdentifier, Clock clock) {
        super(languageCombinationSource, authRepository, userAgentSource, deviceIdentifier, clock);

        this.tracker = tracker;
    }

    /**
     * The lint suppression covers the Disposable returned by subscribe, which is not kept, so a
     * send cannot be cancelled once started.
     */
    @SuppressLint("CheckResult")
    private void trackRateUsItem(String eventName, String itemName) {
        Event event = newEvent(eventName);

        // Only item_text changes from call to call; the other three properties are the same for
        // every rate-us event.
        event.putString("item_text", itemName);
        event.putString("item_text_english", "rate now");
        event.putString("strategy", "menu_only");
        event.putString("placement", "dashboard_menu");

        // Work runs on the RxJava IO scheduler, and errors go to an empty consumer, so a failure
        // drops the event without calling the tracker.
        attachContext(event)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(tracker::track, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    @Override
    public void onRateUsItemShown(String itemName) {
        trackRateUsItem("mobile:rate_us:item:shown", itemName);
    }

    @Override
    public void onRateUsItemSelected(String itemName) {
        trackRateUsItem("mobile:rate_us:item:selected", itemName);
    }

    @Override
    protected int moduleId() {
        return 2;
    }
}
