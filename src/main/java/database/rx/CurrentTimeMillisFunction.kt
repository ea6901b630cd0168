/*
 * Exposes the injected clock as a no-argument function, reading milliseconds afresh each call.
 */
package database.rx

import app.clock.Clock

internal class CurrentTimeMillisFunction(private val clock: Clock): () -> Long {

    override fun invoke() = readCurrentTimeMillis()

    fun readCurrentTimeMillis(): Long = clock.currentTimeMillis()
}
