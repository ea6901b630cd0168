package com.cydelix.mobile.android.core.common.tracking.facebook;

import android.content.Context;

import com.facebook.F;
import com.facebook.a.r;
import com.facebook.t;

public class FacebookLoggerProviderImpl implements FacebookLoggerProvider {

    private final Context context;

    FacebookLoggerProviderImpl(Context context) {

        this.context = context;
        // These two calls run once per instance, before any logger can be requested.
        t.a(true);
        t.a(F.APP_EVENTS);
    }

    @Override
    public r appEventsLogger() {
        // Builds the logger from the stored context on every call.
        return r.b(context);
    }
}
