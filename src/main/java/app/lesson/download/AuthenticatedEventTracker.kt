/*
 * Adds the user's uuid to an event when the auth repository has one; if none is present, the event
 * passes through unchanged.
 */
package app.lesson.download

import app.alphabet.repository.AuthRepository
import com.cydelix.mobile.android.core.common.tracking.models.Event
import io.reactivex.Single
import io.reactivex.functions.Function

internal class AuthenticatedEventTracker(
    private val authRepository: AuthRepository,
    val event: Event
) : Function<Event, Single<Event>> {
    override fun apply(newEvent: Event): Single<Event> {
        return authRepository.get().map(AuthEventEnricher(this, newEvent)).toSingle(newEvent)
    }
}
