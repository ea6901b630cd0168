/*
 * Reports app install, start and launch events through an EventListener. Each public method
 * creates a named event, sets its type field and passes it to track. track lets the base class
 * attach context to the event and then hands the result to the listener on the io scheduler.
 */
package com.cydelix.mobile.android.core.presentation.appevents;

import android.annotation.SuppressLint;

import app.clock.Clock;
import app.device.DeviceIdentifier;
import app.device.UserAgentSource;
import app.lesson.download2.LanguageCombinationSource;
import app.alphabet.repository.AuthRepository;
import app.inject.session.factory.BaseEventTracker;

import com.cydelix.mobile.android.core.common.tracking.EventListener;
import com.cydelix.mobile.android.core.common.tracking.models.Event;

public class AppEventTracker extends BaseEventTracker implements AppEventListener {

    private final EventListener tracker;

    AppEventTracker(
            LanguageCombinationSource languageCombinationSource,
            AuthRepository authRepository,
            EventListener tracker,
            UserAgentSource userAgentSource,
            DeviceIdentifier deviceIdentifier,
            Clock clock
    ) {
        super(languageCombinationSource, authRepository, userAgentSource, deviceIdentifier, clock);
        this.tracker = tracker;
    }

    @SuppressLint("CheckResult")
    private void track(Event event) {
        // The work runs on the io scheduler, and errors go to an empty consumer, where they are
        // dropped. The returned subscription is not kept, which the CheckResult suppression
        // allows.
        attachContext(event)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(tracker::track, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    @Override
    public void trackInstall() {
        Event e = newEvent("app:install");
        e.putString("type", "Install");
        track(e);
    }

    @Override
    public void trackStart() {
        Event e = newEvent("app:start");
        e.putString("type", "Start");
        track(e);
    }

    @Override
    public void trackLaunch() {
        // Uses the same "Start" type as trackStart, so only the event name tells a launch apart
        // from a start.
        Event e = newEvent("app:launch");
        e.putString("type", "Start");
        track(e);
    }

    @Override
    protected int moduleId() {
        return 3;
    }
}
