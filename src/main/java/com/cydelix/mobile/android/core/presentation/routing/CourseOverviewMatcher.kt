/*
 * Recognises web paths for a language's course overview list and, for any account other than
 * ANONYMOUS, builds a CourseOverviewListRoute from the locale and learned language.
 */
package com.cydelix.mobile.android.core.presentation.routing

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination

object CourseOverviewMatcher : HomeComRouting() {

    /**
     * Unlike the course list pattern, this has no course_overviews segment: /a/deep_dive/b/ fits.
     */
    override val pathPattern: Regex =
        Regex("/[^/]+/(deep_dive|learn_languages)/[^/]+/?")

    override fun active(env: AccountType): Boolean = env != AccountType.ANONYMOUS

    override fun onRoute(
        params: HomeComRouting.Params,
        env: AccountType
    ): CydelixRoute.CourseOverviewListRoute =
        CydelixRoute.CourseOverviewListRoute(ApiLanguageCombination(params.locale, params.learnLanguageAlpha3))
}
