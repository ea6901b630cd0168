/*
 * Receiver contract for the tracking pipeline, with one callback for events and one for user
 * properties.
 */
package com.cydelix.mobile.android.core.common.tracking;

import com.cydelix.mobile.android.core.common.tracking.models.Event;
import com.cydelix.mobile.android.core.common.tracking.models.UserProperty;

public interface EventListener {
    public void track(Event event);

    public void track(UserProperty userProperty);
}
