/*
 * Restart action of the lesson dialog: launchWithoutLoading opens the loading screen with default
 * Args.
 */
package com.cydelix.mobile.android.core.presentation.lessonsupport

import com.cydelix.mobile.android.core.presentation.lessonsupport.LessonLauncher.Companion.launchWithoutLoading

internal class RestartLessonAction(
    private val params: ContinueLessonCallbacks
) : Function0<Unit> {
    override fun invoke() = params.run { owner.launchWithoutLoading(course, lesson) }
}
