/*
 * Each availability value that BooleanPassThroughPredicate accepts leads to fetching the next
 * lesson and downloading it. If every value is rejected, the flow completes with no download.
 */
package app.lesson.download2

import io.reactivex.Completable

internal class PremiumDownloadAction(
    val lessonAutoDownloader: LessonAutoDownloader
) : () -> Completable {
    override fun invoke(): Completable {
        return lessonAutoDownloader.isUserPremiumUseCase.isAvailable()
            .filter(BooleanPassThroughPredicate)
            .flatMapSingle(PremiumCheckMapper(this))
            .flatMapCompletable(LessonUpdateMapper(this))
    }
}
