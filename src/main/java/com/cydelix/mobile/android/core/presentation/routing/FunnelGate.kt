/*
 * Web deep link for "funnel" that refuses anonymous accounts, and routeFor sends them to AutoRoute
 * instead.
 */
package com.cydelix.mobile.android.core.presentation.routing

object FunnelGate : WebDeepLinkRoute("funnel") {
    override fun isAllowed(env: AccountType): Boolean = env != AccountType.ANONYMOUS
    override fun routeFor(env: AccountType) =
        if (env == AccountType.ANONYMOUS) CydelixRoute.AutoRoute else CydelixRoute.NoneRoute
}
