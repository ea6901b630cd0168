/*
 * Callable that returns the checker's isConnected result, read afresh on each call.
 */
package app.learning.platform

import java.util.concurrent.Callable

internal class ConnectionStatusCallable(
    private val source: ConnectivityChecker
) : Callable<Boolean> {
    override fun call() =
        source.isConnected()
}
