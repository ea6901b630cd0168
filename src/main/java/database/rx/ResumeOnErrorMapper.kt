/*
 * Error handler that swaps in the fallback Single; if the fallback also fails, the original error
 * is emitted.
 */
package database.rx

import io.reactivex.SingleSource

import io.reactivex.functions.Function

import io.reactivex.Single

internal class ResumeOnErrorMapper<T,R>(private val fallback: Single<T>): Function<Throwable, SingleSource<out T>> {

    override fun apply(it: Throwable) = fallback.onErrorResumeNext(Single.error(it))
}
