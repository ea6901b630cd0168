/*
 * Sends non-anonymous users from course links on the shared web hosts to a lesson list for that
 * locale and learn language.
 */
package com.cydelix.mobile.android.core.presentation.routing

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination
import com.cydelix.mobile.android.core.presentation.commands.LessonListArguments

object LessonListRouting : HomeComRouting() {

  /**
   * Needs exactly seven segments, with deep_dive or learn_languages second, and allows one
   * trailing slash. The whole path must match, so any extra segment fails.
   */
  override val pathPattern: Regex =
    Regex("/[^/]+/(deep_dive|learn_languages)/[^/]+/course_overviews/[^/]+/courses/[^/]+/?")

  override fun active(env: AccountType): Boolean = env != AccountType.ANONYMOUS

  override fun onRoute(params: Params, env: AccountType): CydelixRoute.LessonListRoute {
    return CydelixRoute.LessonListRoute(
      ApiLanguageCombination(params.locale, params.learnLanguageAlpha3),
      LessonListArguments(params.courseOverviewId, params.courseUuid)
    )
  }
}
