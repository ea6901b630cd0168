package com.cydelix.mobile.android.core.presentation.settings.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.net.Uri;

import com.cydelix.mobile.android.core.domain.entities.LearningReminder;
import com.cydelix.mobile.android.core.domain.entities.LearningReminderHabit;
import com.cydelix.mobile.android.core.domain.entities.LearningReminderWeekDay;
import com.cydelix.mobile.android.core.domain.receivers.LearningRemindersAlarmReceiver;
import com.cydelix.mobile.android.core.presentation.MainActivity;

import java.util.Calendar;
import java.util.EnumSet;
import java.util.List;
import java.util.TimeZone;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StandInBackend;
import testing.AppGraph;
import testing.AppRunner;

/**
 * I1 create/edit/delete a learning reminder: the add-reminder screen stores the chosen local time in UTC with
 * the chosen days and habit and sets an exact alarm for it; the edit screen shows the stored time in local
 * time, and deleting removes the reminder and its alarm.
 */
@RunWith(RobolectricTestRunner.class)
public class LearningReminderEditorTest {
    private StandInBackend backend;
    private AppGraph app;
    private MainActivity activity;
    private TimeZone zone;

    @Before
    public void setUp() throws Exception {
        // The JVM-wide default zone is saved before it is replaced so tearDown can restore it;
        // otherwise later tests in the same JVM would run in UTC+2.
        zone = TimeZone.getDefault();
        // A fixed offset keeps the expected conversions the same on any run date, for example
        // 13:30 local is 11:30 UTC and 8:00 local is 6:00 UTC.
        TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT-2")); // UTC+2, no daylight saving
        AppGraph.emptyRealm();
        backend = StandInBackend.startForApp();
        app = new AppGraph();
        String uuid = backend.createAccount("ana@example.com", "secret12", "en", "ITA");
        app.logIn("ana@example.com", "secret12");
        // blockingAwait makes the refreshed user available before any screen is built from the
        // graph.
        app.users().refreshUser(uuid).blockingAwait();
        // get() without setup() creates the activity without running its lifecycle.
        activity = Robolectric.buildActivity(MainActivity.class).get();
    }

    @After
    public void tearDown() throws Exception {
        TimeZone.setDefault(zone);
        backend.shutdown();
    }

    /**
     * Blocks on the repository each time it is called, so the polls in waitFor see the current
     * stored list.
     */
    private List<LearningReminder> reminders() {
        return app.reminders().getReminders().blockingGet();
    }

