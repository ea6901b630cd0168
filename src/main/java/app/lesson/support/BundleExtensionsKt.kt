/*
 * Stores JSON arrays in a Bundle as their string form and enums as their ordinal; reading returns
 * null for JSON that fails to parse and the default for a missing or out-of-range ordinal.
 */
@file:JvmName("BundleExtensionsKt")

package app.lesson.support

import android.os.Bundle
import org.json.JSONArray
import org.json.JSONException

fun Bundle.putJsonArray(key: String, array: JSONArray?) = putString(key, array?.toString())
fun Bundle.getJsonArray(key: String): JSONArray? = try {
    getString(key)?.let { JSONArray(it) }
} catch (e: JSONException) {
    null
}

/**
 * A null enum is stored as -1, which getEnum treats the same as a missing key.
 */
fun <T : Enum<T>> Bundle.putEnum(key: String, e: T?) = putInt(key, e?.ordinal ?: -1)
fun <T : Enum<T>> Bundle.getEnum(key: String, defaultValue: T, enumClass: Class<T>): T {
    val typeInt = getInt(key, -1)
    if (typeInt !in 0 until enumClass.enumConstants.size) {
        return defaultValue
    }
    return enumClass.enumConstants[typeInt] ?: defaultValue
}
