/*
 * Maps a content version to the progress stream of downloading this lesson through the
 * downloader's lesson download manager, keyed by the version's locale, learn language, user uuid
 * and id.
 */
package app.lesson.download2

import app.di.factory.core.DownloadProgress
import com.cydelix.mobile.android.core.domain.entities.ContentVersion
import com.cydelix.mobile.android.core.domain.entities.Lesson2
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class LessonDownloadMapper(
    private val downloader: DefaultLessonDownloader,
    private val lesson: Lesson2
) : Function<ContentVersion, Observable<DownloadProgress>> {
    override fun apply(it: ContentVersion) =
        downloader.lessonDownloadManager.download(
            it.locale, it.learnLanguageAlpha3, it.userUuid, it.id, lesson
        )

}
