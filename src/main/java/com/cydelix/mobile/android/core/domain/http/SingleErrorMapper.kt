/*
 * Converts a failed Single into one that errors with a ServerException produced by mapper. Because
 * Single.error receives a Callable, each subscriber triggers its own provider call.
 */
package com.cydelix.mobile.android.core.domain.http

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import java.util.concurrent.Callable

internal class SingleErrorMapper<T : Any, R : Any>(
    private val mapper: (Throwable) -> () -> ServerException
) : Function<Throwable, SingleSource<T>> {

    override fun apply(t: Throwable): Single<T> {
        val provider: () -> ServerException = mapper(t)
        val callable: Callable<ServerException> = ServerExceptionCallable(provider)
        return Single.error(callable)
    }
}
