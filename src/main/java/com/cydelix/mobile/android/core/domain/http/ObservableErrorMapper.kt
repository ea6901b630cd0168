/*
 * Replaces an upstream error with an Observable that only fails, carrying a ServerException.
 * mapper(t) is applied at once, while the provider it returns is called per subscription.
 */
package com.cydelix.mobile.android.core.domain.http

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import java.util.concurrent.Callable

internal class ObservableErrorMapper<T : Any, R : Any>(
    private val mapper: (Throwable) -> () -> ServerException
) : Function<Throwable, ObservableSource<T>> {

    override fun apply(t: Throwable): Observable<T> {
        val provider: () -> ServerException = mapper(t)
        val callable: Callable<ServerException> = ServerExceptionCallable(provider)
        return Observable.error(callable)
    }
}
