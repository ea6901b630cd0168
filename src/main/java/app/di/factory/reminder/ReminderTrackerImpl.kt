/*
 * Sends analytics events for reminder lifecycle actions and reminder prompt interactions to an
 * EventListener. Each public method only picks an event name and passes it to one of two private
 * builders. A builder creates a base event with BaseEventTracker's newEvent and attachContext,
 * adds its own parameters in map, and delivers the result to tracker.track on the io scheduler.
 * Reminder events carry the reminder time in UTC, a habit name and one boolean for each weekday.
 * Prompt events carry only the action. No subscription is kept, so each event is fire-and-forget.
 */
package app.di.factory.reminder

import app.alphabet.repository.AuthRepository
import app.clock.Clock
import app.device.DeviceIdentifier
import app.device.UserAgentSource
import app.inject.session.factory.BaseEventTracker
import app.learning.platform.formatReminderTime
import app.lesson.download2.LanguageCombinationSource
import com.cydelix.mobile.android.core.common.tracking.EventListener
import com.cydelix.mobile.android.core.common.tracking.models.Event
import com.cydelix.mobile.android.core.domain.entities.LearningReminder
import com.cydelix.mobile.android.core.domain.entities.LearningReminderHabit
import com.cydelix.mobile.android.core.domain.entities.LearningReminderWeekDay
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.TimeZone

class ReminderTrackerImpl(
    getLanguageCombinationUseCase: LanguageCombinationSource,
    authRepository: AuthRepository,
    clock: Clock,
    userAgentBuilder: UserAgentSource,
    deviceIdentifier: DeviceIdentifier,
    private val tracker: EventListener,
) : ReminderEvents, BaseEventTracker(
    getLanguageCombinationUseCase,
    authRepository,
    userAgentBuilder,
    deviceIdentifier,
    clock
) {
    override fun moduleId(): Int = 1

    override fun reminderShown(reminder: LearningReminder) {
        trackReminderEvent(EVENT_REMINDER_SHOWN, reminder)
    }

    override fun reminderCreated(reminder: LearningReminder) {
        trackReminderEvent(EVENT_REMINDER_CREATED, reminder)
    }

    override fun reminderOpened(reminder: LearningReminder) {
        trackReminderEvent(EVENT_REMINDER_OPENED, reminder)
    }

    override fun reminderDeleted(reminder: LearningReminder) {
        trackReminderEvent(EVENT_REMINDER_DELETED, reminder)
    }

    override fun promptInteracted(action: ReminderEvents.ReminderPromptAction) {
        trackPromptEvent(EVENT_REMINDER_PROMPT_INTERACTED, action)
    }

    /**
     * The when is exhaustive over the enum without an else, so adding a habit constant fails to
     * compile until it gets a name here. These snake_case strings are the values sent as the habit
     * parameter.
     */
    private fun LearningReminderHabit.toHabitName() =
        when (this) {
            LearningReminderHabit.AROUND_BREAKFAST -> "around_breakfast"
            LearningReminderHabit.ON_THE_GO -> "on_the_go"
            LearningReminderHabit.AROUND_LUNCHTIME -> "around_lunchtime"
            LearningReminderHabit.DURING_MY_BREAK -> "during_my_break"
            LearningReminderHabit.ON_MY_WAY_HOME -> "on_my_way_home"
            LearningReminderHabit.AROUND_DINNER -> "around_dinner"
        }

    private fun trackReminderEvent(
        eventName: String,
        reminder: LearningReminder,
    ) {
        // Formatting for UTC makes the time parameter the same whatever the device's time zone.
        val utcTimeZone: TimeZone = TimeZone.getTimeZone("UTC")

        attachContext(newEvent(eventName))
            .map { event: Event ->
                event.putString(PARAM_TIME, formatReminderTime(reminder, destTimeZone = utcTimeZone))
                event.putString(PARAM_HABIT, reminder.habit.toHabitName())
                // Each of the seven days is sent explicitly, with absent days as false. For
                // example, weekDays {MONDAY, FRIDAY} gives monday=true, friday=true and the other
                // five false. An empty set sends all seven as false.
                event.putBoolean(PARAM_MONDAY, reminder.weekDays.contains(LearningReminderWeekDay.MONDAY))
                event.putBoolean(PARAM_TUESDAY, reminder.weekDays.contains(LearningReminderWeekDay.TUESDAY))
                event.putBoolean(PARAM_WEDNESDAY, reminder.weekDays.contains(LearningReminderWeekDay.WEDNESDAY))
                event.putBoolean(PARAM_THURSDAY, reminder.weekDays.contains(LearningReminderWeekDay.THURSDAY))
                event.putBoolean(PARAM_FRIDAY, reminder.weekDays.contains(LearningReminderWeekDay.FRIDAY))
                event.putBoolean(PARAM_SATURDAY, reminder.weekDays.contains(LearningReminderWeekDay.SATURDAY))
                event.putBoolean(PARAM_SUNDAY, reminder.weekDays.contains(LearningReminderWeekDay.SUNDAY))
                event
            }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeBy(onSuccess = tracker::track)
    }

    private fun trackPromptEvent(eventName: String, action: ReminderEvents.ReminderPromptAction) {
        attachContext(newEvent(eventName))
            .map { event: Event ->
                event.putString(PARAM_ACTION, action.toString())
                event
            }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeBy(onSuccess = tracker::track)
    }

    /**
     * The event names share the reminder: prefix. Reminder and prompt events share the parameter
     * keys below, and prompt events use only the action key.
     */
    private companion object {
        private const val EVENT_REMINDER_CREATED = "reminder:created"
        private const val EVENT_REMINDER_SHOWN = "reminder:shown"
        private const val EVENT_REMINDER_DELETED = "reminder:deleted"
        private const val EVENT_REMINDER_OPENED = "reminder:opened"
        private const val EVENT_REMINDER_PROMPT_INTERACTED = "reminder:prompt_interacted"

        private const val PARAM_TIME = "time"
        private const val PARAM_HABIT = "habit"
        private const val PARAM_ACTION = "action"
        private const val PARAM_MONDAY = "monday"
        private const val PARAM_TUESDAY = "tuesday"
        private const val PARAM_WEDNESDAY = "wednesday"
        private const val PARAM_THURSDAY = "thursday"
        private const val PARAM_FRIDAY = "friday"
        private const val PARAM_SATURDAY = "saturday"
        private const val PARAM_SUNDAY = "sunday"
    }
}
