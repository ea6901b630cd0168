/*
 * Maps a failure to a Maybe that yields no value and instead signals a ServerException. Because
 * Maybe.error receives a Callable, the exception is built only when a subscriber arrives.
 */
package com.cydelix.mobile.android.core.domain.http

import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.functions.Function
import java.util.concurrent.Callable

internal class MaybeErrorMapper<T : Any, R : Any>(
    private val mapper: (Throwable) -> () -> ServerException
) : Function<Throwable, MaybeSource<T>> {

    override fun apply(t: Throwable): Maybe<T> {
        val provider: () -> ServerException = mapper(t)
        val callable: Callable<ServerException> = ServerExceptionCallable(provider)
        return Maybe.error(callable)
    }
}
