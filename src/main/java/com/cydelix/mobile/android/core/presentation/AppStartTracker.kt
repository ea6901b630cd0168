/*
 * Reports app launches to analytics each time the observed lifecycle reaches ON_START. Only the
 * first ON_START seen by an instance records an install or a launch, the version code and the
 * notification setup. Every ON_START, including the first, records a start. An AtomicBoolean
 * guards the one-time part, and a stored preference tells a new install apart from a normal
 * launch.
 */
package com.cydelix.mobile.android.core.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.cydelix.mobile.android.core.common.tracking.EventListener
import com.cydelix.mobile.android.core.common.tracking.models.udidProperty
import com.cydelix.mobile.android.core.common.tracking.models.versionCodeProperty
import app.device.AppInfo
import app.device.DeviceIdentifier
import com.cydelix.mobile.android.core.presentation.appevents.AppEventListener
import com.cydelix.mobile.android.core.presentation.factories.session.NotificationChannelsSetup
import com.f2prateek.rx.preferences2.Preference
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean

class AppStartTracker(
    private val appLaunchEvent: AppEventListener,
    private val isNewInstall: Preference<Boolean>,
    private val tracker: EventListener,
    private val deviceIdentifier: DeviceIdentifier,
    private val buildInfo: AppInfo,
    private val checkIfNotificationsEnabledUseCase: NotificationChannelsSetup
) : LifecycleObserver {

    /**
     * Starts true, and the first compareAndSet flips it to false, so later foregrounds skip the
     * one-time branch.
     */
    private val trackLaunch = AtomicBoolean(true)

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onForeground() {
        if (trackLaunch.compareAndSet(true, false)) {
            if (isNewInstall.get()) {
                // The flag is cleared before the events are tracked, so the next process start
                // takes the launch path even if tracking throws.
                isNewInstall.set(false)
                appLaunchEvent.trackInstall()
                tracker.track(udidProperty(deviceIdentifier.get()))
                Timber.d("Device udid: ${deviceIdentifier.get()}")
            } else {
                appLaunchEvent.trackLaunch()
            }

            tracker.track(versionCodeProperty(buildInfo.versionCode()))
            checkIfNotificationsEnabledUseCase.setUp()
        }
        // Runs on every ON_START, outside the one-time guard.
        appLaunchEvent.trackStart()
    }
}
