package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiUserData(
    @Json(name = "user") val user: ApiUser? = null
) {
    /**
     * A response without a user gives ApiUser.EMPTY.
     */
    fun toUser(): ApiUser = user ?: ApiUser.EMPTY
}
