/*
 * Binds to ReviewItemPlayAllService with BIND_AUTO_CREATE, which creates the service if it is not
 * running. The connection object then resets the service and unbinds itself.
 */
package com.cydelix.mobile.android.core.presentation.base.injection

import android.content.Context
import android.content.Intent
import com.cydelix.mobile.android.core.presentation.playall.ReviewItemPlayAllService

class PlayAllCommand(val context: Context) : DisplayCommand {

    override fun execute() {
        context.bindService(
            Intent(context, ReviewItemPlayAllService::class.java),
            ReviewItemPlayAllServiceConnection(this),
            Context.BIND_AUTO_CREATE
        )
    }
}
