/*
 * Callable that returns whether the checker reports a mobile network, read afresh on each call.
 */
package app.learning.platform

import java.util.concurrent.Callable

internal class AuthStatusCallable(
    private val source: ConnectivityChecker
) : Callable<Boolean> {
    override fun call() =
        source.isMobileNetwork()
}
