/*
 * Forwards a fixed set of named events to Emarsys. track filters by name, renames the
 * lesson-finish event, and builds a string map from device data and selected payload keys. The
 * send then runs on an RxJava io thread. User properties are ignored.
 */
package com.cydelix.mobile.android.core.common.tracking

import app.device.DeviceIdentifier
import app.device.UserAgentSource
import com.cydelix.mobile.android.core.common.tracking.models.Event
import com.cydelix.mobile.android.core.common.tracking.models.UserProperty

class EmarsysEventTracker constructor(
    private val deviceIdentifier: DeviceIdentifier,
    private val userAgentBuilder: UserAgentSource,
) : EventTracker2 {
    override fun track(userProperty: UserProperty?) {}

    @Suppress("UNCHECKED_CAST")
    private fun findString(event: Event, key: String): String? =
        event.payload[key] as String?

    @Suppress("UNCHECKED_CAST")
    private fun findIntAsString(event: Event, key: String): String? {
        // Expects an Int under the key, so period 12 becomes "12"; a value of any other type fails
        // the cast.
        return event.payload[key]?.let { it as Int }?.toString()
    }

    private fun isTrackedEvent(event: Event) = when (event.name) {
        "lesson_session:ended:finish" -> true
        "login:success" -> true
        "in_app_purchase:success" -> true
        "registration:shown" -> true
        "registration:success" -> true
        "mobile:onboarding:started" -> true
        "lesson_session:trainer:started" -> true
        "mobile:demo_lesson:started:start" -> true
        else -> false
    }

    private fun buildParams(event: Event): Map<String, String> {
        // Entries with null or blank values are dropped after building, so the !! below cannot
        // fail. The payload key "provider" is sent as "method".
        return buildMap<String, String?> {
            put("meta_user_agent", userAgentBuilder.build())
            put("meta_udid", deviceIdentifier.get())
            put("locale", findString(event, "locale"))
            put("learn_language_alpha3", findString(event, "learn_language_alpha3"))
            put("custom_created_at", event.createdAt)
            put("uuid", findString(event, "uuid"))
            put("price", findString(event, "price"))
            put("currency", findString(event, "currency"))
            put("period", findIntAsString(event, "period"))
            put("method", findString(event, "provider"))
        }.filterValues { !it.isNullOrBlank() }
            .mapValues { it.value!! }
    }

    private fun send(event: EmarsysEvent) {
        // The send runs on the io scheduler, so track returns before MobileEngage is called;
        // failures go to EmarsysErrorHandler.
        io.reactivex.Completable.fromAction(EmarsysSendTask(event))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(io.reactivex.internal.functions.Functions.EMPTY_ACTION, EmarsysErrorHandler)
    }

    override fun track(event: Event?) {
        if (event == null || !isTrackedEvent(event)) return
        // Only the lesson-finish event gets a "mobile:" prefix; every other tracked name is sent
        // unchanged.
        val eventName = if (event.name == "lesson_session:ended:finish") {
            "mobile:lesson_session:ended:finish"
        } else {
            event.name
        }
        send(EmarsysEvent(eventName, buildParams(event)))
    }
}
