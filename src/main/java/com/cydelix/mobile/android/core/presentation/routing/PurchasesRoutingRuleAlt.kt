/*
 * Custom-scheme deep-link rule for "purchases", with the same mapping as the web rule. CUSTOMER
 * and USER map to PurchaseRoute, and isAllowed is true only for PREMIUM.
 */
package com.cydelix.mobile.android.core.presentation.routing

object PurchasesRoutingRuleAlt : CustomSchemeDeepLinkRoute("purchases") {
    override fun routeFor(env: AccountType) = when (env) {
        AccountType.CUSTOMER,
        AccountType.USER -> CydelixRoute.PurchaseRoute
        AccountType.ANONYMOUS,
        AccountType.PREMIUM -> CydelixRoute.NoneRoute
    }

    override fun isAllowed(env: AccountType) = env == AccountType.PREMIUM
}
