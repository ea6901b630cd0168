/*
 * An immutable record of a character with its uuid and learnLanguageAlpha3.
 */
package com.cydelix.mobile.android.core.data.entities.cache

data class UserAlphabet(
    val uuid: String,

    val learnLanguageAlpha3: String,

    val character: String
)
