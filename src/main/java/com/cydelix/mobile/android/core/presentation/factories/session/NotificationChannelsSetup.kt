package com.cydelix.mobile.android.core.presentation.factories.session

/**
 * This class has to track permissions per every created channel.
 */

interface NotificationChannelsSetup {
    /**
     * Tracks one global permission status and then one status per channel.
     */
    fun setUp()
}
