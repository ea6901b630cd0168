/*
 * Forwards each call straight to the Adjust SDK's static methods and keeps no state of its own.
 */
package com.cydelix.mobile.android.core.common.tracking.adjust;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;

/**
 * Adjust SDK implementation
 */

public class AdjustSdkImpl implements AdjustSdk {

    AdjustSdkImpl() {
    }

    @Override
    public void trackSession(AdjustConfig config) {
        // Adjust.onCreate initializes the SDK from this config, which is why the tracker calls
        // this from its constructor.
        Adjust.onCreate(config);
    }

    @Override
    public AdjustEvent createEvent(String token) {
        return new AdjustEvent(token);

    }

    @Override
    public void trackEvent(AdjustEvent Lustev) {
        Adjust.trackEvent(Lustev);

    }

}
