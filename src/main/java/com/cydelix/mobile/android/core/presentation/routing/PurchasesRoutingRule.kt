package com.cydelix.mobile.android.core.presentation.routing

object PurchasesRoutingRule : WebDeepLinkRoute("purchases", null) {
    /**
     * Only plain users and customers get the purchase screen; anonymous and premium users get no
     * route.
     */
    override fun routeFor(env: CydelixRoutingEnv) = when (env) {
        CydelixRoutingEnv.CUSTOMER,
        CydelixRoutingEnv.USER -> CydelixRoute.PurchaseRoute
        CydelixRoutingEnv.ANONYMOUS,
        CydelixRoutingEnv.PREMIUM -> CydelixRoute.NoneRoute
    }

    override fun isAllowed(env: CydelixRoutingEnv) = env == CydelixRoutingEnv.PREMIUM
}
