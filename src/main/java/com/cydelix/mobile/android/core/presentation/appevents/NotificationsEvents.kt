/*
 * Contract for reporting the notifications permission status, with an optional channel.
 */
package com.cydelix.mobile.android.core.presentation.appevents

interface NotificationsEvents {

    fun trackPermissionChecked(enabled: Status, channel: String? = null)
}
