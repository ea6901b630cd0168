/*
 * Custom-scheme deep-link rule for "rate", the same as the web rule. CUSTOMER and PREMIUM map to
 * RateRoute, and isAllowed is true only for them.
 */
package com.cydelix.mobile.android.core.presentation.routing

object RateRoutingRuleAlt : CustomSchemeDeepLinkRoute("rate") {
    override fun routeFor(env: AccountType) = when (env) {
        AccountType.ANONYMOUS,
        AccountType.USER -> CydelixRoute.NoneRoute
        AccountType.CUSTOMER,
        AccountType.PREMIUM -> CydelixRoute.RateRoute
    }

    override fun isAllowed(env: AccountType) = env == AccountType.CUSTOMER ||
        env == AccountType.PREMIUM
}
