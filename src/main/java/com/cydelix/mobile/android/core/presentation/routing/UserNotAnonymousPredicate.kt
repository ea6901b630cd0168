/*
 * Passes every user that is not equal to ApiUser.EMPTY.
 */
package com.cydelix.mobile.android.core.presentation.routing

import com.cydelix.mobile.android.core.data.entities.ApiUser
import io.reactivex.functions.Predicate

internal object UserNotAnonymousPredicate :
    Predicate<ApiUser> {
    override fun test(user: ApiUser): Boolean {
        return user != ApiUser.EMPTY
    }
}
