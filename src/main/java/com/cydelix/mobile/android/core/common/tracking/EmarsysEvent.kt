/*
 * Carries the event name and string parameters passed to Emarsys.
 */
package com.cydelix.mobile.android.core.common.tracking

data class EmarsysEvent(val name: String, val payload: Map<String, String>)
