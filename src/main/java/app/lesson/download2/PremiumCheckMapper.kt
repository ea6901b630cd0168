/*
 * Ignores the incoming Boolean and asks the next-lesson use case for the current lesson, calling
 * get with its default argument.
 */
package app.lesson.download2

import com.cydelix.mobile.android.core.data.entities.CurrentLesson
import io.reactivex.Single
import io.reactivex.functions.Function

internal class PremiumCheckMapper(
    private val premiumAction: PremiumDownloadAction
) : Function<Boolean, Single<CurrentLesson>> {
    override fun apply(it: Boolean): Single<CurrentLesson> {
        return premiumAction.lessonAutoDownloader.getNextLessonUseCase.get()
    }
}
