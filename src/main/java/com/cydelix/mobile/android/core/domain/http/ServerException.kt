package com.cydelix.mobile.android.core.domain.http

import com.cydelix.mobile.android.core.data.entities.ApiError
import com.cydelix.mobile.android.core.data.entities.parseApiError
import java.io.IOException
import retrofit2.HttpException
import retrofit2.Retrofit

/**
 * The error of a call to the API: the server answered with an error status (HttpError), the server
 * could not be reached (Network), or anything else went wrong (Unexpected).
 */
sealed class ServerException(cause: Throwable) : RuntimeException(cause) {

    /**
     * apiError is the error object of the response body, or ApiError.DEFAULT when there is none.
     */
    class HttpError(val code: Int, val apiError: ApiError, cause: HttpException) : ServerException(cause)

    class Network(throwable: Throwable) : ServerException(throwable)

    class Unexpected(throwable: Throwable) : ServerException(throwable)

    companion object {
        /**
         * The error body of an HTTP error is read with the converters of retrofit.
         */
        fun create(throwable: Throwable, retrofit: Retrofit): ServerException = when (throwable) {
            is HttpException -> HttpError(
                throwable.code(),
                throwable.response()?.errorBody().parseApiError(retrofit),
                throwable
            )
            is IOException -> Network(throwable)
            else -> Unexpected(throwable)
        }
    }
}
