package com.cydelix.mobile.android.core.common.tracking.adjust;

import com.adjust.sdk.K;
import com.adjust.sdk.L;

/**
 * Wrapper interface for the Adjust SDK
 */

public interface AdjustSdk {

    void trackSession(K config);

    /**
     * token is the Adjust event token; AdjustTrackerImpl reads it from string resources.
     */
    L createEvent(String token);

    void trackEvent(L event);
}
