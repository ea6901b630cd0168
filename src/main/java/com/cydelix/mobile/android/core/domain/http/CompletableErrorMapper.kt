/*
 * Turns any upstream Throwable into a Completable that fails with a ServerException. The mapper
 * runs when apply is called, but the exception itself is built separately for each subscriber.
 */
package com.cydelix.mobile.android.core.domain.http

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function
import java.util.concurrent.Callable

internal class CompletableErrorMapper<T : Any, R : Any>(
    private val mapper: (Throwable) -> () -> ServerException
) : Function<Throwable, CompletableSource> {

    override fun apply(t: Throwable): Completable {
        val provider: () -> ServerException = mapper(t)
        val callable: Callable<ServerException> = ServerExceptionCallable(provider)
        return Completable.error(callable)
    }
}
