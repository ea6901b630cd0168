/*
 * Sends registration analytics events. Each public method names an event and passes it to
 * trackEvent with a provider. trackEvent builds the event through BaseEventTracker, tags it with
 * the provider name, adds context through attachContext, and delivers the result to the
 * EventListener on an IO thread. The language, auth, user agent, device and clock sources go to
 * the base class; this class keeps only the listener. Every method returns void and does not wait,
 * so callers cannot learn whether an event was sent.
 */
package com.cydelix.mobile.android.core.presentation.signup.tracking;

import android.annotation.SuppressLint;

import app.alphabet.repository.AuthRepository;
import app.clock.Clock;
import app.device.DeviceIdentifier;
import app.device.UserAgentSource;
import app.inject.session.factory.BaseEventTracker;
import app.lesson.download2.LanguageCombinationSource;

import com.cydelix.mobile.android.core.common.tracking.EventListener;
import com.cydelix.mobile.android.core.common.tracking.models.Event;
import com.cydelix.mobile.android.core.presentation.appevents.AccountProvider;

/**
 * Tracker class for registration.
 *
 */
public class RegistrationTrackerImpl extends BaseEventTracker implements RegistrationTracker {

    /**
     * Receives each event only after attachContext has completed for it.
     */
    private final EventListener tracker;

        RegistrationTrackerImpl(LanguageCombinationSource languageCombinationSource,
                                AuthRepository authRepository,
                                EventListener tracker,
                                UserAgentSource userAgentSource,
                                DeviceIdentifier deviceIdentifier,
                                Clock clock) {
            super(languageCombinationSource, authRepository, userAgentSource, deviceIdentifier, clock);
            this.tracker = tracker;
        }

    /**
     * The Disposable returned by subscribe is not kept, so an event already in flight cannot be
     * cancelled from here.
     */
    @SuppressLint("CheckResult")
    private void trackEvent(String name, AccountProvider provider) {
            Event event = newEvent(name);
            // A null provider throws here on the calling thread, before anything is scheduled.
            event.putString("provider", provider.getProviderName());
            // Subscribing on Schedulers.io keeps the context lookup off the caller's thread, and
            // observing on io runs tracker.track there as well. Errors go to an empty consumer, so
            // a failed lookup drops the event without notice.
            attachContext(event)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe(tracker::track, io.reactivex.internal.functions.Functions.emptyConsumer());
        }

        @Override
        public void trackSelected(AccountProvider provider) {
            trackEvent("registration:selected", provider);
        }

        @Override
        public void trackSuccess(AccountProvider provider) {
            trackEvent("registration:success", provider);
        }

        @Override
        public void trackFailure(AccountProvider provider) {
            trackEvent("registration:failure", provider);
        }

        @Override
        public void trackShown() {
            // One call submits three registration:shown events, tagged with EMAIL, FACEBOOK and
            // GOOGLE in that order. Because each runs on the IO scheduler, they may reach the
            // listener in a different order.
            trackEvent("registration:shown", AccountProvider.EMAIL);
            trackEvent("registration:shown", AccountProvider.FACEBOOK);
            trackEvent("registration:shown", AccountProvider.GOOGLE);
        }

        @Override
        protected int moduleId() {
            // Supplies BaseEventTracker with the fixed value 3 for this tracker's module id.
            return 3;
        }
}
