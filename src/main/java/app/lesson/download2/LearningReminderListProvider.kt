/*
 * Fetches the current user's learning reminders from the store by user uuid; when there is no
 * current user, it returns an empty list instead of failing.
 */
package app.lesson.download2

import app.alphabet.repository.LearningReminderStore
import app.alphabet.repository.UserRepository
import com.cydelix.mobile.android.core.domain.entities.LearningReminder
import io.reactivex.Single

class LearningReminderListProvider(
    private val userRepository: UserRepository,
    private val learningRemindersRepository: LearningReminderStore
) : LearningReminderProvider {

    override fun getReminders(): Single<List<LearningReminder>> =
        userRepository
            .current()
            .flatMapSingleElement { learningRemindersRepository.getReminders(it.uuid) }
            .toSingle(emptyList())
}
