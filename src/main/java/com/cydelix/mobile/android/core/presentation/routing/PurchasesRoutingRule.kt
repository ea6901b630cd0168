/*
 * Web deep-link rule for "purchases". CUSTOMER and USER map to PurchaseRoute. ANONYMOUS and
 * PREMIUM map to NoneRoute. isAllowed is true only for PREMIUM.
 */
package com.cydelix.mobile.android.core.presentation.routing

object PurchasesRoutingRule : WebDeepLinkRoute("purchases") {
    override fun routeFor(env: AccountType) = when (env) {
        AccountType.CUSTOMER,
        AccountType.USER -> CydelixRoute.PurchaseRoute
        AccountType.ANONYMOUS,
        AccountType.PREMIUM -> CydelixRoute.NoneRoute
    }

    override fun isAllowed(env: AccountType) = env == AccountType.PREMIUM
}
