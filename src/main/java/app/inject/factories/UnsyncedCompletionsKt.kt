/*
 * Starts the upload of unsynced completions and converts a stored UserCompletion into a
 * LessonFinish record.
 */
package app.inject.factories

import app.lesson.download2.CompletableTask
import com.cydelix.mobile.android.core.data.entities.cache.UserCompletion
import com.cydelix.mobile.android.core.data.entities.caltatec.LessonFinish
import com.cydelix.mobile.android.core.data.entities.caltatec.LessonFinishContext
import com.cydelix.mobile.android.core.data.entities.caltatec.LessonKind

/**
 * Sends all unsynced completions and logs whether it finished or failed.
 */
internal fun sendUnsyncedCompletions(sendAllUnsyncedCompletionsUseCase: CompletableTask) {
    // No subscribeOn is set here, so the thread the task starts on depends on the task itself.
    // Only the callbacks move to io.
    sendAllUnsyncedCompletionsUseCase.runTask()
        .observeOn(io.reactivex.schedulers.Schedulers.io())
        .subscribe(UnsyncedCompletionsFinishLogger.getInstance(), UnsyncedCompletionsErrorLogger.getInstance())
}

/**
 * Each completion becomes a LESSON-kind context built from its lessonUuid, keeping its createdAt.
 */
internal fun UserCompletion.toLessonFinish() = LessonFinish(
    LessonFinishContext(LessonKind.LESSON, lessonUuid), createdAt
)
