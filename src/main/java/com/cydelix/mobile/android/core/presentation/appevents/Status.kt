package com.cydelix.mobile.android.core.presentation.appevents

/**
 * Notifications permission status
 */
enum class Status  {
    /**
     * Lowercased names of these values are sent as the event status.
     */
    AUTHORIZED, DENIED
}
