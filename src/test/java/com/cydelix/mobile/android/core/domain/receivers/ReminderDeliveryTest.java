package com.cydelix.mobile.android.core.domain.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Intent;

import app.learning.platform.ReminderUtilsKt;

import com.cydelix.mobile.android.core.domain.entities.LearningReminder;
import com.cydelix.mobile.android.core.domain.entities.LearningReminderHabit;
import com.cydelix.mobile.android.core.domain.entities.LearningReminderWeekDay;

import java.util.EnumSet;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import stubs.server.StandInBackend;
import testing.AppGraph;
import testing.AppRunner;

/**
 * I3 deliver and reschedule reminder notifications: a fired reminder alarm shows the reminder's notification
 * and sets the reminder's next alarm; a change of the device time sets the alarms of all stored reminders again.
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderDeliveryTest {
    private final Application application = RuntimeEnvironment.getApplication();
    private final AlarmManager alarmManager = application.getSystemService(AlarmManager.class);
    private StandInBackend backend;
    private AppGraph app;

    @Before
    public void setUp() throws Exception {
        AppGraph.emptyRealm();
        backend = StandInBackend.startForApp();
        app = new AppGraph();
        String uuid = backend.createAccount("ana@example.com", "secret12", "en", "ITA");
        app.logIn("ana@example.com", "secret12");
        app.users().refreshUser(uuid).blockingAwait();
        // Robolectric's NotificationManager fails to look up the group of a channel that has none (Android
        // answers null), so the reminder channel is in a group here, as the user's device may have it.
        NotificationManager notifications = application.getSystemService(NotificationManager.class);
        notifications.createNotificationChannelGroup(new NotificationChannelGroup("learning", "Learning"));
        NotificationChannel channel = new NotificationChannel("cydelix_learning_reminder", "Reminders",
                NotificationManager.IMPORTANCE_LOW);
        channel.setGroup("learning");
        notifications.createNotificationChannel(channel);
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    /** Creates a reminder as the add-reminder screen does; returns it. */
    private LearningReminder createReminder(int hour, int minute) {
        return app.createReminder().scheduleReminder(hour, minute, EnumSet.of(LearningReminderWeekDay.TUESDAY),
                LearningReminderHabit.ON_THE_GO).blockingGet();
    }

    private List<ShadowAlarmManager.ScheduledAlarm> reminderAlarms() {
        return shadowOf(alarmManager).getScheduledAlarms().stream()
                .filter(alarm -> alarm.operation != null && shadowOf(alarm.operation).getSavedIntent().getComponent()
                        .getClassName().equals(LearningRemindersAlarmReceiver.class.getName()))
                .collect(Collectors.toList());
    }

    /** Lets the alarms fire: the alarm manager forgets them and hands back what they would broadcast. */
    private List<Intent> fireAlarms() {
        List<ShadowAlarmManager.ScheduledAlarm> alarms = reminderAlarms();
        alarms.forEach(alarm -> alarmManager.cancel(alarm.operation));
        return alarms.stream().map(alarm -> shadowOf(alarm.operation).getSavedIntent()).collect(Collectors.toList());
    }

    @Test
    public void aFiredAlarmShowsTheReminderAndSetsItsNextAlarm() {
        LearningReminder reminder = createReminder(7, 15);
        List<Intent> fired = fireAlarms();
        assertEquals(1, fired.size());

        new LearningRemindersAlarmReceiver().onReceive(application, fired.get(0));

        NotificationManager notifications = application.getSystemService(NotificationManager.class);
        assertNotNull("no notification for the reminder",
                shadowOf(notifications).getNotification(ReminderUtilsKt.requestCode(reminder)));
        assertEquals(1, reminderAlarms().size());
        assertTrue(reminderAlarms().get(0).getTriggerAtMs() > System.currentTimeMillis());
    }

    @Test
    public void aTimeChangeSetsTheAlarmsOfAllStoredRemindersAgain() {
        createReminder(7, 15);
        createReminder(19, 45);
        fireAlarms();

        new TimeChangesReceiver().onReceive(application, new Intent(Intent.ACTION_TIME_CHANGED));

        assertTrue("the alarms were not set again", AppRunner.waitFor(() -> reminderAlarms().size() == 2));
    }
}
