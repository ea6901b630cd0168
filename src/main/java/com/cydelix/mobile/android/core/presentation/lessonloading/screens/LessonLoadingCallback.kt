/*
 * Runs when the view model reports a lesson's tutorial and alphabet ready. It first calls the
 * screen's reset command, then packs the lesson fields, the downloaded data and the continue flag
 * into CaltaTecArgs, and hands them to the screen's start command.
 */
package com.cydelix.mobile.android.core.presentation.lessonloading.screens

import com.cydelix.mobile.android.core.data.entities.UserAlphabet
import com.cydelix.mobile.android.core.domain.entities.Lesson2
import com.cydelix.mobile.android.core.domain.entities.Tutorial
import caltatec.trainer.launch.CaltaTecArgs
import app.di.factory.reminder.SessionType

internal class LessonLoadingCallback(private val screen: LoadingLessonScreen, private val lesson: Lesson2) : (Tutorial, UserAlphabet) -> Unit {
    override fun invoke(tutorial: Tutorial, alphabet: UserAlphabet) {
        screen.resetPlayAllCommand.execute()
        // The continue flag is read back from the fragment arguments written by newInstance; !!
        // throws if the screen was created without arguments.
        val continueLesson: Boolean = screen.arguments!!.getBoolean(LoadingLessonScreen.Companion.ARG_CONTINUE_LESSON)
        val args = CaltaTecArgs.builder()
                .setTutorial(tutorial)
                .setLessonId(lesson.id)
                .setLessonTitle(lesson.title)
                .setCourseId(lesson.courseId)
                .setLessonIncludeId(lesson.includeId)
                .setActivityHost(screen)
                .setSessionType(SessionType.LESSON)
                .setAlphabet(alphabet)
                .setContinueLesson(continueLesson)
                .setNotLocked(lesson.isUnlocked)
                .build()
        screen.startCaltaTecCommand.accept(args)
    }

}
