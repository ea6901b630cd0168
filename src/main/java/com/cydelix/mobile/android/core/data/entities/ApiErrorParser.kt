package com.cydelix.mobile.android.core.data.entities

import okhttp3.ResponseBody
import retrofit2.Retrofit

/**
 * A null body, or a null converter or conversion result, falls back to ApiError.DEFAULT.
 */
fun ResponseBody?.parseApiError(retrofit: Retrofit): ApiError =
    if (this == null) ApiError.DEFAULT
    else retrofit.responseBodyConverter<ApiErrorData>(
        ApiErrorData::class.java,
        arrayOf()
    )?.convert(this)?.toApiError() ?: ApiError.DEFAULT
