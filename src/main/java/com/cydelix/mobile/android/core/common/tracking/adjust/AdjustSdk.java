/*
 * Injectable seam over Adjust's static calls: start a session from a config, then create and send
 * events.
 */
package com.cydelix.mobile.android.core.common.tracking.adjust;

import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;

/**
 * Wrapper interface for the Adjust SDK
 */

public interface AdjustSdk {

    void trackSession(AdjustConfig config);

    AdjustEvent createEvent(String token);

    void trackEvent(AdjustEvent event);
}
