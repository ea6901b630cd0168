/*
 * Maps app events and user properties onto Firebase Analytics calls. track(event) first checks
 * shouldTrack, then dispatches by name to a purchase, sign-up, first-lesson or generic logger.
 * Each logger builds a Bundle from payload fields. The three milestone events share one stored
 * Boolean preference, and only trackFirstLessonCompleted sets it. So once the first lesson
 * completion is logged, purchases and sign-ups stop being logged too.
 */
package com.cydelix.mobile.android.core.common.tracking

import android.os.Bundle
import com.f2prateek.rx.preferences2.Preference
import com.cydelix.mobile.android.core.common.tracking.models.Event
import com.cydelix.mobile.android.core.common.tracking.models.UserProperty

class FirebaseEventTracker(
    private val firebaseWrapper: FirebaseWrapper,
    private val wasFirstLessonCompletionTrackedPref: Preference<Boolean>
) : FirebaseTracker {

    /**
     * Mic button events always pass, the three milestone names fall through to the preference
     * check, and every other name is rejected.
     */
    private fun shouldTrack(event: Event): Boolean {
        when (event.name) {
            "lesson_session:ended:finish", "registration:success", "in_app_purchase:success" -> {}
            "mic_button_clicked", "mic_button_long_pressed" -> return true
            else -> return false
        }
        return !wasFirstLessonCompletionTrackedPref.get()
    }

    private fun trackFirstLessonCompleted(event: Event) {
        val bundle = Bundle()
        bundle.putStringParam(event, "lesson_uuid")
        bundle.putStringParam(event, "content_uuid")
        bundle.putStringParam(event, "course_uuid")

        firebaseWrapper.analytics.logEvent("first_lesson_completed", bundle)
        // Setting the flag after logging makes this event fire only once while the preference
        // stays true.
        wasFirstLessonCompletionTrackedPref.set(true)
    }

    private fun logGenericEvent(event: Event) {
        val bundle = Bundle()
        bundle.putStringParam(event, "uuid")
        bundle.putStringParam(event, "meta_udid")
        firebaseWrapper.analytics.logEvent(event.name, bundle)
    }

    private fun trackPurchase(event: Event) {
        // A missing or non-numeric field ends the method without logging. Price "9.99" with
        // currency "EUR" logs 9.99 EUR, while price "abc" logs nothing.
        val priceStr = event.payload["price"] as? String ?: return
        val price = priceStr.toDoubleOrNull() ?: return
        val currency = event.payload["currency"] as? String ?: return
        val bundle = Bundle()
        bundle.putDouble("price", price)
        bundle.putString("currency", currency)
        firebaseWrapper.analytics.logEvent("ecommerce_purchase", bundle)
    }

    private fun trackSignUp(event: Event) {
        val bundle = Bundle()
        event.payload["provider"]?.let {
            // A non-String provider stores a null method rather than skipping the key.
            bundle.putString("method", it as? String)
        }
        firebaseWrapper.analytics.logEvent("sign_up", bundle)
    }

    /**
     * Absent keys are left out; a present non-String value is stored as null.
     */
    private fun Bundle.putStringParam(event: Event, key: String) = apply {
        event.payload[key]?.let {
            putString(key, it as? String)
        }
    }

    override fun track(userProperty: UserProperty?) {
        if (userProperty == null) return
        when (userProperty.name) {
            "uuid" -> firebaseWrapper.analytics.setUserId(userProperty.value)
            else -> firebaseWrapper.analytics.setUserProperty(userProperty.name, userProperty.value)
        }
    }

    override fun track(event: Event?) {
        if (event != null && shouldTrack(event)) {
            when (event.name) {
                "in_app_purchase:success" -> trackPurchase(event)
                "registration:success" -> trackSignUp(event)
                "lesson_session:ended:finish" -> trackFirstLessonCompleted(event)
                "mic_button_clicked", "mic_button_long_pressed" -> logGenericEvent(event)
            }
        }
    }
}
