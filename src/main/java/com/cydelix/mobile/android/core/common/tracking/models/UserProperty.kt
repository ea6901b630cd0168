/*
 * Pairs a property name with a value that may be null.
 */
package com.cydelix.mobile.android.core.common.tracking.models

data class UserProperty(
    val name: String,
    val value: String?
)
