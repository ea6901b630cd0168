/*
 * Downloads the lesson named by a CurrentLesson. It builds a Lesson2 from the lesson id and
 * learning language and passes it to the downloader reached through PremiumDownloadAction.
 */
package app.lesson.download2

import com.cydelix.mobile.android.core.data.entities.CurrentLesson
import com.cydelix.mobile.android.core.domain.entities.Lesson2
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal class LessonUpdateMapper(
    private val premiumAction: PremiumDownloadAction
) :
    Function<CurrentLesson, CompletableSource> {
    override fun apply(it: CurrentLesson): Completable {
        // ignoreElements drops whatever downloadLesson emits and keeps only its completion or
        // error, so this step fits flatMapCompletable.
        return premiumAction.lessonAutoDownloader.downloadLessonUseCase.downloadLesson(
            Lesson2(id = it.lessonId, learnLanguageAlpha3 = it.learningLanguage)
        )
            .ignoreElements()
    }
}
