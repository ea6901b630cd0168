/*
 * Turns download errors into results: anything that is not an IOException becomes a false item,
 * while I/O errors are rethrown wrapped as a network server exception.
 */
package app.lesson.download

import com.cydelix.mobile.android.core.domain.http.ServerException
import io.reactivex.Observable
import io.reactivex.functions.Function
import java.io.IOException

internal object NetworkErrorHandler : Function<Throwable, Observable<Boolean>> {
    override fun apply(throwable: Throwable): Observable<Boolean> = when {
        throwable !is IOException || throwable is InterruptedException -> Observable.just(false)
        else -> Observable.error(ServerException.Network(throwable))
    }
}
