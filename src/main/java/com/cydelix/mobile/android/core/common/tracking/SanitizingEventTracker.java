/*
 * Stores events after filtering. track first checks the event name against a drop list. Events
 * that pass have payload keys stripped in place and are then handed to EventStorage. User
 * properties are ignored.
 */
package com.cydelix.mobile.android.core.common.tracking;

import com.cydelix.mobile.android.core.common.tracking.models.Event;
import com.cydelix.mobile.android.core.common.tracking.models.UserProperty;

/**
 * Drops some events entirely and removes selected payload fields from the others
 * before they are stored.
 */
public class SanitizingEventTracker implements EventTracker {

    private EventStorage storage;

    public SanitizingEventTracker(EventStorage storage) {
        this.storage = storage;
    }

    private Event sanitize(Event event) {
        // custom payload removal
        event.getPayload().remove("user_agent");
        event.getPayload().remove("meta_udid");

        // The event name must not be null, because a switch on a String throws
        // NullPointerException for null.
        switch (event.getName()) {
            case "in_app_purchase:success":
                event.getPayload().remove("orderId");
                event.getPayload().remove("currency");
                event.getPayload().remove("price");
                break;
            case "app:install":
                event.getPayload().remove("type");
                break;
            // Both lesson events fall through to the same removal of lesson_title.
            case "lesson:ended:finish":
            case "lesson:started:start":
                event.getPayload().remove("lesson_title");
        }
        return event;
    }

    private boolean shouldDrop(Event event) {
        // Events with these names are never stored.
        switch (event.getName()) {
            case "app:launch":
            case "mobile:onboarding:started":
            case "mic_button_clicked":
            case "mic_button_long_pressed":
                return true;
        }
        return false;
    }

    @Override
    public void track(Event event) {
        if (shouldDrop(event)) {
            return;
        }
        // sanitize edits the given event in place, so the removed keys are gone from the instance
        // that was passed in.
        sanitize(event);
        storage.saveEvent(event);
    }

    @Override
    public void track(UserProperty userProperty) {

    }
}
