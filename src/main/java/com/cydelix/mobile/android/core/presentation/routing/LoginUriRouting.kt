/*
 * Web-link version of the custom-scheme login route, with the same account check and the same
 * choice of route.
 */
package com.cydelix.mobile.android.core.presentation.routing

object LoginUriRouting : WebDeepLinkRoute("login") {

  override fun isAllowed(env: AccountType): Boolean {
    return env != AccountType.ANONYMOUS
  }

  override fun routeFor(env: AccountType): CydelixRoute {
    return if (env == AccountType.ANONYMOUS) CydelixRoute.FunnelRoute else CydelixRoute.NoneRoute
  }
}
