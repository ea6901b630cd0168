/*
 * Shows a staging banner over started activities while a stored flag is true. initialize
 * subscribes to the flag. True registers ActivityLifecycleListener, which attaches the banner on
 * each start and removes it on stop. False unregisters it and strips banners from tracked
 * activities. The set of tracked activities holds weak keys, so it never keeps a destroyed
 * activity alive.
 */
package com.cydelix.mobile.android.core.presentation

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.TextView
import com.cydelix.mobile.android.it.R
import com.f2prateek.rx.preferences2.Preference
import io.reactivex.Single
import java.util.Collections
import java.util.WeakHashMap

class StagingBannerManager(
    private val useStagingEnvironment: Preference<Boolean>
) : ApplicationInitializer {

    private val activities = Collections.newSetFromMap(WeakHashMap<Activity, Boolean>())

    private val lifecycleCallbacks = ActivityLifecycleListener(this)

    internal fun registerCallbacks(application: Application) {
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    internal fun unregisterCallbacks(application: Application) {
        application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
        // The set is copied before clearing, so banners can still be removed from every activity
        // it held.
        activities.toList().also { ads ->
            activities.clear()
            ads.forEach(::removeBanner)
        }
    }

    internal fun attachActivity(activity: Activity) {
        activities.add(activity)
        addStagingBanner(activity)
    }

    internal fun detachActivity(activity: Activity) {
        removeBanner(activity)
        activities.remove(activity)
    }

    @SuppressLint("CheckResult")
    override fun initialize(application: Application) {
        // A read error turns into false. When the flag stream ends, a final false unregisters the
        // callbacks. distinctUntilChanged drops repeats, so the values true, true, false reach the
        // consumer as true, false.
        useStagingEnvironment.asObservable()
            .onErrorReturnItem(false)
            .concatWith(Single.just(false))
            .distinctUntilChanged()
            .subscribe(StagingFlagConsumer<Boolean>(this, application))
    }

    @SuppressLint("SetTextI18n")
    private fun addStagingBanner(activity: Activity) {
        // Removing any existing banner first keeps repeated starts of one activity from stacking
        // banners.
        removeBanner(activity)
        activity
            .layoutInflater
            .inflate(R.layout.decor_staging, null)
            .findViewById<TextView>(R.id.decor_root)
            .detachFromParent()
            .also {
                activity.addContentView(it, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
            }
            .text = "staging 20.29.1"
    }

    private fun removeBanner(activity: Activity) {
        activity
            .window
            .decorView
            .findViewById<TextView>(R.id.decor_root)
            ?.detachFromParent()
    }

    private fun <V : View> V.detachFromParent(): V = apply {
        ((parent as? ViewGroup)?.removeView(this))
    }
}
