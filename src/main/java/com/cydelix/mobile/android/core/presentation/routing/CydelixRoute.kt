/*
 * Closed set of destinations that the route matchers and deep links resolve to. Destinations
 * without arguments are singletons, so one instance stands for each. Destinations with a language
 * combination and screen arguments are data classes, so two routes with equal arguments are equal.
 */
package com.cydelix.mobile.android.core.presentation.routing

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination
import com.cydelix.mobile.android.core.presentation.course.navigation.DisplayCourseListCommand
import com.cydelix.mobile.android.core.presentation.commands.LessonListArguments

sealed class CydelixRoute {
    /**
     * Registration deep links resolve to this for accounts that are not anonymous.
     */
    object AutoRoute : CydelixRoute()
    object RegistrationRoute : CydelixRoute()
    object PurchaseRoute : CydelixRoute()
    object RateRoute : CydelixRoute()
    object Login : CydelixRoute()
    object FunnelRoute : CydelixRoute()
    object ReviewRoute : CydelixRoute()
    object ReminderRoute : CydelixRoute()
    object NoneRoute : CydelixRoute()
    /**
     * Built by CourseOverviewMatcher from the link's locale and learned language.
     */
    data class CourseOverviewListRoute(val languageCombination: ApiLanguageCombination) :
        CydelixRoute()

    /**
     * Built by CourseListMatcher, which adds the course overview id as screen arguments.
     */
    data class CourseListRoute(
        val languageCombination: ApiLanguageCombination,
        val screenArguments: DisplayCourseListCommand.Args
    ) : CydelixRoute()

    data class LessonListRoute(
        val languageCombination: ApiLanguageCombination,
        val lessonListArguments: LessonListArguments
    ) : CydelixRoute()
}
