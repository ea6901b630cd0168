/*
 * Maps a fetched API user to that user's learning reminders by looking them up in the owner's
 * reminders repository under the user's uuid.
 */
package app.lesson.download2

import com.cydelix.mobile.android.core.data.entities.ApiUser
import com.cydelix.mobile.android.core.domain.entities.LearningReminder
import io.reactivex.functions.Function

internal class LearningRemindersMapper2 internal constructor(private val owner: LearningRemindersSync2) :
    Function<ApiUser, io.reactivex.Single<List<LearningReminder>>> {

    override fun apply(it: ApiUser): io.reactivex.Single<List<LearningReminder>> = owner.remindersRepository.getReminders(it.uuid)
}
