/*
 * Reports a failure from an RxJava chain on the service's event stream as a DOWNLOAD_ERROR event
 * that carries the throwable and no item.
 */
package com.cydelix.mobile.android.core.presentation.playall

import io.reactivex.functions.Consumer

internal class PlayErrorConsumer(
    private val service: ReviewItemPlayAllService
) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        service.events.onNext(ReviewPlayEvent(
            ReviewPlayEventType.DOWNLOAD_ERROR,
            throwable = t
        ))
    }
}
