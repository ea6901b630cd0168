/*
 * Custom-scheme deep link for "funnel" with the same account rules as FunnelGate: anonymous is
 * refused and sent to AutoRoute, and every other account gets NoneRoute.
 */
package com.cydelix.mobile.android.core.presentation.routing

public object FunnelGateAlt : CustomSchemeDeepLinkRoute("funnel") {
    override fun isAllowed(env: AccountType): Boolean = env != AccountType.ANONYMOUS
    override fun routeFor(env: AccountType): CydelixRoute =
            if (env == AccountType.ANONYMOUS) CydelixRoute.AutoRoute else CydelixRoute.NoneRoute
}
