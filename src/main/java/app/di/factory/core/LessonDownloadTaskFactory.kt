/*
 * Builds a new LessonDownloadTask on each create call; every task gets the one lesson download
 * manager given here, which it uses for per-lesson work.
 */
package app.di.factory.core

import app.di.factory.core.LessonDownloadTask
import com.cydelix.mobile.android.core.domain.entities.Course
import com.cydelix.mobile.android.core.domain.entities.Lesson2

internal class LessonDownloadTaskFactory(
        private val downloadLessonTaskManager: DownloadManager<Lesson2>) : DownloadTaskFactory<Course> {
    override fun create(): DownloadTask<Course> {
        return LessonDownloadTask(downloadLessonTaskManager)
    }
}
