/*
 * Error-resume function that turns the expected exception into a quiet completion and passes any
 * other error on.
 */
package app.di.factory.core

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.exceptions.CompositeException
import io.reactivex.functions.Function

internal class EmptyOnErrorFunction(private val expected: RuntimeException) : Function<Throwable, ObservableSource<out DownloadProgress>> {
    override fun apply(t: Throwable): ObservableSource<out DownloadProgress> {
        return when {
            t == expected -> Observable.empty()
            // A composite is swallowed only if every inner exception equals that same instance;
            // one different error keeps the whole failure.
            t is CompositeException && t.exceptions.all { it == expected } -> Observable.empty()
            else -> Observable.error(t)
        }
    }
}
