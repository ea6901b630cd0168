package com.cydelix.mobile.android.core.common.tracking.adjust;

import com.adjust.sdk.I;
import com.adjust.sdk.K;
import com.adjust.sdk.L;

/**
 * Adjust SDK implementation
 */

public class AdjustSdkImpl implements AdjustSdk {

    /**
     * Package-private, so instances come from this package, such as from AdjustSdkImpl_Factory.
     */
    AdjustSdkImpl() {
    }

    @Override
    public void trackSession(K config) {
        I.a(config);
    }

    @Override
    public L createEvent(String token) {
        // Returns a new event object per call, with the token passed through unchanged.
        return new L(token);

    }

    @Override
    public void trackEvent(L Lustev) {
        I.a(Lustev);

    }

}
