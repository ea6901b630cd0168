/*
 * Recognises web paths that point at the course list of one course overview and, for any account
 * other than ANONYMOUS, builds a CourseListRoute from the parsed parameters.
 */
package com.cydelix.mobile.android.core.presentation.routing

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination
import com.cydelix.mobile.android.core.presentation.course.navigation.DisplayCourseListCommand

object CourseListMatcher : HomeComRouting() {
    /**
     * For example, /a/learn_languages/b/course_overviews/c/ fits; each [^/]+ is one non-empty
     * segment, and the trailing slash is optional.
     */
    override val pathPattern: Regex =
        Regex("/[^/]+/(deep_dive|learn_languages)/[^/]+/course_overviews/[^/]+/?")

    override fun active(env: AccountType): Boolean = env != AccountType.ANONYMOUS

    /**
     * Locale and learned language form the combination, and courseOverviewId becomes the list
     * screen's arguments.
     */
    override fun onRoute(
        params: HomeComRouting.Params,
        env: AccountType
    ): CydelixRoute.CourseListRoute =
        CydelixRoute.CourseListRoute(
            ApiLanguageCombination(params.locale, params.learnLanguageAlpha3),
            DisplayCourseListCommand.Args(params.courseOverviewId)
        )
}
