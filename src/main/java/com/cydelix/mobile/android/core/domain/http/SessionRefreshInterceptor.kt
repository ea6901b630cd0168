/*
 * Watches OkHttp responses for AWS token errors. A 403 whose x-amzn-ErrorType names an expired or
 * missing token triggers a blocking session refresh, and then the request goes once more through
 * the AWS interceptor.
 */
package com.cydelix.mobile.android.core.domain.http

import app.lesson.download2.SessionRefresher
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

// Refreshes the session and retries through the AWS interceptor when the token is expired or missing
class SessionRefreshInterceptor(
    private val awsInterceptor: Interceptor,
    private val sessionUseCase: SessionRefresher
) : Interceptor {

    /**
     * An absent header gives null, which matches neither entry, so a plain 403 is returned
     * unchanged.
     */
    private fun isTokenError(response: Response): Boolean = response.code() == 403 &&
        refreshErrors.any { it == response.header("x-amzn-ErrorType") }

    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(chain.request())

        if (isTokenError(response)) {
            // Blocks the calling thread until the refresh finishes. A non-null result is the
            // refresh error and is thrown as the IOException cause, so the call fails instead of
            // retrying.
            sessionUseCase.refresh().blockingGet()?.run { throw IOException("Failed to refresh session", this) }

            // Retries only once: if this second response is again a token error, it is returned as
            // is.
            response = awsInterceptor.intercept(chain)
        }

        return response
    }

    companion object {
        private val refreshErrors = listOf("ExpiredTokenException", "MissingAuthenticationTokenException")
    }
}
