/*
 * Web deep-link rule for "rate". CUSTOMER and PREMIUM map to RateRoute, and ANONYMOUS and USER map
 * to NoneRoute. isAllowed is true for exactly those first two.
 */
package com.cydelix.mobile.android.core.presentation.routing

object RateRoutingRule : WebDeepLinkRoute("rate") {
    override fun routeFor(env: AccountType) = when (env) {
        AccountType.ANONYMOUS,
        AccountType.USER -> CydelixRoute.NoneRoute
        AccountType.CUSTOMER,
        AccountType.PREMIUM -> CydelixRoute.RateRoute
    }

    override fun isAllowed(env: AccountType) = env == AccountType.CUSTOMER ||
        env == AccountType.PREMIUM
}
