/*
 * Each of the seven callbacks passes a fixed step name to the one log method, so all lines share
 * one format; the tracker only logs and keeps no state.
 */
package com.cydelix.mobile.android.core.common.tracking.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import timber.log.Timber

/**
 * Logs each lifecycle step of every activity at debug level, so crash reports carry the screens
 * the user went through.
 */
class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) =
        log(activity, "created")

    override fun onActivityStarted(activity: Activity) = log(activity, "started")

    override fun onActivityResumed(activity: Activity) = log(activity, "resumed")

    override fun onActivityPaused(activity: Activity) = log(activity, "paused")

    override fun onActivityStopped(activity: Activity) = log(activity, "stopped")

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) =
        log(activity, "saving instance state")

    override fun onActivityDestroyed(activity: Activity) = log(activity, "destroyed")

    private fun log(activity: Activity, step: String) {
        // Logs the simple class name and the step, for example "MainActivity resumed"; Timber
        // emits it only if a tree is planted.
        Timber.d("%s %s", activity.javaClass.simpleName, step)
    }
}
