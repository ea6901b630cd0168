package com.cydelix.mobile.android.core.presentation.routing

object RateRoutingRule : WebDeepLinkRoute("rate", null) {
    /**
     * Rating is offered only to customers and premium users, the same two that isAllowed accepts.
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
