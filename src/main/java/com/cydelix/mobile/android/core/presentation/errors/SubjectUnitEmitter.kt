/*
 * Callback that ErrorToSingleMapper hands to ErrorMapper.map; each call pushes Unit into the
 * wrapped processor.
 */
package com.cydelix.mobile.android.core.presentation.errors

import io.reactivex.processors.PublishProcessor

internal class SubjectUnitEmitter(private val subject: PublishProcessor<Unit>) : () -> Unit {
    override fun invoke() {
        emitUnit()
    }
    fun emitUnit() = subject.onNext(Unit)
}
