/*
 * Action that stops a course download: it disposes the running subscription, then cancels each
 * lesson of the course through the task's lesson manager, passing the same locale, learn language,
 * uuid and content version for every lesson.
 */
package app.di.factory.core

import app.di.factory.core.LessonDownloadTask
import com.cydelix.mobile.android.core.domain.entities.Course
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action

internal class DisposeAndCacheAction(
        private val manager: LessonDownloadTask,
        private val subscription: Disposable,
        private val lesson: Course,
        private val locale: String,
        private val learnLanguageAlpha3: String,
        private val uuid: String,
        private val contentVersion: String) : Action {
    override fun run() {
        subscription.dispose()
        lesson.lessons.forEach {
            manager.downloadLessonTaskManager.cancel(locale, learnLanguageAlpha3, uuid, contentVersion, it)
        }
    }
}
