/*
 * Enriches a tracking event in order: the current language combination adds locale fields, then
 * the stored auth, if any, adds the user's uuid.
 */
package app.lesson.download

import app.alphabet.repository.AuthRepository
import app.lesson.download2.LanguageCombinationSource
import com.cydelix.mobile.android.core.common.tracking.models.Event
import io.reactivex.Single

object LanguageTracking {
    @JvmStatic
    fun trackLanguageEvent(
        getLanguageCombinationUseCase: LanguageCombinationSource,
        authRepository: AuthRepository,
        event: Event
    ): Single<Event> = getLanguageCombinationUseCase
        .get()
        .map(LanguageEventEnricher(event)).flatMap(
            AuthenticatedEventTracker(
                authRepository,
                event
            )
        )
}
