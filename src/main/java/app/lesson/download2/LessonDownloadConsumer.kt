/*
 * Bound to one lesson at construction, it forwards each ContentVersion it receives to the
 * downloader's lesson download manager together with that lesson.
 */
package app.lesson.download2

import com.cydelix.mobile.android.core.domain.entities.ContentVersion
import com.cydelix.mobile.android.core.domain.entities.Lesson2 as Lesson
import io.reactivex.functions.Consumer

/**
 * Triggers the download of the lesson for a [ContentVersion]
 */
internal class LessonDownloadConsumer(
        private val lessonSync: LessonContentDownloader2,
        private val lesson: Lesson
) : Consumer<ContentVersion> {

    override fun accept(contentVersion: ContentVersion) {
        // The manager receives locale, learn language, user uuid and version id, followed by the
        // captured lesson.
        lessonSync.lessonDownloadManager.download(
                contentVersion.locale,
                contentVersion.learnLanguageAlpha3,
                contentVersion.userUuid,
                contentVersion.id,
                lesson
        )
    }
}
