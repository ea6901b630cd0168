/*
 * Maps a content version to the Completable that saves its graph, using the version's locale,
 * learn language, user uuid and id plus the fixed course id.
 */
package app.lesson.download2

import com.cydelix.mobile.android.core.domain.entities.ContentVersion
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal class ContentVersionDownloadMapper2(
    private val downloader: CourseDownloader3,
    private val courseId: String
) : Function<ContentVersion, CompletableSource> {
    override fun apply(it: ContentVersion) =
        downloader.graphRepository.saveGraph(it.locale, it.learnLanguageAlpha3, it.userUuid, it.id, courseId)

}
