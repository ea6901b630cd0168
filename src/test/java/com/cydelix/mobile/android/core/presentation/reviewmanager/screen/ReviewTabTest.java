/*
 * Runs the real MainActivity for an account with two completed and synced lessons, opens the
 * review tab, and checks that a flashcard session launches and that play-all works. setUp
 * completes both lessons, sends the completions, gives every sound a fixed length and binds the
 * player service, all before the activity launches. It then waits until the tab lists eight items
 * and the play-all checkbox can be used. The play-all tests drive ReviewItemPlayAllService by
 * hand: each intent the app starts is taken from Robolectric's started services and passed to the
 * service controller with a new start id. Advancing the main looper's clock is what ends a sound.
 */
package com.cydelix.mobile.android.core.presentation.reviewmanager.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import app.di.factory.reminder.SessionType;

import com.cydelix.mobile.android.core.caltatec.trainer.CydelixTrainerActivity;
import com.cydelix.mobile.android.core.data.entities.ActivityType;
import com.cydelix.mobile.android.core.domain.entities.Lesson2;
import com.cydelix.mobile.android.core.domain.entities.Tutorial;
import com.cydelix.mobile.android.core.presentation.MainActivity;
import com.cydelix.mobile.android.core.presentation.playall.ReviewItemPlayAllService;
import com.cydelix.mobile.android.core.presentation.reviewmanager.viewmodels.ReviewManagerViewModelImpl;
import com.cydelix.mobile.android.it.R;

import io.reactivex.schedulers.Schedulers;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

import stubs.server.StandInBackend;
import testing.AppGraph;
import testing.AppRunner;

