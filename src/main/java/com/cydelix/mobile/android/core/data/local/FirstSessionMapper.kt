/*
 * Kotlin code for a stored session array: returns its first session, and throws on an empty array.
 */
package com.cydelix.mobile.android.core.data.local

import com.cydelix.mobile.android.core.data.entities.ReviewSession

internal object FirstSessionMapper : io.reactivex.functions.Function<Array<ReviewSession>, ReviewSession> {
    override fun apply(it: Array<ReviewSession>): ReviewSession = it.first()
}
