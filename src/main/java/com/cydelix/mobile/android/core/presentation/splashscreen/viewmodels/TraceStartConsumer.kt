/*
 * Starts the performance trace whenever it receives a Disposable, which it otherwise ignores,
 * matching the Consumer<Disposable> subscribe-hook shape.
 */
package com.cydelix.mobile.android.core.presentation.splashscreen.viewmodels

import app.perf.trace.PerformanceTrace
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class TraceStartConsumer(private val trace: PerformanceTrace) : Consumer<Disposable> {
    override fun accept(t: Disposable?) {
        trace.start()
    }
}
