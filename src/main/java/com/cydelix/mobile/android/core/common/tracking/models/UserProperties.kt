/*
 * Builds user properties with fixed names for tracking; the three status helpers share the
 * "user_status" name and differ only in value.
 */
package com.cydelix.mobile.android.core.common.tracking.models

fun l1Property(value: String?): UserProperty = UserProperty("L1", value)

fun l2Property(value: String?): UserProperty = UserProperty("L2", value)

fun udidProperty(value: String?): UserProperty = UserProperty("udid", value)

fun uuidProperty(value: String?): UserProperty = UserProperty("uuid", value)

fun anonymousUserStatus(): UserProperty = UserProperty("user_status", "anonymous")

fun customerUserStatus(): UserProperty = UserProperty("user_status", "customer")

fun leadUserStatus(): UserProperty = UserProperty("user_status", "lead")

/**
 * Stores the number as text, so 42 becomes "42".
 */
fun versionCodeProperty(value: Int): UserProperty = UserProperty("version_code", value.toString())
