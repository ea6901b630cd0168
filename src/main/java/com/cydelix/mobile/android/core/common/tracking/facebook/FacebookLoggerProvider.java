/*
 * Supplies the Facebook app-events logger, so the tracker can obtain it through an injectable
 * seam.
 */
package com.cydelix.mobile.android.core.common.tracking.facebook;

import com.facebook.appevents.AppEventsLogger;

/**
 * Facebook logger provider interface
 */

public interface FacebookLoggerProvider {

    AppEventsLogger appEventsLogger();
}
