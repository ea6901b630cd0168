/*
 * When run, flushes the service's sound player executor and then passes the buffer's withCurrent a
 * PlayFunctionReference that plays items on that same executor.
 */
package com.cydelix.mobile.android.core.presentation.playall

import io.reactivex.functions.Action

internal class FlushAndObserveAction(private val service: ReviewItemPlayAllService) : Action {

    override fun run() {
        // The flush comes first, so the executor is emptied before the buffer is handed a player
        // function.
        service.reviewItemSoundPlayerExecutor.flush()
        service.buffer.withCurrent(PlayFunctionReference(service.reviewItemSoundPlayerExecutor))
    }
}
