/*
 * Supplies a NotificationManagerCompat for the play-all service's context each time it is invoked.
 */
package com.cydelix.mobile.android.core.presentation.playall

import androidx.core.app.NotificationManagerCompat

internal class NotificationManagerCompatProvider(
    private val service: ReviewItemPlayAllService
) : () -> NotificationManagerCompat {

    override fun invoke() = NotificationManagerCompat.from(service)
}
