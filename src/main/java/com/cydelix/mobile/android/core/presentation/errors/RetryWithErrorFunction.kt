/*
 * FlatMaps each error through ErrorRetryMapper, so the merged output emits whenever the user taps
 * any posted error, which retryWhen treats as a resubscribe signal.
 */
package com.cydelix.mobile.android.core.presentation.errors

import com.cydelix.mobile.android.core.presentation.base.contentlist.ErrorMapper
import io.reactivex.Flowable
import org.reactivestreams.Publisher

internal class RetryWithErrorFunction(
        val onError: (Throwable) -> Unit,
        val field: androidx.databinding.ObservableField<ErrorMapper>
) : io.reactivex.functions.Function<Flowable<Throwable>, Publisher<*>> {
    override fun apply(errors: Flowable<Throwable>): Flowable<Any> =
            errors.flatMap(ErrorRetryMapper(this))
}
