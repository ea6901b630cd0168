package com.cydelix.mobile.android.core.domain.errors.predicates

import com.cydelix.mobile.android.core.domain.http.ServerException
import io.reactivex.functions.Predicate

/**
 * Passes every error except an HTTP error with a 5xx status, so a retry skips server failures.
 */
class Non5xxErrorsPredicate : Predicate<Throwable> {
    override fun test(throwable: Throwable): Boolean =
        !(throwable is ServerException.HttpError && throwable.code in 500..599)
}
