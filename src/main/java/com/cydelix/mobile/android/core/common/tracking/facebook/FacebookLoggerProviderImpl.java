/*
 * Creates Facebook app-events loggers bound to the stored context.
 */
package com.cydelix.mobile.android.core.common.tracking.facebook;

import android.content.Context;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;

public class FacebookLoggerProviderImpl implements FacebookLoggerProvider {

    private final Context context;

    FacebookLoggerProviderImpl(Context context) {

        this.context = context;
        // Turns on Facebook SDK debug output and app-event logging when the provider is built, so
        // the settings apply to every logger it hands out later.
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
    }

    @Override
    public AppEventsLogger appEventsLogger() {
        return AppEventsLogger.newLogger(context);
    }
}
