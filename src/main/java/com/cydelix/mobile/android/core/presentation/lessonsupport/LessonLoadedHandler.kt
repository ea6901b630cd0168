/*
 * Routes the zipped lookup result on the main thread. With saved progress, launchWithLoading shows
 * the continue dialog. Without it, launchWithoutLoading opens the loading screen with default
 * Args.
 */
package com.cydelix.mobile.android.core.presentation.lessonsupport

import com.cydelix.mobile.android.core.domain.entities.Course
import com.cydelix.mobile.android.core.domain.entities.Lesson2
import com.cydelix.mobile.android.core.presentation.lessonsupport.LessonLauncher.Companion.launchWithLoading
import com.cydelix.mobile.android.core.presentation.lessonsupport.LessonLauncher.Companion.launchWithoutLoading

internal class LessonLoadedHandler(
    private val owner: LessonLauncher,
    private val course: Course
) {
    fun onLessonLoaded(result: Pair<Boolean, Lesson2>) = result.let { (hasContinueData, lesson) ->
        if (hasContinueData) owner.launchWithLoading(course, lesson)
        else owner.launchWithoutLoading(course, lesson)
    }
}
