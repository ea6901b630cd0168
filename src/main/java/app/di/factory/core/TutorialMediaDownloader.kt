/*
 * A download task that loads a lesson through the repository, gathers its media for the context
 * and downloads them, reporting progress as completed-over-total counts. Calling start while a
 * load is running does nothing and returns the same task.
 */
package app.di.factory.core

import android.content.Context
import app.lesson.download.MediaDownloader
import app.learning.platform.mediaFromCourse
import app.alphabet.repository.LessonRepository
import com.cydelix.mobile.android.core.domain.entities.Lesson2
import io.reactivex.schedulers.Schedulers

class TutorialMediaDownloader(
    private val context: Context,
    private val tutorialRepository: LessonRepository,
    private val mediaDownloader: MediaDownloader
) : BaseDownloadTask<Lesson2>() {

    private var maxCount = 0
    private var progressCount = 0

    override fun start(
        locale: String,
        learnLanguageAlpha3: String,
        uuid: String,
        contentVersion: String,
        model: Lesson2
    ): TutorialMediaDownloader {
        if (disposable.isDisposed) {
            disposable = tutorialRepository
                .loadLessonSynced(locale, learnLanguageAlpha3, uuid, contentVersion, model)
                .subscribeOn(Schedulers.io())
                .flatMapObservable { tutorial ->
                    progressCount = 0
                    val medias = tutorial.mediaFromCourse(context)
                    // The total is set before downloads begin, and the first emission reports it
                    // with zero done, e.g. 4/0.
                    maxCount = medias.count()
                    progressSubject.onNext(DownloadProgress(max = maxCount))
                    mediaDownloader.downloadMedia(medias)
                }
                .doOnDispose {
                    // Cancelling the load completes the progress stream instead of leaving it
                    // open.
                    progressSubject.onComplete()
                }.subscribe({
                    // Each downloader emission counts one more finished item, whatever value it
                    // carries: 4/1, 4/2 and so on.
                    progressSubject.onNext(
                        DownloadProgress(
                            maxCount,
                            ++progressCount
                        )
                    )
                }, {
                    progressSubject.onError(it)
                }, {
                    progressSubject.onComplete()
                })
        }
        return this
    }
}
