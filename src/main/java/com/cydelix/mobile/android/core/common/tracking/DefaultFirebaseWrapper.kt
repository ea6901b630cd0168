/*
 * Supplies FirebaseAnalytics by calling getInstance with the stored Context on every read.
 */
package com.cydelix.mobile.android.core.common.tracking

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

class DefaultFirebaseWrapper constructor(private val context: Context) : FirebaseWrapper {
    override val analytics: FirebaseAnalytics
        get() = FirebaseAnalytics.getInstance(context)
}
