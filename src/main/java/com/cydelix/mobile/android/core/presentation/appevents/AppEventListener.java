/*
 * Hooks for reporting the install, start and launch events of the app.
 */
package com.cydelix.mobile.android.core.presentation.appevents;

public interface AppEventListener {

    void trackInstall();

    void trackStart();

    void trackLaunch();
}
