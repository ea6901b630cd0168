/*
 * Backs the screen for adding a learning reminder or editing an existing one, holding the form as
 * observable fields and lists for data binding. Clicks on habits and weekdays rewrite list items
 * by copy, which also updates the preset time and whether saving is allowed. When a reminder is
 * set in editingReminder before ON_CREATE, onScreenCreated fills the form from it. Saving converts
 * the chosen local time to UTC hour and minute, removes the edited reminder first, then schedules
 * the new one off the main thread. Pausing clears any save still in flight.
 */
package com.cydelix.mobile.android.core.presentation.settings.viewmodel

import android.app.TimePickerDialog
import android.view.View
import android.widget.TimePicker
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import app.network.headers.HttpHeadersProvider as DisplayAndroidSettingsPageCommand
import com.cydelix.mobile.android.core.domain.entities.LearningReminder
import com.cydelix.mobile.android.core.domain.entities.LearningReminderHabit
import com.cydelix.mobile.android.core.domain.entities.LearningReminderWeekDay
import app.di.factory.reminder.ReminderEvents
import app.lesson.download2.LearningReminderScheduler as CreateLearningReminderUseCase
import app.lesson.download2.ReminderScheduler as DeleteLearningReminderUseCase
import app.learning.platform.NotificationChannelManager as NotificationManagerWrapper
import app.learning.platform.formatTime
import com.cydelix.mobile.android.core.presentation.base.injection.DisplayTimePickerCommand
import com.cydelix.mobile.android.core.presentation.alert.DisplayAlertCommand
import com.cydelix.mobile.android.core.presentation.alert.BooleanCommand as GoBackCommand
import com.cydelix.mobile.android.core.presentation.reminder.list.LearningReminderHabitListItem
import com.cydelix.mobile.android.core.presentation.reminder.list.WeekDayListItem
import com.cydelix.mobile.android.core.presentation.lessonsupport.ResourceProvider
import com.cydelix.mobile.android.it.R
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.TimeZone

/**
 * Several helpers (weekday listener, save handler, delete action, time listener) are built with
 * `this`, so they reach this view model's members.
 */
class AddEditReminderViewModelImpl internal constructor(internal val resourceProvider: ResourceProvider, private val displayTimePickerCommand: DisplayTimePickerCommand, internal val goBackCommand: GoBackCommand, private val createLearningReminderUseCase: CreateLearningReminderUseCase, internal val deleteLearningReminderUseCase: DeleteLearningReminderUseCase, internal val reminderEvents: ReminderEvents, internal val notificationManagerWrapper: NotificationManagerWrapper, internal val displayAlertCommand: DisplayAlertCommand, internal val displayAndroidSettingsPageCommand: DisplayAndroidSettingsPageCommand) : AddEditReminderViewModel {

    /**
     * Null means add mode. It must be set before ON_CREATE to prefill the form, and onSaveClicked
     * removes it before creating the replacement.
     */
    override var editingReminder: LearningReminder? = null

    /**
     * Holds the save subscription; cleared on pause and reusable afterwards, since clear()
     * disposes without closing the container.
     */
    internal val disposables = CompositeDisposable()

    companion object {

        // Shared by all instances through the companion; each thread gets its own parser from
        // get().
        private val timeFormatter = TimeFormatThreadLocal()
    }

    /**
     * Item order must match learningReminderPreselectTimes, because a habit click picks its time
     * by position.
     */
    override val learningReminderHabits = ObservableArrayList<LearningReminderHabitListItem>().apply {
        addAll(listOf(
                LearningReminderHabitListItem(R.drawable.ic_toaster, resourceProvider.getStringById(R.string.reminders_setreminder_option_breakfast), LearningReminderHabit.AROUND_BREAKFAST),
                LearningReminderHabitListItem(R.drawable.ic_train, resourceProvider.getStringById(R.string.reminders_setreminder_option_onthego), LearningReminderHabit.ON_THE_GO),
                LearningReminderHabitListItem(R.drawable.ic_lunch, resourceProvider.getStringById(R.string.reminders_setreminder_option_lunchtime), LearningReminderHabit.AROUND_LUNCHTIME),
                LearningReminderHabitListItem(R.drawable.ic_mug, resourceProvider.getStringById(R.string.reminders_setreminder_option_breaktime), LearningReminderHabit.DURING_MY_BREAK),
                LearningReminderHabitListItem(R.drawable.ic_house, resourceProvider.getStringById(R.string.reminders_setreminder_option_wayhome), LearningReminderHabit.ON_MY_WAY_HOME),
                LearningReminderHabitListItem(R.drawable.ic_dinner, resourceProvider.getStringById(R.string.reminders_setreminder_option_dinner), LearningReminderHabit.AROUND_DINNER)
        ))
    }

