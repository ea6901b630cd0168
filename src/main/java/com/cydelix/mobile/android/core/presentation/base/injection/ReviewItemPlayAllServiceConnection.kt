/*
 * One-shot connection used by PlayAllCommand: once bound, it casts the binder to the service's own
 * binder type and calls reset on the service.
 */
package com.cydelix.mobile.android.core.presentation.base.injection

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.cydelix.mobile.android.core.presentation.playall.ReviewItemPlayAllService

class ReviewItemPlayAllServiceConnection(private val owner: PlayAllCommand) : ServiceConnection {

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        (service as ReviewItemPlayAllService.ReviewItemPlayAllServiceBinder).service.reset()
        // Unbinding through the owner's context right after the reset ends the binding that
        // PlayAllCommand opened.
        owner.context.unbindService(this)
    }

    override fun onServiceDisconnected(name: ComponentName?) = Unit
}
