package com.cydelix.mobile.android.core.presentation.routing

object LoginIntentRouting : CustomSchemeDeepLinkRoute("login") {

  override fun isAllowed(env: CydelixRoutingEnv): Boolean {
    return env != CydelixRoutingEnv.ANONYMOUS
  }

  override fun routeFor(env: CydelixRoutingEnv): CydelixRoute {
    // Only anonymous users go to the funnel; others get NoneRoute.
    return if (env == CydelixRoutingEnv.ANONYMOUS) CydelixRoute.FunnelRoute else CydelixRoute.NoneRoute
  }
}
