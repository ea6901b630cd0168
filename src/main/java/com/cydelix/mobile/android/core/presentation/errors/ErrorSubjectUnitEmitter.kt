/*
 * Tap callback for ErrorRetryMapper; each invocation pushes Unit into the wrapped processor.
 */
package com.cydelix.mobile.android.core.presentation.errors

import io.reactivex.processors.PublishProcessor

internal class ErrorSubjectUnitEmitter(private val subject: PublishProcessor<Any>) : () -> Unit {
    override fun invoke() {
        emitUnit()
    }
    fun emitUnit() = subject.onNext(Unit)
}
