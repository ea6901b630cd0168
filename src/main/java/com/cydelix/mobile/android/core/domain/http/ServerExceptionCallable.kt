/*
 * Wraps a Kotlin provider function as a Callable, so Rx error factories can build a fresh
 * ServerException each time call runs.
 */
package com.cydelix.mobile.android.core.domain.http

import java.util.concurrent.Callable

internal class ServerExceptionCallable(
    private val provider: () -> ServerException
) : Callable<ServerException> {

    override fun call(): ServerException {
        val provider: () -> ServerException = provider
        return provider()
    }
}
