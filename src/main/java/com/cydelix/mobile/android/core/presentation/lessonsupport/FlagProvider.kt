/*
 * Maps a language code to a flag drawable id, either generally or for the current user.
 */
package com.cydelix.mobile.android.core.presentation.lessonsupport

interface FlagProvider {
    fun getFlagResource(countryCode: String): Int
    fun getFlagResourceForUser(countryCode: String): Int
}
