/*
 * Starts a lesson download after a Boolean check, telling the reminder listener first when the
 * check is false.
 */
package app.lesson.download2

import app.di.factory.core.DownloadProgress
import app.di.factory.reminder.ReminderChangeListener
import com.cydelix.mobile.android.core.domain.entities.Lesson2
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class DownloadAfterCheck(
    private val downloadManager: ReminderChangeListener,
    private val lesson: Lesson2, private val forceDownload: Boolean,
    private val lessonDownloader: LessonDownloader2) : Function<Boolean, Observable<DownloadProgress>> {
    override fun apply(it: Boolean): Observable<DownloadProgress> {
        // On false, onReminderChanged gets the lesson's include id and the force flag before the
        // download starts; both branches return the same download stream.
        return if (!it) {
            downloadManager.onReminderChanged(lesson.includeId, forceDownload)
            lessonDownloader.downloadLesson(lesson)
        } else {
            lessonDownloader.downloadLesson(lesson)
        }

    }

}
