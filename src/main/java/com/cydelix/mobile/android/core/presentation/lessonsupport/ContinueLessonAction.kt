/*
 * Continue action of the lesson dialog: launchFromCourse opens the loading screen with
 * continueLesson set.
 */
package com.cydelix.mobile.android.core.presentation.lessonsupport

import com.cydelix.mobile.android.core.presentation.lessonsupport.LessonLauncher.Companion.launchFromCourse

internal class ContinueLessonAction(
    private val params: ContinueLessonCallbacks
) : Function0<Unit> {
    override fun invoke() = params.run { owner.launchFromCourse(course, lesson) }
}
