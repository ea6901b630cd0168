/*
 * Creates the resume-or-restart lesson dialog builder. A single ContinueLessonClickListener serves
 * both buttons and tells them apart by the button id. The caller must still create and show the
 * dialog from the returned builder.
 */
package app.lesson.support

import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.inject.session.factory.LessonSessionEvents
import app.res.StringIds

object ContinueLessonDialogFactory {
    @Suppress("LongParameterList")
    fun createContinueLessonDialog(
        context: Context,
        lessonSessionTrackingEvents: LessonSessionEvents,
        lessonId: String,
        lessonIncludeId: String,
        courseId: String,
        setupListener: (ContinueLessonClickListener) -> Unit
    ): AlertDialog.Builder {

        val clickListener =
            ContinueLessonClickListener(lessonSessionTrackingEvents, lessonId, lessonIncludeId, courseId)
        // This runs before the builder is made, so the caller can set the listener's actions
        // first.
        setupListener(clickListener)

        return AlertDialog.Builder(context).apply {
            setTitle(StringIds.continue_lesson_popup_title)
            setMessage(StringIds.continue_lesson_popup_text)
            setPositiveButton(StringIds.continue_lesson_popup_continue, clickListener)
            setNegativeButton(StringIds.continue_lesson_popup_start_again, clickListener)
        }
    }
}
