/*
 * Base for deep links that use the langapp scheme with a fixed authority, matched through an
 * Android IntentFilter. Subclasses decide from the account type alone whether a link is accepted
 * and which route it resolves to. The user in the environment pair is handed back unchanged beside
 * the chosen route.
 */
package com.cydelix.mobile.android.core.presentation.routing

import android.content.Intent
import android.content.IntentFilter
import com.cydelix.mobile.android.core.data.entities.ApiUser

sealed class CustomSchemeDeepLinkRoute(authority: String) : IntentFilterRouting<Pair<AccountType, ApiUser>, Pair<CydelixRoute, ApiUser>>() {

    /**
     * Built once per instance; the null port means the authority matches on any port.
     */
    private val intentFilter = IntentFilter().apply {
        addDataScheme("langapp")
        addDataAuthority(authority, null)
    }

    final override fun getIntentFilter(): IntentFilter = intentFilter

    /**
     * The Intent is not read here; only the account type chooses the route.
     */
    final override fun resolve(
        path: Intent,
        env: Pair<AccountType, ApiUser>
    ): Pair<CydelixRoute, ApiUser> =
        routeFor(env.first) to env.second

    final override fun accepts(env: Pair<AccountType, ApiUser>): Boolean =
        isAllowed(env.first)

    protected abstract fun isAllowed(env: AccountType): Boolean

    protected abstract fun routeFor(env: AccountType): CydelixRoute

    /**
     * Casts this object to the Routing type whose path is an Intent and whose environment and
     * result are account-user pairs.
     */
    fun asRouteFunction(): Routing<Intent, Pair<AccountType, ApiUser>, Pair<CydelixRoute, ApiUser>> =
        this as Routing<Intent, Pair<AccountType, ApiUser>, Pair<CydelixRoute, ApiUser>>
}
