/*
 * Gives trackers a FirebaseAnalytics instance through an interface they can be handed.
 */
package com.cydelix.mobile.android.core.common.tracking

import com.google.firebase.analytics.FirebaseAnalytics

interface FirebaseWrapper {
    val analytics: FirebaseAnalytics
}
