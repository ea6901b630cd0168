/*
 * Maps an ApiAuth to the Completable that clears the review session for that auth's uuid, through
 * the repository held by the given ReviewAlphabetUpdater.
 */
package app.lesson.download2

import com.cydelix.mobile.android.core.data.entities.ApiAuth
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal class AlphabetUpdateMapper(
    private val alphabetUpdater: ReviewAlphabetUpdater
) : Function<ApiAuth, CompletableSource> {
    override fun apply(it: ApiAuth): Completable {
        return alphabetUpdater.reviewSessionRepository.clearSession(it.uuid)
    }
}
