/*
 * Routes lesson-player review paths such as /a/lesson-player/b/review to ReviewRoute for
 * non-anonymous accounts, without reading any parameters.
 */
package com.cydelix.mobile.android.core.presentation.routing

object ReviewMatcher : HomeComRouting() {
    override val pathPattern: Regex = Regex("/[^/]+/lesson-player/[^/]+/review")

    override fun active(env: AccountType): Boolean = env != AccountType.ANONYMOUS

    override fun onRoute(
        params: HomeComRouting.Params,
        env: AccountType
    ): CydelixRoute.ReviewRoute = CydelixRoute.ReviewRoute
}
