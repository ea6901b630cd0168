/*
 * Translates app tracking events into Adjust events. The constructor starts the Adjust session.
 * After that, track matches the event name against a fixed set of names and hands the event to one
 * send method. Each send method takes its Adjust token from a string resource, lets buildEvent
 * attach the shared callback parameters from the payload, adds its own extras and sends the result
 * through the AdjustSdk seam. Names outside the set, and all user properties, are ignored.
 */
package com.cydelix.mobile.android.core.common.tracking.adjust;

import android.content.Context;

import app.res.StringIds;

import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.cydelix.mobile.android.core.common.tracking.models.Event;
import com.cydelix.mobile.android.core.common.tracking.models.UserProperty;

public class AdjustTrackerImpl implements AdjustTracker {

    private final Context context;
    private final AdjustSdk sdk;


    /**
     * Constructing the tracker starts the Adjust session as a side effect, so the SDK is
     * configured before any event can reach track; each new instance starts it again.
     */
    AdjustTrackerImpl(Context context, AdjustSdk sdk, AdjustConfig config) {
        this.context = context;
        this.sdk = sdk;

        sdk.trackSession(config);
    }

    private void sendLaunch(Event event) {
        // Install and launch share this token, and the payload's type value is passed along as a
        // callback parameter so the receiving side can tell the two apart.
        AdjustEvent Lustev = buildEvent(context.getString(StringIds.adjust_launch), event);
        Lustev.addCallbackParameter("type", event.getString("type"));
        sdk.trackEvent(Lustev);
    }

    private void sendDemoFinished(Event event) {
        AdjustEvent Lustev = buildEvent(context.getString(StringIds.adjust_demo_finished), event);
        sdk.trackEvent(Lustev);
    }

    private void sendDemoStarted(Event event) {
        AdjustEvent Lustev = buildEvent(context.getString(StringIds.adjust_demo_started), event);
        sdk.trackEvent(Lustev);
    }

    private void sendFunnelStarted(Event event) {
        AdjustEvent Lustev = buildEvent(context.getString(StringIds.adjust_funnel_started), event);
        sdk.trackEvent(Lustev);
    }

    private void sendLanguageSelected(Event event) {
        AdjustEvent Lustev = buildEvent(context.getString(StringIds.adjust_language_selected), event);
        sdk.trackEvent(Lustev);
    }

    private void sendPurchaseOption(Event event) {
        AdjustEvent Lustev = buildEvent(context.getString(StringIds.adjust_purchase_option), event);
        sdk.trackEvent(Lustev);
    }

    /**
     * Adds revenue on top of the shared parameters. For example, price "4.99", currency "USD" and
     * period 1 give revenue 4.99 USD plus the callback parameters period "1", currency "USD" and
     * revenue "4.99".
     */
    private void sendPurchaseSuccess(Event event) {
        AdjustEvent Lustev = buildEvent(context.getString(StringIds.adjust_purchase_success), event);
        Lustev.setOrderId(event.getString("orderId"));
        String currency = event.getString("currency");
        String price = event.getString("price");
        // Double.parseDouble throws NumberFormatException for a non-numeric price, and in that
        // case the event is never sent.
        Lustev.setRevenue(Double.parseDouble(price), currency);
        Lustev.addCallbackParameter("period", event.getInt("period").toString());
        Lustev.addCallbackParameter("currency", currency);
        Lustev.addCallbackParameter("revenue", price);

        sdk.trackEvent(Lustev);
    }

    private void sendPurchaseEntered(Event event) {
        AdjustEvent Lustev = buildEvent(context.getString(StringIds.adjust_purchase_entered), event);
        sdk.trackEvent(Lustev);
    }

    private void sendRegister(Event event) {
        AdjustEvent Lustev = buildEvent(context.getString(StringIds.adjust_register), event);
        Lustev.addCallbackParameter("provider", event.getString("provider"));
        sdk.trackEvent(Lustev);
    }

    @Override
    public void track(Event event) {
        // Matches the event name exactly; any name not listed falls to default and produces no
        // Adjust traffic.
        switch (event.getName()) {
            case "registration:success": {
                sendRegister(event);
                break;
            }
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

    @Override
    public void track(UserProperty property) {
    }

    /**
     * Creates the event for the given token and attaches the parameters every Adjust event
     * carries; the payload key user_agent is sent under the name meta_user_agent.
     */
    private AdjustEvent buildEvent(String event_name, Event event) {

        AdjustEvent Lustev = sdk.createEvent(event_name);

        Lustev.addCallbackParameter("locale", event.getString("locale"));
        Lustev.addCallbackParameter("learn_language_alpha3", event.getString("learn_language_alpha3"));
        Lustev.addCallbackParameter("custom_created_at", event.getCreatedAt());
        Lustev.addCallbackParameter("meta_udid", event.getString("meta_udid"));
        Lustev.addCallbackParameter("meta_user_agent", event.getString("user_agent"));

        // uuid is the only key checked for presence first, so it is left out, rather than sent,
        // when the payload lacks it.
        if (event.getPayload().containsKey("uuid")) {
            Lustev.addCallbackParameter("uuid", event.getString("uuid"));

        }
        return Lustev;
    }

}
