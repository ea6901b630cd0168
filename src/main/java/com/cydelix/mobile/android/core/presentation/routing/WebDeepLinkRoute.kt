/*
 * Base for web deep links under /deeplinks/ on http or https, matched through an Android
 * IntentFilter. Subclasses decide from the account type alone whether a link is accepted and which
 * route it resolves to. The user in the environment pair is handed back unchanged beside the
 * route, and the Intent is not read when resolving.
 */
package com.cydelix.mobile.android.core.presentation.routing

import android.content.Intent
import android.content.IntentFilter
import android.os.PatternMatcher
import com.cydelix.mobile.android.core.data.entities.ApiUser

sealed class WebDeepLinkRoute(path: String) :
    IntentFilterRouting<Pair<AccountType, ApiUser>, Pair<CydelixRoute, ApiUser>>() {

    /**
     * Both schemes are accepted, the host uses a wildcard, and the path must equal /deeplinks/
     * plus the given name exactly, e.g. /deeplinks/register.
     */
    private val intentFilter = IntentFilter().apply {
        addDataScheme("https")
        addDataScheme("http")
        addDataAuthority("*.langapp.example", null)
        addDataPath("/deeplinks/$path", PatternMatcher.PATTERN_LITERAL)
    }

    final override fun getIntentFilter(): IntentFilter = intentFilter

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
