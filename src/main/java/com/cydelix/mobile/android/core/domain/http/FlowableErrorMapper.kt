/*
 * Acts as an Rx error-resume function that maps a failure to a Flowable that emits no items and
 * errors with a ServerException. ServerExceptionCallable creates that exception anew on every
 * subscription.
 */
package com.cydelix.mobile.android.core.domain.http

import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.reactivestreams.Publisher
import java.util.concurrent.Callable

internal class FlowableErrorMapper<T : Any, R : Any>(
    private val mapper: (Throwable) -> () -> ServerException
) : Function<Throwable, Publisher<T>> {

    override fun apply(t: Throwable): Flowable<T> {
        val provider: () -> ServerException = mapper(t)
        val callable: Callable<ServerException> = ServerExceptionCallable(provider)
        return Flowable.error(callable)
    }
}
