/*
 * Builds the functions that turn an upstream error stream into UI error state, in the shape that
 * retryWhen expects. createRetryFunction sends errors through RetryWithErrorFunction, which posts
 * each one into a databinding field. createErrorHandler and createDefaultErrorHandler send them
 * through ErrorHandlingTransformer, which writes each one into an ErrorWrapper state field. In
 * both paths the returned publisher emits only when the user taps the posted error, and that
 * emission is the signal to resubscribe.
 */
@file:JvmMultifileClass
@file:JvmName("ErrorHandlers")

package com.cydelix.mobile.android.core.presentation.errors

import app.rx.extensions.Transformer
import app.rx.extensions.Transformers
import com.cydelix.mobile.android.core.presentation.base.contentlist.ErrorMapper
import com.cydelix.mobile.android.core.presentation.base.contentlist.ErrorWrapper
import io.reactivex.Flowable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.internal.functions.Functions
import org.reactivestreams.Publisher
import ui.observable.ObservableField

/**
 * Posts each error to the error field and calls onError for it.
 * The stream is retried once the user taps on the posted error.
 */
fun createRetryFunction(
        field: androidx.databinding.ObservableField<ErrorMapper>,
        onError: (Throwable) -> Unit
): Function<Flowable<Throwable>, Publisher<*>> =
        RetryWithErrorFunction(onError, field)

fun postError(field: androidx.databinding.ObservableField<ErrorMapper>, error: Throwable, onTapOnScreen: () -> Unit) {
    postErrorState(field, error, onTapOnScreen)
}

/**
 * ErrorMapper.map pairs the error with the tap callback before the field is set.
 */
private fun postErrorState(field: androidx.databinding.ObservableField<ErrorMapper>, error: Throwable, onTapOnScreen: () -> Unit) {
    field.set(ErrorMapper.map(error, onTapOnScreen))
}

/**
 * The defaults leave the state as withError returns it and make the extra error callback a no-op.
 */
fun <State : ErrorWrapper> createErrorHandler(
        field: ObservableField<State>,
        stateTransformer: Transformer<State> = Transformers.getIdentity(),
        onError: Consumer<Throwable> = Functions.emptyConsumer()): Function<Flowable<Throwable>, Publisher<Unit>> =
        ErrorHandlingTransformer(field, stateTransformer, onError)

fun <State : ErrorWrapper> createDefaultErrorHandler(
        field: ObservableField<State>): Function<Flowable<Throwable>, Publisher<Unit>> =
        createErrorHandler<State>(field)
