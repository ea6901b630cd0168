/*
 * Dialog click handler that records the user's choice with the session events and then runs the
 * matching action. The positive button resumes the session, and any other button restarts it from
 * the beginning.
 */
package app.lesson.support

import android.content.DialogInterface
import app.inject.session.factory.LessonSessionEvents

class ContinueLessonClickListener(
    private val lessonSessionTrackingEvents: LessonSessionEvents,
    private val lessonId: String,
    private val lessonIncludeId: String,
    private val courseId: String
) : DialogInterface.OnClickListener {

    /**
     * Both actions default to no-ops; assign them before the dialog can be clicked.
     */
    var positiveAction: () -> Unit = NoOpPositiveAction
    var negativeAction: () -> Unit = NoOpNegativePAction

    override fun onClick(dialog: DialogInterface, which: Int) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            lessonSessionTrackingEvents.resumeSession(lessonId, lessonIncludeId, courseId)
            positiveAction()
        } else {
            lessonSessionTrackingEvents.continueFromBeginning(lessonId, lessonIncludeId, courseId)
            negativeAction()
        }
    }
}
