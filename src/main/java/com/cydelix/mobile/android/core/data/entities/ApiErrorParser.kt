package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.JsonDataException
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Retrofit

/**
 * A null body, or a null converter or conversion result, falls back to ApiError.DEFAULT, as does a
 * body that is not the API's error JSON (e.g. a gateway's HTML page).
 */
fun ResponseBody?.parseApiError(retrofit: Retrofit): ApiError =
    if (this == null) ApiError.DEFAULT
    else try {
        retrofit.responseBodyConverter<ApiErrorData>(
            ApiErrorData::class.java,
            arrayOf()
        )?.convert(this)?.toApiError() ?: ApiError.DEFAULT
    } catch (e: IOException) {
        ApiError.DEFAULT
    } catch (e: JsonDataException) {
        ApiError.DEFAULT
    }
