package com.cydelix.mobile.android.core.presentation.errors

import app.rx.extensions.Transformer
import com.cydelix.mobile.android.core.presentation.base.contentlist.ErrorMapper
import com.cydelix.mobile.android.core.presentation.base.contentlist.ErrorWrapper
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import ui.observable.ObservableField

/*
 * Receives a Flowable or an Observable and maps their internal Throwables in a suitable Unit
 *
 * @see ErrorHandling file for references
 */
internal class ErrorHandlingTransformer<
        Upstream : Any,
        Publisher,
        State : ErrorWrapper
        >(
        private val field: ObservableField<State>,
        private val stateTransformer: Transformer<State>,
        val onError: Consumer<Throwable>
) : io.reactivex.functions.Function<Upstream, Publisher> {

    // Only Observable and Flowable sources are accepted, and any other type throws. The final cast
    // trusts the caller to choose the Publisher type that matches.
    @Suppress("UNCHECKED_CAST")
    override fun apply(source: Upstream): Publisher = when (source) {
        is Observable<*> -> (source as Observable<Throwable>)
                .flatMap(ErrorToStateMapper(this))

        is Flowable<*> -> (source as Flowable<Throwable>)
                .flatMap(ErrorToSingleMapper(this))

        else -> throw Exception("Rx type not supported")
    } as Publisher

    // This gives the error mappers access to the private updateState.
    companion object {
        // Lets the error mappers update the state of the given transformer
        fun dispatchAction(owner: ErrorHandlingTransformer<*, *, *>, action: ErrorMapper) {
            owner.updateState(action)
        }
    }

    // This stores the current state with the error added, run through stateTransformer. It assumes
    // withError returns the same State type.
    @Suppress("UNCHECKED_CAST")
    private fun updateState(error: ErrorMapper) = field
            .setValue((field.value.withError(error) as State).let(stateTransformer::transform))
}
