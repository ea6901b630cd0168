package com.cydelix.mobile.android.core.presentation.routing

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination

object CourseOverviewMatcher : HomeComRouting() {

    /**
     * Same first three segments as CourseListMatcher, but the path ends after the third.
     */
    override val pattern: Regex =
        Regex("/[^/]+/(deep_dive|learn_languages)/[^/]+/?")

    override fun isAllowed(env: AccountType): Boolean = env != AccountType.ANONYMOUS

    override fun createRoute(
        params: HomeComRouting.Params,
        env: AccountType
    ): CydelixRoute.CourseOverviewList =
        CydelixRoute.CourseOverviewList(ApiLanguageCombination(params.displayLanguage(), params.learnLanguage()))
}
