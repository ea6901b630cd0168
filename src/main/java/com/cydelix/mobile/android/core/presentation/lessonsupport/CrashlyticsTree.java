package com.cydelix.mobile.android.core.presentation.lessonsupport;

import android.util.Log;

import com.crashlytics.android.Crashlytics;

import timber.log.Timber;

/**
 * A Timber tree that forwards error and debug messages to Crashlytics.
 */
public class CrashlyticsTree extends Timber.Tree {

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        // Only error and debug messages are forwarded.
        if (priority != Log.ERROR && priority != Log.DEBUG) {
            // WARN, INFO, VERBOSE and ASSERT are dropped entirely, including any throwable passed
            // with them.
            return;
        }
        String logMessage;
        if (tag != null) {
            // The message is a format argument, not the format, so a % inside it prints literally.
            logMessage = String.format("%s: %s", tag, message);
        } else {
            logMessage = message;
        }
        Crashlytics.log(logMessage);
        // A throwable is reported separately; with none, only the text is logged.
        if (t != null) {
            Crashlytics.logException(t);
        }
    }
}