    override val toolbarTitle = ObservableInt(R.string.reminders_setreminder_title)

    /**
     * Turned on by a habit click when at least one weekday is selected, or by onScreenCreated when
     * the edited reminder's habit is found in the list.
     */
    override val saveButtonEnabled = ObservableBoolean(false)

    override val buttonLabel = ObservableInt(R.string.reminders_setreminder_button_setreminders)

    override val learningReminderHabitsScrollPosition: ObservableInt = ObservableInt(0)

    /**
     * Declared before timesPerWeek on purpose: property initializers run top to bottom, so moving
     * this below timesPerWeek would give timesPerWeekText an uninitialized list.
     */
    override val learningReminderWeekDays = ObservableArrayList<WeekDayListItem>().apply {
        addAll(listOf(
                WeekDayListItem(R.string.reminders_setreminder_monday, LearningReminderWeekDay.MONDAY, true),
                WeekDayListItem(R.string.reminders_setreminder_tuesday, LearningReminderWeekDay.TUESDAY),
                WeekDayListItem(R.string.reminders_setreminder_wednesday, LearningReminderWeekDay.WEDNESDAY, true),
                WeekDayListItem(R.string.reminders_setreminder_thursday, LearningReminderWeekDay.THURSDAY),
                WeekDayListItem(R.string.reminders_setreminder_friday, LearningReminderWeekDay.FRIDAY, true),
                WeekDayListItem(R.string.reminders_setreminder_saturday, LearningReminderWeekDay.SATURDAY),
                WeekDayListItem(R.string.reminders_setreminder_sunday, LearningReminderWeekDay.SUNDAY)
        ))
    }

    /**
     * Starts at the preset for ON_MY_WAY_HOME even though no habit is checked yet.
     */
    override val time = ObservableField("18:30")

    override val timesPerWeek = ObservableField(timesPerWeekText(resourceProvider))

    override var introductionMode = ObservableBoolean(false)

    override val deleteReminderActionVisibility: ObservableInt = ObservableInt(View.GONE)

    override val reminderTimeAndFrequencyVisibility = ObservableInt(View.GONE)

    /**
     * Indexed by habit position; e.g. clicking index 2 (lunchtime) sets the time to "13:30".
     * clickedIndex must lie in 0..5.
     */
    private val learningReminderPreselectTimes = listOf("8:00", "9:00", "13:30", "16:00", "18:30", "20:00")

    /**
     * Keeps exactly one habit checked by replacing every item with a copy, so the bound list sees
     * each change, and scrolls to the clicked one.
     */
    override val onHabitClickListener: (Int, LearningReminderHabitListItem) -> Unit = object : ((Int, LearningReminderHabitListItem) -> Unit) {
        override fun invoke(clickedIndex: Int, item: LearningReminderHabitListItem) {
            learningReminderHabits.forEachIndexed { index, habitItem ->
                if (index == clickedIndex) {
                    learningReminderHabits[index] = habitItem.copy(isChecked = true)
                    learningReminderHabitsScrollPosition.set(index)
                } else {
                    learningReminderHabits[index] = habitItem.copy(isChecked = false)
                }
            }
            time.set(learningReminderPreselectTimes[clickedIndex])
            saveButtonEnabled.set(countSelectedWeekdays() != 0)
        }
    }

    override val onWeekDayClickListener: (Int, WeekDayListItem) -> Unit = WeekdayToggleListener(this)

    /**
     * Rebuilt on each read from the current items; duplicates collapse into one set entry.
     */
    private val selectedWeekDays: Set<LearningReminderWeekDay>
        get() = learningReminderWeekDays
                .filter { it.isSelected }
                .map { it.weekDay }
                .toSet()

    /**
     * Throws when nothing is checked. onSaveClicked reads it while building the chain, so that
     * exception leaves onSaveClicked directly instead of reaching the error handler.
     */
    private val selectedHabit: LearningReminderHabit
        get() {
            val selectedHabitItem = learningReminderHabits.firstOrNull { it.isChecked }
            return selectedHabitItem?.habit ?: throw IllegalStateException("No reminder is selected.")
        }

    override fun onUpButtonClicked() {
        goBackCommand.execute()
    }

    /**
     * Time, weekdays and habit are read now, on the calling thread. In edit mode the old
     * reminder's removal must complete before creation starts; if it fails, creation is skipped
     * and the error goes to CreateReminderErrorHandler.
     */
    override fun onSaveClicked() {
        val localUtcTime = timeToUtc()
        val updateReminder = editingReminder
                ?.let { deleteLearningReminderUseCase.scheduleReminder(it) }
                ?: Completable.complete()
        disposables.add(updateReminder
                .andThen(createLearningReminderUseCase.scheduleReminder(
                        localUtcTime.first,
                        localUtcTime.second,
                        selectedWeekDays,
                        selectedHabit)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = CreateReminderErrorHandler, onSuccess = ReminderSavedHandler(this)))
    }

