package app.lesson.download2

import app.di.factory.core.DownloadDataEvent
import app.di.factory.core.Review
import app.review.model.LanguageCombinationAndAuth
import io.reactivex.functions.Predicate

internal class ReviewDownloadFilter(
    private val filterParams: LanguageCombinationAndAuth
) : Predicate<DownloadDataEvent<Review>> {
    /**
     * Keeps only review events whose model matches this target language, source language and user.
     */
    override fun test(it: DownloadDataEvent<Review>): Boolean {
        return it.model.matches(
            filterParams.targetLanguage,
            filterParams.sourceLanguage,
            filterParams.userUuid
        )
    }
}
