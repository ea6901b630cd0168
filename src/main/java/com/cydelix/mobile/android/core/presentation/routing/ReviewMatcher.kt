package com.cydelix.mobile.android.core.presentation.routing

object ReviewMatcher : HomeComRouting() {
    /**
     * No trailing slash is allowed.
     */
    override val pattern: Regex = Regex("/[^/]+/lesson-player/[^/]+/review")

    override fun isAllowed(env: AccountType): Boolean = env != AccountType.ANONYMOUS

    override fun createRoute(
        params: HomeComRouting.Params,
        env: AccountType
    ): CydelixRoute.ReviewManager = CydelixRoute.ReviewManager
}
