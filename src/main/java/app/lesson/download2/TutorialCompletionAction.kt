package app.lesson.download2

import com.cydelix.mobile.android.core.data.entities.cache.UserCompletion
import io.reactivex.functions.Action

/**
 * [Action] to save the completion as synced
 */
internal class TutorialCompletionAction(
        private val tutorialCompletion: EntityPersistMapper,
        private val tutorial: UserCompletion
) : Action {
    override fun run() {
        // This runs only after the lesson finish is saved; a copy marked as synced is stored.
        tutorialCompletion.persistenceSync.completionsLocalStorage
                .saveAll(tutorial.copy(syncedWithBackend = true))
    }
}
