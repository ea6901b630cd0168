package com.cydelix.mobile.android.core.data.entities

import com.squareup.moshi.Json

/**
 * Wraps the user's alphabet for the alphabet endpoints. Read and written by Moshi's reflective
 * adapter, hence the field-targeted name.
 */
data class ApiAlphabetData(
    @field:Json(name = "alphabet") val alphabet: UserAlphabet
) {
    fun toUserAlphabet(): UserAlphabet = alphabet
}
