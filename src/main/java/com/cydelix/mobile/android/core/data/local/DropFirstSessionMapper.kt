/*
 * Kotlin code for a stored session array: returns all sessions after the first as a list.
 */
package com.cydelix.mobile.android.core.data.local

import com.cydelix.mobile.android.core.data.entities.ReviewSession
import io.reactivex.functions.Function

internal object DropFirstSessionMapper : Function<Array<ReviewSession>, List<ReviewSession>> {
    override fun apply(it: Array<ReviewSession>): List<ReviewSession> = it.drop(1)
}
