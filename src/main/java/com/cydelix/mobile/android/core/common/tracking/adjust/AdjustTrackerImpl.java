package com.cydelix.mobile.android.core.common.tracking.adjust;

import android.content.Context;

import app.res.StringIds;

import com.adjust.sdk.K;
import com.adjust.sdk.L;
import com.cydelix.mobile.android.core.common.tracking.models.Event;
import com.cydelix.mobile.android.core.common.tracking.models.UserProperty;

/**
 * Maps a fixed set of event names to Adjust events. Every other event, and every user property, is
 * dropped.
 */
public class AdjustTrackerImpl implements AdjustTracker {

    private final Context context;
    private final AdjustSdk sdk;


    /**
     * Construction starts the session, so each new instance calls trackSession once with the given
     * config.
     */
    AdjustTrackerImpl(Context context, AdjustSdk sdk, K config) {
        this.context = context;
        this.sdk = sdk;

        sdk.trackSession(config);
    }

    private void sendLaunch(Event event) {
        // The string resource value is the Adjust event token passed to createEvent.
        L Lustev = buildEvent(context.getString(StringIds.adjust_launch), event);
        // Only launch events carry "type". Both "app:install" and "app:launch" arrive here.
        Lustev.a("type", event.getString("type"));
        sdk.trackEvent(Lustev);
    }

    private void sendDemoFinished(Event event) {
        L Lustev = buildEvent(context.getString(StringIds.adjust_demo_finished), event);
        sdk.trackEvent(Lustev);
    }

    private void sendDemoStarted(Event event) {
        L Lustev = buildEvent(context.getString(StringIds.adjust_demo_started), event);
        sdk.trackEvent(Lustev);
    }

    private void sendFunnelStarted(Event event) {
        L Lustev = buildEvent(context.getString(StringIds.adjust_funnel_started), event);
        sdk.trackEvent(Lustev);
    }

    private void sendLanguageSelected(Event event) {
        L Lustev = buildEvent(context.getString(StringIds.adjust_language_selected), event);
        sdk.trackEvent(Lustev);
    }

    private void sendPurchaseOption(Event event) {
        L Lustev = buildEvent(context.getString(StringIds.adjust_purchase_option), event);
        sdk.trackEvent(Lustev);
    }

    private void sendPurchaseSuccess(Event event) {
        L Lustev = buildEvent(context.getString(StringIds.adjust_purchase_success), event);
        Lustev.a(event.getString("orderId"));
        String currency = event.getString("currency");
        String price = event.getString("price");
        // parseDouble throws NumberFormatException on a malformed price and NullPointerException
        // on null, so the event is never tracked.
        Lustev.a(Double.parseDouble(price), currency);
        // toString throws NullPointerException if getInt returns null.
        Lustev.a("period", event.getInt("period").toString());
        // Currency and price are also sent as plain string parameters alongside the parsed amount.
        Lustev.a("currency", currency);
        Lustev.a("revenue", price);

        sdk.trackEvent(Lustev);
    }

    private void sendPurchaseEntered(Event event) {
        L Lustev = buildEvent(context.getString(StringIds.adjust_purchase_entered), event);
        sdk.trackEvent(Lustev);
    }

    private void sendRegister(Event event) {
        L Lustev = buildEvent(context.getString(StringIds.adjust_register), event);
        Lustev.a("provider", event.getString("provider"));
        sdk.trackEvent(Lustev);
    }

    @Override
    public void track(Event event) {
        // Names not listed fall to default and are ignored; "login:success" is one of them here.
        switch (event.getName()) {
            case "registration:success": {
                sendRegister(event);
                break;
            }
            // Install and launch both build the launch event, so only the copied "type" value can
            // differ.
            case "app:install":
                sendLaunch(event);
                break;
            case "app:launch":
                sendLaunch(event);
                break;

            case "in_app_purchase:success": {
                sendPurchaseSuccess(event);
                break;
            }

            case "in_app_purchase:payment_view_entered": {
                sendPurchaseEntered(event);
                break;
            }

            case "in_app_purchase:period_selected": {
                sendPurchaseOption(event);
                break;
            }

            case "mobile:onboarding:started": {
                sendFunnelStarted(event);
                break;
            }

            case "mobile:onboarding:language:selected": {
                sendLanguageSelected(event);
                break;
            }
            case "mobile:demo_lesson:started:start": {
                sendDemoStarted(event);
                break;
            }

            case "mobile:demo_lesson:ended:finish": {
                sendDemoFinished(event);
                break;
            }

            default:
                break;
        }
    }

    /**
     * User properties are not forwarded to Adjust.
     */
    @Override
    public void track(UserProperty property) {
    }

    /**
     * Adds the parameters shared by every event. The payload key read for meta_user_agent is
     * "user_agent".
     */
    private L buildEvent(String event_name, Event event) {

        L Lustev = sdk.createEvent(event_name);

        Lustev.a("locale", event.getString("locale"));
        Lustev.a("learn_language_alpha3", event.getString("learn_language_alpha3"));
        Lustev.a("custom_created_at", event.getCreatedAt());
        Lustev.a("meta_udid", event.getString("meta_udid"));
        Lustev.a("meta_user_agent", event.getString("user_agent"));

        // uuid is added only when the payload has the key; the other fields are added whatever
        // getString returns.
        if (event.getPayload().containsKey("uuid")) {
            Lustev.a("uuid", event.getString("uuid"));

        }
        return Lustev;
    }

}
