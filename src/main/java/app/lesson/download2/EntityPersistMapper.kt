/*
 * Sends one cached user completion to the lesson service as a lesson finish. Once that call
 * completes, TutorialCompletionAction stores a copy marked as synced.
 */
package app.lesson.download2

import app.inject.factories.toLessonFinish
import com.cydelix.mobile.android.core.data.entities.cache.UserCompletion
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * Persists a [UserCompletion] as a lesson finish
 */
internal class EntityPersistMapper(
        val persistenceSync: CompletionsSyncer
) : Function<UserCompletion, Observable<UserCompletion>> {

    override fun apply(it: UserCompletion): Observable<UserCompletion> {
        // The completion's locale, learn language, uuid, content version and include uuid address
        // the request. doOnComplete does not run on error, so a failed request saves no synced
        // copy.
        return persistenceSync
                .lessonService
                .finishLesson(
                        it.locale,
                        it.learnLanguageAlpha3,
                        it.uuid,
                        it.contentVersion,
                        it.lessonIncludeUuid,
                        it.toLessonFinish()
                )
                .doOnComplete(TutorialCompletionAction(this, it))
                .toObservable()
    }

}
