package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.Json

/**
 * Response of the authentication endpoints. Read by Moshi's reflective adapter, hence the
 * field-targeted name.
 */
data class ApiAuthData(
    @field:Json(name = "auth") val auth: ApiAuth
)
