package com.cydelix.mobile.android.core.presentation.routing

object RateRoutingRuleAlt : CustomSchemeDeepLinkRoute("rate", null) {
    /**
     * Same mapping as RateRoutingRule, for the custom-scheme form of the link.
     */
    override fun routeFor(env: CydelixRoutingEnv) = when (env) {
        CydelixRoutingEnv.ANONYMOUS,
        CydelixRoutingEnv.USER -> CydelixRoute.NoneRoute
        CydelixRoutingEnv.CUSTOMER,
        CydelixRoutingEnv.PREMIUM -> CydelixRoute.RateRoute
    }

    override fun isAllowed(env: CydelixRoutingEnv) = env == CydelixRoutingEnv.CUSTOMER ||
        env == CydelixRoutingEnv.PREMIUM
}
