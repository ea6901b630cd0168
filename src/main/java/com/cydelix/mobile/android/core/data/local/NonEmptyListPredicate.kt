/*
 * Kotlin code for a session list: maps it to true when it holds at least one session.
 */
package com.cydelix.mobile.android.core.data.local

import com.cydelix.mobile.android.core.data.entities.ReviewSession
import io.reactivex.functions.Function

internal object NonEmptyListPredicate : Function<List<ReviewSession>, Boolean> {
    override fun apply(it: List<ReviewSession>): Boolean = it.isNotEmpty()
}
