/*
 * Extension that switches to an empty Maybe when the source completes empty.
 */
package app.device

import io.reactivex.Maybe

fun <T> Maybe<T>.defaultToEmpty(): Maybe<T> = this
        .switchIfEmpty(Maybe.empty())
