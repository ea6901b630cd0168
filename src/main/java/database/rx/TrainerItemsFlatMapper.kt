/*
 * Maps any ContentPolicy, ignoring its value, to the held Single converted to Maybe.
 */
package database.rx

import io.reactivex.Maybe

import io.reactivex.functions.Function

import io.reactivex.Single

internal class TrainerItemsFlatMapper<T,R>(private val source: Single<T>) : Function<ContentPolicy, Maybe<T>> {

    override fun apply(it: ContentPolicy) = source.toMaybe()
}
