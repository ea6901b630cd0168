/*
 * A RouteSubscriber over an account type and user pair.
 */
package com.cydelix.mobile.android.core.presentation.routing

import com.cydelix.mobile.android.core.data.entities.ApiUser

interface PremiumResolver : RouteSubscriber<Pair<AccountType, ApiUser>> {

    /**
     * Returns the same instance, typed only as a RouteSubscriber.
     */
    fun asResolver(): RouteSubscriber<Pair<AccountType, ApiUser>> = this
}