    private static List<ShadowAlarmManager.ScheduledAlarm> reminderAlarms() {
        AlarmManager alarms = RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class);
        // Alarms with no PendingIntent are dropped before shadowOf is called on the operation, and
        // only intents aimed at LearningRemindersAlarmReceiver are kept.
        return shadowOf(alarms).getScheduledAlarms().stream()
                .filter(alarm -> alarm.operation != null && shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName()
                        .equals(LearningRemindersAlarmReceiver.class.getName()))
                .collect(Collectors.toList());
    }

    /**
     * Choosing the habit at index 2 is the only input; the first test expects this to give
     * AROUND_LUNCHTIME at 13:30 local on Monday, Wednesday and Friday. Returns the first stored
     * reminder once the asynchronous save has written one, and fails if the wait times out.
     */
    private LearningReminder saveLunchtimeReminder() {
        AddEditReminderViewModelImpl screen = app.addEditReminderViewModel(activity);
        screen.getOnHabitClickListener().invoke(2, screen.getLearningReminderHabits().get(2));
        screen.onSaveClicked();
        assertTrue("the reminder was not saved", AppRunner.waitFor(() -> !reminders().isEmpty()));
        return reminders().get(0);
    }

    @Test
    public void aNewReminderIsStoredInUtcAndGetsAnExactAlarm() {
        LearningReminder reminder = saveLunchtimeReminder();

        assertEquals(11, reminder.getHour()); // 13:30 at UTC+2
        assertEquals(30, reminder.getMinutes());
        assertEquals(EnumSet.of(LearningReminderWeekDay.MONDAY, LearningReminderWeekDay.WEDNESDAY,
                LearningReminderWeekDay.FRIDAY), reminder.getWeekDays());
        assertEquals(LearningReminderHabit.AROUND_LUNCHTIME, reminder.getHabit());

        List<ShadowAlarmManager.ScheduledAlarm> alarms = reminderAlarms();
        assertEquals(1, alarms.size());
        assertEquals(AlarmManager.RTC_WAKEUP, alarms.get(0).getType());
        // A UTC calendar lets the trigger hour and minute be compared directly with the UTC values
        // stored in the reminder, whatever the default zone is.
        Calendar at = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        at.setTimeInMillis(alarms.get(0).getTriggerAtMs());
        // The trigger must lie in the future, so a time that has already passed today is not
        // scheduled.
        assertTrue(at.getTimeInMillis() > System.currentTimeMillis());
        assertEquals(11, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        // Only membership in the chosen days is checked, because which occurrence comes next
        // depends on the run date.
        assertTrue(List.of(Calendar.MONDAY, Calendar.WEDNESDAY, Calendar.FRIDAY).contains(at.get(Calendar.DAY_OF_WEEK)));
    }

    @Test
    public void saveStaysOffUntilAHabitIsChosen() {
        AddEditReminderViewModelImpl screen = app.addEditReminderViewModel(activity);
        assertFalse(screen.getSaveButtonEnabled().get());

        // Unticking and ticking a day again leaves Save off while no habit is chosen.
        screen.getOnWeekDayClickListener().invoke(0, screen.getLearningReminderWeekDays().get(0));
        screen.getOnWeekDayClickListener().invoke(0, screen.getLearningReminderWeekDays().get(0));
        assertFalse(screen.getSaveButtonEnabled().get());

        // Choosing a habit is what turns Save on.
        screen.getOnHabitClickListener().invoke(2, screen.getLearningReminderHabits().get(2));
        assertTrue(screen.getSaveButtonEnabled().get());
    }

    @Test
    public void savingAnEditedReminderReplacesItAndItsAlarm() {
        LearningReminder lunchtime = saveLunchtimeReminder();

        AddEditReminderViewModelImpl editor = app.addEditReminderViewModel(activity);
        // The reminder is handed over before onScreenCreated, the order each editing test uses.
        editor.setEditingReminder(lunchtime);
        editor.onScreenCreated();
        editor.getOnHabitClickListener().invoke(0, editor.getLearningReminderHabits().get(0)); // breakfast, 8:00
        editor.onSaveClicked();

        // Both conditions must hold together, so a save that added a second reminder instead of
        // replacing the first fails this wait.
        assertTrue("the reminder was not replaced", AppRunner.waitFor(() -> {
            List<LearningReminder> stored = reminders();
            return stored.size() == 1 && stored.get(0).getHabit() == LearningReminderHabit.AROUND_BREAKFAST;
        }));
        assertEquals(6, reminders().get(0).getHour()); // 8:00 at UTC+2
        // Exactly one receiver alarm remains, and it sits at the new 6:00 UTC time, so the 11:30
        // alarm is gone.
        assertEquals(1, reminderAlarms().size());
        Calendar at = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        at.setTimeInMillis(reminderAlarms().get(0).getTriggerAtMs());
        assertEquals(6, at.get(Calendar.HOUR_OF_DAY));
    }

    @Test
    public void editingShowsTheLocalTimeAndDeletingRemovesReminderAndAlarm() {
        LearningReminder reminder = saveLunchtimeReminder();

        AddEditReminderViewModelImpl editor = app.addEditReminderViewModel(activity);
        editor.setEditingReminder(reminder);
        editor.onScreenCreated();
        // The stored 11:30 UTC is shown as 13:30 under the UTC+2 default.
        assertEquals("13:30", editor.getTime().get());

        // The confirmation dialog's "delete" button runs this action.
        new DeleteReminderAction(editor).invoke();

        assertTrue("the reminder was not deleted", AppRunner.waitFor(() -> reminders().isEmpty()));
        assertEquals(0, reminderAlarms().size());
    }

    @Test
    public void theReminderLinkOpensTheEditorWhoseTimeOpensThePicker() {
        // Stores a reminder at 11:30 UTC directly through the create-reminder use case, without
        // using the editor screen.
        app.createReminder().scheduleReminder(11, 30, EnumSet.of(LearningReminderWeekDay.MONDAY),
                LearningReminderHabit.AROUND_LUNCHTIME).blockingGet();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("langapp://reminder"))
                .setClassName(RuntimeEnvironment.getApplication(), MainActivity.class.getName());
        // setup() runs the full lifecycle, so the activity handles the link and shows its screen.
        MainActivity editor = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        // Finding 13:30 shows that the link opened the editor with the stored UTC time converted
        // to local time.
        assertTrue(AppRunner.waitFor(() -> AppRunner.find(editor, "13:30") != null));

        AppRunner.click(editor, "13:30");

        // Clicking the time must leave a TimePickerDialog as the latest dialog, and it must be
        // showing.
        assertTrue(AppRunner.waitFor(() -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        assertTrue(AppRunner.texts(editor).contains("13:30"));
    }
}
