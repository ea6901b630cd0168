/*
 * Observable path of ErrorHandlingTransformer: follows the same steps as ErrorToSingleMapper but
 * uses a PublishSubject, because Observable.flatMap needs an ObservableSource. The subject emits
 * Unit when the mapped error's callback fires, and that emission triggers a retry.
 */
package com.cydelix.mobile.android.core.presentation.errors

import com.cydelix.mobile.android.core.presentation.base.contentlist.ErrorMapper
import io.reactivex.ObservableSource
import io.reactivex.subjects.PublishSubject

internal class ErrorToStateMapper(private val owner: ErrorHandlingTransformer<*, *, *>) :
    io.reactivex.functions.Function<Throwable, ObservableSource<Unit>> {
    override fun apply(error: Throwable): ObservableSource<Unit> {
        owner.onError.accept(error)
        val processor = PublishSubject.create<Unit>()
        ErrorHandlingTransformer.dispatchAction(owner,
                ErrorMapper.map(error, ProcessorUnitEmitter(processor)))
        return processor
    }
}
