/*
 * Kotlin code for a stored session array: passes it only when it holds at least one session.
 */
package com.cydelix.mobile.android.core.data.local

import com.cydelix.mobile.android.core.data.entities.ReviewSession

internal object NonEmptyArrayPredicate : io.reactivex.functions.Predicate<Array<ReviewSession>> {
    override fun test(it: Array<ReviewSession>): Boolean = it.isNotEmpty()
}
