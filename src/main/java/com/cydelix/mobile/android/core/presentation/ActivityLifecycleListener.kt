/*
 * Forwards activity start and stop callbacks to a StagingBannerManager, which adds the banner when
 * an activity starts and removes it when it stops. The other lifecycle callbacks do nothing. The
 * internal constructor limits creation to this module, as the manager does for itself.
 */
package com.cydelix.mobile.android.core.presentation

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityLifecycleListener internal constructor(private val stagingManager: StagingBannerManager) :
    Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        /* no-op */
    }

    override fun onActivityStarted(activity: Activity) = stagingManager.attachActivity(activity)

    override fun onActivityResumed(activity: Activity) { /* no-op */
    }

    override fun onActivityPaused(activity: Activity) { /* no-op */
    }

    override fun onActivityStopped(activity: Activity) = stagingManager.detachActivity(activity)

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle?) { /* no-op */
    }

    override fun onActivityDestroyed(activity: Activity) { /* no-op */
    }
}
