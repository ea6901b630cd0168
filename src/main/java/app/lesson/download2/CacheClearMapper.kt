/*
 * Turns a ContentVersion into one Completable that clears the current lesson, deletes the storage
 * directory and downloads the graph for that version's locale, learning language, user and id.
 */
package app.lesson.download2

import com.cydelix.mobile.android.core.domain.entities.ContentVersion
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

internal class CacheClearMapper(
    val cleaner: CourseCacheCleaner
) : Function<ContentVersion, CompletableSource> {
    override fun apply(it: ContentVersion): Completable {
        // mergeArray subscribes to all three sources at once, so the lesson clear, the file
        // deletion and the graph download run with no set order, and the first error ends the
        // whole merge.
        return Completable.mergeArray(
            cleaner.courseRepository.clearCurrentLesson(),
            Completable.fromAction(CacheDeleteAction(this)),
            cleaner.graphRepository.downloadGraph(
                it.locale,
                it.learnLanguageAlpha3,
                it.userUuid,
                it.id
            )
        )
            .subscribeOn(Schedulers.io())
    }
}
