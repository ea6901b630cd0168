/*
 * Callback that ErrorToStateMapper hands to ErrorMapper.map; each call pushes Unit into the
 * wrapped subject.
 */
package com.cydelix.mobile.android.core.presentation.errors

import io.reactivex.subjects.PublishSubject

internal class ProcessorUnitEmitter(private val processor: PublishSubject<Unit>) :
    () -> Unit {
    override fun invoke() {
        emitUnit()
    }
    fun emitUnit() = processor.onNext(Unit)
}
