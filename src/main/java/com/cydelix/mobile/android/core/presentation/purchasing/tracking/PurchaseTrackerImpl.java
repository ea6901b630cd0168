/*
 * Turns purchase-flow callbacks into analytics events named under the in_app_purchase prefix. Each
 * method builds an Event through the base tracker's newEvent, adds fields such as period and
 * error, and hands it to track. track enriches the event through attachContext on the io scheduler
 * before passing it to the EventListener. Tracking is fire-and-forget: failures are logged and
 * never reach the caller.
 */
package com.cydelix.mobile.android.core.presentation.purchasing.tracking;

import android.annotation.SuppressLint;

import app.clock.Clock;
import app.device.DeviceIdentifier;
import app.device.UserAgentSource;
import app.alphabet.repository.AuthRepository;
import app.lesson.download2.LanguageCombinationSource;
import app.inject.session.factory.BaseEventTracker;

import com.cydelix.mobile.android.core.common.tracking.EventListener;
import com.cydelix.mobile.android.core.common.tracking.models.Event;

import timber.log.Timber;

public class PurchaseTrackerImpl extends BaseEventTracker implements PurchaseTracker {

    private final EventListener tracker;

    PurchaseTrackerImpl(
            final EventListener tracker,
            final LanguageCombinationSource dataSource,
            final UserAgentSource userAgentSource,
            final DeviceIdentifier deviceIdentifier,
            final AuthRepository languageSource,
            final Clock clock) {
        // Passes its sources to BaseEventTracker in a different order from its own parameters:
        // dataSource, languageSource, userAgentSource, deviceIdentifier, clock.
        super(dataSource, languageSource, userAgentSource, deviceIdentifier, clock);
        this.tracker = tracker;
    }

    @Override
    public void trackPurchaseSuccess(String orderId, int period, String currency, String price) {
        // Unlike the period events, success carries order id, currency and price as strings
        // alongside the period.
        final Event event = newEvent("in_app_purchase:success");
        event.putString("orderId", orderId);
        event.putInt("period", period);
        event.putString("currency", currency);
        event.putString("price", price);
        track(event);
    }

    @Override
    public void trackPeriodSelected(int period) {
        trackPeriodEvent("in_app_purchase:period_selected", period, null);
    }

    @Override
    public void trackPaymentViewLeft() {
        trackSimpleEvent("in_app_purchase:payment_view_left");
    }

    @Override
    public void trackPaymentViewEntered() {
        trackSimpleEvent("in_app_purchase:payment_view_entered");
    }

    @Override
    public void trackPaymentCancelled(int period) {
        trackPeriodEvent("in_app_purchase:payment_cancelled", period, null);
    }

    @Override
    public void trackPurchaseFailure(final int period, final String error) {
        trackPeriodEvent("in_app_purchase:failure", period, error);
    }

    /**
     * Always writes an "error" key: null for period selections and cancellations, the failure text
     * otherwise.
     */
    private void trackPeriodEvent(final String eventName, final int period, final String error) {
        final Event event = newEvent(eventName);
        event.putInt("period", period);
        event.putString("error", error);
        track(event);
    }

    private void trackSimpleEvent(final String eventName) {
        track(newEvent(eventName));
    }

    @Override
    protected int moduleId() {
        return 2;
    }

    @SuppressLint("CheckResult")
    private void track(final Event event) {
        // Subscription and delivery both use io, so EventListener.track is called off the main
        // thread; a failure logs only the event name.
        attachContext(event)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe((io.reactivex.functions.Consumer<Event>) tracker::track,
                        t -> Timber.e(t, "Failed to track event %s", event.getName()));
    }

}
