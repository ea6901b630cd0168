/*
 * Holds one tracking event: a mutable payload filled by chained put calls that return the same
 * instance, plus name, version, id and creation time. Only payload lacks @Transient; id and time
 * default to a random UUID and the clock's timestamp.
 */
package com.cydelix.mobile.android.core.common.tracking.models

import app.clock.Clock
import java.util.UUID

data class Event constructor(
    @Transient val clock: Clock,
    @Transient val name: String = EMPTY_NAME,
    @Transient val version: Int = INITIAL_VERSION,
    val payload: MutableMap<String, Any> = mutableMapOf(),
    @Transient val eventUuid: String = randomUuid(),
    @Transient val createdAt: String = clock.timestamp(),
) {
    val fileName
        get() = "tracker_${name}_$eventUuid"

    fun clone(): Event {
        // copy alone would share the payload map, so the clone gets its own map; the values
        // themselves stay shared.
        return copy(payload = payload.toMutableMap())
    }

    fun putInt(key: String, value: Int?): Event = apply { value?.let { payload[key] = it } }

    fun getInt(key: String): Int? = payload[key] as Int?

    fun putString(key: String, value: String?): Event = apply {
        value?.takeUnless { it.isBlank() }?.let { payload[key] = it }
    }

    fun getString(key: String): String? = payload[key] as String?

    fun putBoolean(key: String, value: Boolean): Event = apply { payload[key] = value }

    /**
     * Nulls, blank strings and types other than String, Boolean or Int (such as Long) are dropped,
     * so {"a": 3L} adds nothing.
     */
    fun putAll(payload: Map<String, Any?>): Event = apply {
        payload.forEach {
            when (it.value) {
                is String -> putString(it.key, it.value as String?)
                is Boolean -> putBoolean(it.key, it.value as? Boolean ?: false)
                is Int, null -> putInt(it.key, it.value as? Int)
            }
        }
    }

    companion object {
        private const val EMPTY_NAME = ""
        private const val INITIAL_VERSION = -1

        fun randomUuid(): String = UUID.randomUUID().toString()
    }
}
