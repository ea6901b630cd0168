/*
 * Maps app tracking events onto Facebook app events. track first turns the event name into a small
 * status code, then picks a logging path by that code: a plain event, a registration event
 * carrying the sign-in provider, or a purchase with price and currency. Every path adds the shared
 * payload parameters through addCommonParams and logs through a logger fetched fresh from the
 * FacebookLoggerProvider. User properties are ignored.
 */
package com.cydelix.mobile.android.core.common.tracking.facebook;

import android.os.Bundle;

import com.cydelix.mobile.android.core.common.tracking.models.Event;
import com.cydelix.mobile.android.core.common.tracking.models.UserProperty;
import com.facebook.appevents.AppEventsLogger;

import java.math.BigDecimal;
import java.util.Currency;

public class FacebookTrackerImpl implements FacebookTracker {

    /**
     * These status codes are used only inside track; UNMAPPED means the name matched none of the
     * cases.
     */
    private static final int UNMAPPED = -1;
    private static final int APP_INSTALL = 0;
    private static final int APP_LAUNCH = 1;
    private static final int LOGIN_SUCCESS = 2;
    private static final int REGISTRATION_SUCCESS = 3;
    private static final int PAYMENT_SUCCESS = 4;
    private static final int DEMO_FINISHED = 5;

    private FacebookLoggerProvider facebookSdk;

    FacebookTrackerImpl(FacebookLoggerProvider facebookSdk) {

        this.facebookSdk = facebookSdk;
    }


    @Override
    public void track(Event event) {
        String eventName = event.getName();
        // Starts as UNMAPPED, so an unknown name matches no case in the second switch and nothing
        // is logged.
        int status = UNMAPPED;
        switch (eventName) {
            case "app:install":
                status = APP_INSTALL;
                break;
            case "app:launch":
                status = APP_LAUNCH;
                break;
            case "login:success":
                status = LOGIN_SUCCESS;
                break;
            case "registration:success":
                status = REGISTRATION_SUCCESS;
                break;
            case "in_app_purchase:success":
                status = PAYMENT_SUCCESS;
                break;
            case "mobile:demo_lesson:ended:finish":
                status = DEMO_FINISHED;
                break;
        }
        switch (status) {
            case APP_INSTALL:
                logEvent("app_install", event);
                break;
            case APP_LAUNCH:
                logEvent("fb_mobile_activate_app", event);
                break;
            case LOGIN_SUCCESS:
                sendRegistration("fb_mobile_add_payment_info", event);
                break;
            case REGISTRATION_SUCCESS:
                sendRegistration("fb_mobile_complete_registration", event);
                break;
            case PAYMENT_SUCCESS:
                sendPurchase( event);
                break;
            case DEMO_FINISHED:
                logEvent("fb_mobile_tutorial_completion", event);
                break;
        }

    }

    /**
     * Puts the event's provider under both method and fb_registration_method before the common
     * parameters are added.
     */
    private void sendRegistration(String name, Event event) {
        Bundle bundle = new Bundle();
        bundle.putString("method", event.getString("provider"));
        bundle.putString("fb_registration_method",event.getString("provider"));

        logEventWithBundle(name, event, bundle);

    }



    /**
     * For example, price "9.99", currency "EUR" and period 12 log a purchase of 9.99 EUR whose
     * bundle holds period 12, the currency, the price and the common parameters.
     */
    private void sendPurchase( Event event) {
        String priceString = event.getString("price");
        // BigDecimal throws for a non-numeric price and Currency.getInstance throws for an unknown
        // currency code, so nothing is logged in either case.
        BigDecimal price = new BigDecimal(priceString );
        String currencyCode = event.getString("currency");
        Currency currency = Currency.getInstance(currencyCode);
        Bundle params = new Bundle();
        Integer period = event.getInt("period");

        // period is optional here and is left out of the bundle when absent.
        if (period !=null) {
            params.putInt("period", period);
        }

        params.putString("currency",currencyCode);
        params.putString("price",priceString);

        AppEventsLogger logger = facebookSdk.appEventsLogger();


        addCommonParams(event, params);

        logger.logPurchase(price, currency, params);
    }

    private void logEvent(String eventName, Event event) {
        logEventWithBundle(eventName, event, new Bundle());
    }

    private void logEventWithBundle(String eventName, Event event, Bundle params) {
        AppEventsLogger logger = facebookSdk.appEventsLogger();
        addCommonParams(event, params);
        logger.logEvent(eventName, params);
    }

    /**
     * Changes and returns the caller's own bundle; uuid is added only when the payload has that
     * key, while the other values are put whatever getString returns.
     */
    private Bundle addCommonParams(Event event, Bundle params) {
        params.putString("locale", event.getString("locale"));
        params.putString("learn_language_alpha3", event.getString("learn_language_alpha3"));
        params.putString("reference_language_alpha3", event.getString("locale"));
        params.putString("custom_created_at", event.getCreatedAt());
        params.putString("meta_udid", event.getString("meta_udid"));
        params.putString("meta_user_agent", event.getString("user_agent"));

        if (event.getPayload().containsKey("uuid")) {
            params.putString("uuid", event.getString("uuid"));

        }
        return params;
    }

    @Override
    public void track(UserProperty userProperty) {
    }
}
