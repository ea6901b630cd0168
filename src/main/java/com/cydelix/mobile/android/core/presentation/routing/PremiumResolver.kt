package com.cydelix.mobile.android.core.presentation.routing

import com.cydelix.mobile.android.core.data.entities.ApiUser

interface PremiumResolver : Resolver<Pair<CydelixRoutingEnv, ApiUser>> {

    /**
     * Returns this same object typed as the plain Resolver.
     */
    fun asResolver(): Resolver<Pair<CydelixRoutingEnv, ApiUser>> = this
}
