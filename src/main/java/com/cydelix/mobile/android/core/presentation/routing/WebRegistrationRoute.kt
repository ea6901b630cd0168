/*
 * Handles https or http /deeplinks/register links for non-anonymous accounts, resolving them to
 * AutoRoute; routeFor maps ANONYMOUS to RegistrationRoute.
 */
package com.cydelix.mobile.android.core.presentation.routing

object WebRegistrationRoute : WebDeepLinkRoute("register") {
    override fun isAllowed(env: AccountType): Boolean =
        env != AccountType.ANONYMOUS

    override fun routeFor(env: AccountType): CydelixRoute =
        if (env == AccountType.ANONYMOUS) CydelixRoute.RegistrationRoute else CydelixRoute.AutoRoute
}
