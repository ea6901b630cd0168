package com.cydelix.mobile.android.core.presentation.routing

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination
import com.cydelix.mobile.android.core.presentation.course.navigation.DisplayCourseListCommand

object CourseListMatcher : HomeComRouting() {
    /**
     * Five segments, each non-empty and slash-free; the trailing slash is optional.
     */
    override val pattern: Regex =
        Regex("/[^/]+/(deep_dive|learn_languages)/[^/]+/course_overviews/[^/]+/?")

    override fun isAllowed(env: AccountType): Boolean = env != AccountType.ANONYMOUS

    override fun createRoute(
        params: HomeComRouting.Params,
        env: AccountType
    ): CydelixRoute.CourseList =
        CydelixRoute.CourseList(
            ApiLanguageCombination(params.displayLanguage(), params.learnLanguage()),
            DisplayCourseListCommand.Args(params.courseOverviewId())
        )
}
