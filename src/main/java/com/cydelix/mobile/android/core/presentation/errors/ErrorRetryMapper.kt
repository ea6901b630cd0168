/*
 * For each error, reports it to the owner's onError and posts it into the owner's field. Returns a
 * fresh PublishProcessor that emits once the posted error's tap callback runs.
 */
package com.cydelix.mobile.android.core.presentation.errors

import io.reactivex.processors.PublishProcessor
import org.reactivestreams.Publisher

internal class ErrorRetryMapper(private val owner: RetryWithErrorFunction) :
    io.reactivex.functions.Function<Throwable, org.reactivestreams.Publisher<Any>> {
    override fun apply(error: Throwable): Publisher<Any> {
        val subject = PublishProcessor.create<Any>()
        owner.onError(error)
        postError(owner.field, error, ErrorSubjectUnitEmitter(subject))
        return subject
    }
}
