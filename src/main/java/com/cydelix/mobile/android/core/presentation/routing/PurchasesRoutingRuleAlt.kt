package com.cydelix.mobile.android.core.presentation.routing

object PurchasesRoutingRuleAlt : CustomSchemeDeepLinkRoute("purchases", null) {
    /**
     * Same mapping as PurchasesRoutingRule, for the custom-scheme form of the link.
     */
    override fun routeFor(env: CydelixRoutingEnv) = when (env) {
        CydelixRoutingEnv.CUSTOMER,
        CydelixRoutingEnv.USER -> CydelixRoute.PurchaseRoute
        CydelixRoutingEnv.ANONYMOUS,
        CydelixRoutingEnv.PREMIUM -> CydelixRoute.NoneRoute
    }

    override fun isAllowed(env: CydelixRoutingEnv) = env == CydelixRoutingEnv.PREMIUM
}