    /**
     * Puts the parsed hour and minute on today's date in the device zone, then reads them back in
     * UTC. Example: at UTC+2, "18:30" gives (16, 30) and "1:00" gives (23, 0). Only hour and
     * minute come back, and daylight saving follows today's date.
     */
    private fun timeToUtc(): Pair<Int, Int> {
        val reminderTimeCalendar = Calendar.getInstance()
        val date = timeFormatter.get().parse(time.get())
        reminderTimeCalendar.timeInMillis = date.time
        val currentTimeCalendar = Calendar.getInstance().also {
            it.timeInMillis = System.currentTimeMillis()
            it[Calendar.HOUR_OF_DAY] = reminderTimeCalendar[Calendar.HOUR_OF_DAY]
            it[Calendar.MINUTE] = reminderTimeCalendar[Calendar.MINUTE]
        }

        // Reading the fields makes the calendar compute its time in the local zone before the zone is switched.
        currentTimeCalendar.get(Calendar.HOUR_OF_DAY)
        currentTimeCalendar.get(Calendar.MINUTE)

        // Switching the zone keeps the computed instant, so the following reads give that
        // instant's UTC fields.
        currentTimeCalendar.timeZone = TimeZone.getTimeZone("UTC")

        return Pair(currentTimeCalendar[Calendar.HOUR_OF_DAY], currentTimeCalendar[Calendar.MINUTE])
    }

    /**
     * Opens the picker at the hour and minute currently shown; the chosen value comes back through
     * ReminderTimeSetListener.
     */
    override fun onTimeClicked() {
        val date = timeFormatter.get().parse(time.get())
        val cal = Calendar.getInstance()
        cal.time = date

        displayTimePickerCommand.execute(DisplayTimePickerCommand.Args(cal[Calendar.HOUR_OF_DAY],
                cal[Calendar.MINUTE], ReminderTimeSetListener(this)))
    }

    /**
     * Nothing is removed here; DeleteReminderAction runs only from the alert's positive button.
     */
    override fun onDeleteReminderClicked() {
        displayAlertCommand.execute(DisplayAlertCommand.Args(
                message = resourceProvider.getStringById(R.string.reminders_editreminder_prompt),
                positiveButtonLabel = resourceProvider.getStringById(R.string.learning_reminders_delete),
                negativeButtonLabel = resourceProvider.getStringById(R.string.button_label_cancel),
                positiveButtonCallback = DeleteReminderAction(this)))
    }

    /**
     * Does nothing in add mode, leaving the defaults. Weekdays are replaced before timesPerWeek is
     * recomputed so the count reflects the reminder's days. If the reminder's habit is missing
     * from the list, no habit is checked and save stays disabled.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onScreenCreated() {
        val reminder = editingReminder
        if (reminder != null) {
            reminderTimeAndFrequencyVisibility.set(View.VISIBLE)
            buttonLabel.set(R.string.reminders_editreminder_button_save)
            time.set(getTimeFromReminder(reminder))
            learningReminderWeekDays.forEachIndexed { index, item ->
                learningReminderWeekDays[index] = item.copy(isSelected = reminder.weekDays.contains(item.weekDay))
            }
            learningReminderHabits.forEachIndexed { index, item ->
                val selected = item.habit == reminder.habit
                learningReminderHabits[index] = item.copy(isChecked = selected)
                if (selected) {
                    learningReminderHabitsScrollPosition.set(index)
                    saveButtonEnabled.set(true)
                }
            }
            deleteReminderActionVisibility.set(View.VISIBLE)
            toolbarTitle.set(R.string.reminders_editreminder_title)
            timesPerWeek.set(timesPerWeekText(resourceProvider))
        }
    }


    internal fun countSelectedWeekdays(): Int = learningReminderWeekDays.count { it.isSelected }

    /**
     * The count is both the plural quantity and the format argument, e.g. 3 selected days picks
     * the form for 3 and fills in 3. The parameter shadows the property because it is called
     * during construction.
     */
    internal fun timesPerWeekText(resourceProvider: ResourceProvider): String {
        val selectedCount = countSelectedWeekdays()
        return resourceProvider.getQuantityStringWithArgs(
                R.plurals.reminders_setreminder_timesperweek,
                selectedCount,
                selectedCount)
    }

    private fun getTimeFromReminder(reminder: LearningReminder): String {
        return formatTime(reminder.hour, reminder.minutes)
    }

    /**
     * Disposing here drops a pending save's callbacks if the screen pauses before it finishes.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onScreenPause() {
        disposables.clear()
    }
}
