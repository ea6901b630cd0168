/*
 * RxJava filter passing only users whose displayName is non-null and not blank; "  " fails.
 */
package com.cydelix.mobile.android.core.presentation.funnel.viewmodels

import com.cydelix.mobile.android.core.data.entities.ApiUser
import io.reactivex.functions.Predicate

internal object NonEmptyUserPredicate : Predicate<ApiUser> {
    override fun test(user: ApiUser): Boolean = !user.displayName.isNullOrBlank()
}
