/*
 * Forwards each tracked event and user property to every listener in the supplied list, in list
 * order.
 */
package com.cydelix.mobile.android.core.common.tracking;

import com.cydelix.mobile.android.core.common.tracking.models.Event;
import com.cydelix.mobile.android.core.common.tracking.models.UserProperty;

import java.util.ArrayList;
import java.util.List;

public class CompositeEventTracker implements EventListener {
    private final List<EventListener> trackers;

    CompositeEventTracker(List<EventListener> trackers) {
        // A null list becomes an empty one, so tracking turns into a no-op instead of failing.
        this.trackers = (trackers != null) ? trackers : new ArrayList<>();
    }

    @Override
    public void track(Event event) {
        for (EventListener t : trackers) {
            // Each listener gets event.clone() rather than the shared instance, because listeners
            // such as SanitizingEventTracker edit the event they receive.
            t.track(event.clone());
        }
    }

    @Override
    public void track(UserProperty userProperty) {
        for (EventListener t : trackers) {
            // Every listener receives the same user property instance.
            t.track(userProperty);
        }
    }
}
