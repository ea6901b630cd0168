/*
 * Hands out an executor factory; by default each invocation creates a new single-thread
 * ExecutorService.
 */
package app.learning.platform

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object ExecutorProvider {
    private val defaultFactory: () -> ExecutorService = { Executors.newSingleThreadExecutor() }

    private var factory: () -> ExecutorService = defaultFactory

    fun getFactory(): () -> ExecutorService = factory
}
