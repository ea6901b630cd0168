package app.network.errors

import com.cydelix.mobile.android.core.domain.http.ServerException

import io.reactivex.functions.Predicate

/** Predicate which tests if a thrown [Throwable] is an HTTP error with a status code below 500. */
class ClientErrorPredicate : Predicate<Throwable> {
    override fun test(throwable: Throwable): Boolean {
        return when (throwable) {
            is ServerException.HttpError -> {
                val code = throwable.code
                // Any status below 500 passes, including codes under 400; errors that are not HTTP
                // errors never pass.
                code < 500
            }
            else -> false
        }
    }
}
