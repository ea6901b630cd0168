package com.cydelix.mobile.android.core.presentation.routing

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination
import com.cydelix.mobile.android.core.presentation.course.navigation.DisplayCourseListCommand
import com.cydelix.mobile.android.core.presentation.commands.LessonListArguments

/**
 * Objects are routes without arguments; data classes compare equal when their arguments are equal.
 */
sealed class CydelixRoute {
    object Auto : CydelixRoute()
    object Registration : CydelixRoute()
    object Purchase : CydelixRoute()
    object Rate : CydelixRoute()
    object Login : CydelixRoute()
    object Funnel : CydelixRoute()
    object ReviewManager : CydelixRoute()
    object Reminder : CydelixRoute()
    /**
     * Carries only the language pair, unlike CourseList and LessonList, which add screen
     * arguments.
     */
    data class CourseOverviewList(val languageCombination: ApiLanguageCombination) :
        CydelixRoute()

    data class CourseList(
        val languageCombination: ApiLanguageCombination,
        val screenArguments: DisplayCourseListCommand.Args
    ) : CydelixRoute()

    data class LessonList(
        val languageCombination: ApiLanguageCombination,
        val lessonListScreenArguments: LessonListArguments
    ) : CydelixRoute()
}
