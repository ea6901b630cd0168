/*
 * Records a notifications permission check as an analytics event. The event is created by the
 * inherited newEvent and given status and channel fields, then passed to attachContext. The
 * resulting stream is subscribed on the IO scheduler and observed on the main thread, so
 * tracker.track receives the finished event on the main thread.
 */
package com.cydelix.mobile.android.core.presentation.appevents

import android.annotation.SuppressLint
import app.clock.Clock
import app.device.DeviceIdentifier
import app.device.UserAgentSource
import com.cydelix.mobile.android.core.common.tracking.EventListener
import app.inject.session.factory.BaseEventTracker
import app.alphabet.repository.AuthRepository
import app.lesson.download2.LanguageCombinationSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import java.util.Locale

class NotificationsPermissionTracker(private val tracker: EventListener,
                                  getLanguageCombinationUseCase: LanguageCombinationSource,
                                  authRepository: AuthRepository,
                                  userAgentBuilder: UserAgentSource,
                                  deviceIdentifier: DeviceIdentifier,
                                  clock: Clock) :
    BaseEventTracker(getLanguageCombinationUseCase, authRepository, userAgentBuilder, deviceIdentifier, clock),
    NotificationsEvents {

    @SuppressLint("CheckResult")
    override fun trackPermissionChecked(enabled: Status, channel: String?) {
        newEvent("notifications:permission_checked").apply {
            // Lowercasing with a fixed English locale keeps the value the same on every device
            // locale, so AUTHORIZED is sent as authorized.
            putString("status", enabled.name.lowercase(Locale.ENGLISH))
            // The channel is written as given, including null when the caller leaves out the
            // argument.
            putString("channel", channel)
        }
            .let { attachContext(it) }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy { tracker.track(it) }
    }

    override fun moduleId(): Int = 1
}
