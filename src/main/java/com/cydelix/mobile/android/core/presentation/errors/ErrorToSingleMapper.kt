/*
 * Flowable path of ErrorHandlingTransformer: reports each error to onError and writes its mapped
 * form into the owner's state. Returns a new PublishProcessor that emits Unit, signalling a retry,
 * when the mapped error's callback fires.
 */
package com.cydelix.mobile.android.core.presentation.errors

import com.cydelix.mobile.android.core.presentation.base.contentlist.ErrorMapper
import io.reactivex.processors.PublishProcessor
import org.reactivestreams.Publisher

internal class ErrorToSingleMapper(private val owner: ErrorHandlingTransformer<*, *, *>) :
    io.reactivex.functions.Function<Throwable, Publisher<Unit>> {
    override fun apply(error: Throwable): Publisher<Unit> {
        owner.onError.accept(error)
        val subject = PublishProcessor.create<Unit>()
        ErrorHandlingTransformer.dispatchAction(owner,
                ErrorMapper.map(error, SubjectUnitEmitter(subject)))
        return subject
    }
}