/**
 * G1-G3 review tab, for a user who has learned the items of two lessons: the review card opens the choice of
 * review type and flashcards start a review session; the play-all switch starts the review player, which plays
 * the learned items in turn, shows the playing one on the tab and is steered from its notification.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewTabTest {
    /** Robolectric decodes no audio: every sound plays for this long on the main looper's clock. */
    private static final int SOUND_MILLIS = 2_000;

    private final Application application = RuntimeEnvironment.getApplication();
    private StandInBackend backend;
    /**
     * Robolectric does not deliver start commands to services by itself, so every start intent the
     * app sends is passed through this controller.
     */
    private ServiceController<ReviewItemPlayAllService> player;
    private MainActivity activity;
    private ReviewManagerViewModelImpl reviewTab;
    /**
     * Goes up by one with each startCommand, so every command gets its own start id, as the system
     * would give them.
     */
    private int startId;

    @Before
    public void setUp() throws Exception {
        AppGraph.emptyRealm();
        backend = StandInBackend.startForApp();
        AppGraph app = new AppGraph();
        String uuid = app.logInNewAccount(backend);
        // Each pair is a lesson id followed by its item id, and both lessons are completed in the
        // same course, on the same date, for the same account.
        for (String[] lesson : new String[][] {{"ita-l-hello", "ita-i-hello"}, {"ita-l-name", "ita-i-name"}}) {
            // Subscribing on the io scheduler and awaiting means each completion finishes before
            // the next lesson or the sync starts.
            app.lessons().completeLesson("en", "ITA", uuid, "2020-07-1", "ita-c-first-steps", new Lesson2("en", "ITA",
                    uuid, "2020-07-1", "ita-co-beginner", "ita-c-first-steps", lesson[0], "", "", true, false, "",
                    lesson[1])).subscribeOn(Schedulers.io()).blockingAwait();
        }
        // The completions are sent before the tab loads, so the review data it fetches covers both
        // lessons.
        app.sendUnsyncedCompletions().runTask().blockingAwait();
        // Every media source reports a length of SOUND_MILLIS, so idling the looper for that long
        // ends exactly one sound.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(SOUND_MILLIS, 0));
        // Created before the activity, so that when the tab binds the player as it resumes, there
        // is a service to reach.
        player = AppRunner.playAllService();
        activity = AppRunner.launch().get();

        activity.findViewById(R.id.action_review).performClick();

        // Two lessons give eight review items here. The wait also needs the checkbox shown and
        // enabled and the play-all header visible, because the tests click them next.
        assertTrue("the review tab did not load", AppRunner.waitFor(() -> reviewTab() != null
                && reviewTab().getPlayer().getItemCount() == 8 && clickable(R.id.review_manager_playall_header_checkbox)
                && reviewTab().getPlayAllVisibility().get() == View.VISIBLE));
        reviewTab = reviewTab();
        // Robolectric records the tab's binding of the player among the started services.
        shadowOf(application).clearStartedServices();
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    @Test
    public void theReviewCardStartsAFlashcardSession() {
        // The review card's label is awaited first, because AppRunner.click finds its view by
        // text.
        assertTrue(AppRunner.waitFor(() -> AppRunner.texts(activity).contains("Start review")));
        AppRunner.click(activity, "Start review");

        assertTrue(AppRunner.waitFor(() -> AppRunner.texts(activity).contains("Flashcards")));
        AppRunner.click(activity, "Flashcards");

        // Peeking leaves the intent in the queue, so getNextStartedActivity below returns the same
        // one.
        assertTrue("no session started", AppRunner.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent session = shadowOf(activity).getNextStartedActivity();
        assertEquals(CydelixTrainerActivity.class.getName(), session.getComponent().getClassName());
        assertEquals(SessionType.REVIEW, session.getSerializableExtra("com.cydelix.mobile.android.session.type"));
        assertEquals(ActivityType.FLASHCARD, session.getSerializableExtra("com.cydelix.mobile.android.interaction.type"));
        // the due vocabulary, loaded as a review session
        Tutorial tutorial = session.getParcelableExtra("com.cydelix.mobile.android.TUTORIAL");
        // A non-empty list of pages shows that the session was built from the learned items.
        assertFalse(tutorial.getTutorialPages().isEmpty());
    }

    @Test
    public void playAllPlaysTheItemsInTurnAndTheNotificationSteersIt() throws Exception {
        activity.findViewById(R.id.review_manager_playall_header_checkbox).performClick();

        // The click only records a service start, and the intent is taken here so it can be
        // delivered by hand below.
        Intent started = shadowOf(application).getNextStartedService();
        assertEquals(ReviewItemPlayAllService.class.getName(), started.getComponent().getClassName());
        // The first command gets start id 1.
        player.withIntent(started).startCommand(0, ++startId);
        assertTrue("the first item is not shown playing", AppRunner.waitFor(() -> playing(0)));
        // The header checkbox follows the playing state, so it must be checked while the first
        // item plays.
        assertTrue(((CheckBox) activity.findViewById(R.id.review_manager_playall_header_checkbox)).isChecked());

        // The first sound ends; after a second's silence the next item plays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SOUND_MILLIS));
        // playing(1) needs the player title, the pressed play button and the list selection to
        // agree on item 1.
        assertTrue("the second item did not follow", AppRunner.waitFor(() -> playing(1)));

        press("next");
        assertTrue("next did not move on", AppRunner.waitFor(() -> playing(2)));

        // Paused shows in two places: the tab's play button is no longer pressed, and the
        // notification now offers a play button.
        press("pause");
        assertTrue("pause did not pause", AppRunner.waitFor(() -> !reviewTab.getPlayItemState().get().getPlayButtonPressed()
                && action("play") != null));

        // The notification's delete intent is sent the same way as a button, through the same
        // service-command path.
        press(notification().deleteIntent);
        assertTrue("stop did not stop", AppRunner.waitFor(() ->
                activity.findViewById(R.id.review_manager_media_player).getVisibility() != View.VISIBLE));
        assertFalse(((CheckBox) activity.findViewById(R.id.review_manager_playall_header_checkbox)).isChecked());
        // Stopped by self means the service ended itself with stopSelf, rather than being stopped
        // from the test.
        assertTrue(shadowOf(player.get()).isStoppedBySelf());
    }

    @Test
    public void playAllStopsAfterTheLastItem() throws Exception {
        activity.findViewById(R.id.review_manager_playall_header_checkbox).performClick();
        player.withIntent(shadowOf(application).getNextStartedService()).startCommand(0, ++startId);
        assertTrue("the first item is not shown playing", AppRunner.waitFor(() -> playing(0)));
        // Steps through items 1 to 7 of the eight, so the last item is playing when the loop ends.
        for (int position = 1; position < 8; position++) {
            press("next");
            // Copied into an effectively final local so the lambda can capture it.
            int next = position;
            assertTrue("next did not reach item " + next, AppRunner.waitFor(() -> playing(next)));
        }

        // The last sound ends, and after the silence play-all stops as the stop button does.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SOUND_MILLIS));
        assertTrue("play-all did not stop after the last item", AppRunner.waitFor(() ->
                activity.findViewById(R.id.review_manager_media_player).getVisibility() != View.VISIBLE));
        assertFalse(((CheckBox) activity.findViewById(R.id.review_manager_playall_header_checkbox)).isChecked());
        assertTrue(shadowOf(player.get()).isStoppedBySelf());
    }

    /**
     * Returns null until the container holds the review screen, which lets waitFor keep polling
     * while the tab loads.
     */
    private ReviewManagerViewModelImpl reviewTab() {
        androidx.fragment.app.Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.core_container);
        return screen instanceof ReviewManagerScreen
                ? (ReviewManagerViewModelImpl) ((ReviewManagerScreen) screen).getViewModel() : null;
    }

    /** The player shows the item at this place of the list as playing, and the list selects it. */
    private boolean playing(int position) {
        // All four checks must hold, so an item that is shown but paused, or not yet selected in
        // the list, does not count as playing.
        View mediaPlayer = activity.findViewById(R.id.review_manager_media_player);
        String title = ((TextView) activity.findViewById(R.id.review_manager_media_player_title)).getText().toString();
        return mediaPlayer.getVisibility() == View.VISIBLE && reviewTab.getPlayItemState().get().getPlayButtonPressed()
                && title.equals(reviewTab.getPlayer().getItem(position).getTitle())
                && reviewTab.getPlayer().currentItemPosition() == position;
    }

    /**
     * Reads the player's notification from Robolectric's NotificationManager shadow, and gives
     * null before the player has posted it.
     */
    private Notification notification() {
        NotificationManager notifications = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(notifications).getNotification(412);
    }

    /** The notification's button with this title, once the notification shows it. */
    private PendingIntent action(String title) {
        Notification notification = notification();
        // The notification or its action array can be missing while the player rebuilds it, so
        // both are checked.
        if (notification != null && notification.actions != null) {
            for (Notification.Action action : notification.actions) {
                // contentEquals compares the String with the action's CharSequence title without
                // converting the title first.
                if (title.contentEquals(action.title)) {
                    return action.actionIntent;
                }
            }
        }
        return null;
    }

    /** Presses the notification's button with this title once the notification shows it (the player rebuilds it after the item starts). */
    private void press(String title) throws Exception {
        assertTrue("no " + title + " button", AppRunner.waitFor(() -> action(title) != null));
        // The action is looked up again, because the value found inside the wait is not kept.
        press(action(title));
    }

    /** Presses a notification button: its broadcast reaches PlayAllBroadcastReceiver, whose command reaches the service. */
    private void press(PendingIntent button) throws Exception {
        // A missing intent, such as an absent delete intent, fails here instead of throwing at
        // send.
        assertNotNull(button);
        button.send();
        // The receiver answers by starting the service with a command, and the test cannot
        // continue until that intent appears.
        assertTrue("no command for the service", AppRunner.waitFor(() -> shadowOf(application).peekNextStartedService() != null));
        // Each command gets the next start id, continuing the count from the first start.
        player.withIntent(shadowOf(application).getNextStartedService()).startCommand(0, ++startId);
    }

    private boolean clickable(int id) {
        View view = activity.findViewById(id);
        // isShown also needs every ancestor to be visible, so a view that is attached but hidden
        // or disabled does not count as clickable.
        return view != null && view.isShown() && view.isEnabled();
    }
}
