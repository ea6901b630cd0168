package com.cydelix.mobile.android.core.presentation.playall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination;
import com.cydelix.mobile.android.core.domain.entities.Lesson2;

import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import stubs.server.StandInBackend;
import testing.AppGraph;
import testing.AppRunner;

/**
 * G3 play all vocabulary audio: "play all" puts the service in the foreground with its media notification and
 * loads the learned items; the notification's stop button ends playback and the service.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayAllServiceTest {
    private final Application application = RuntimeEnvironment.getApplication();
    private StandInBackend backend;

    @Before
    public void setUp() throws Exception {
        AppGraph.emptyRealm();
        backend = StandInBackend.startForApp();
        AppGraph app = new AppGraph();
        String uuid = backend.createAccount("ana@example.com", "secret12", "en", "ita");
        app.logIn("ana@example.com", "secret12");
        app.languageCombinations().fetch(new ApiLanguageCombination("en", "ita", false, false)).blockingGet();
        Lesson2 lesson = new Lesson2("en", "ita", uuid, "2020-07-1", "ita-co-beginner", "ita-c-first-steps",
                "ita-l-hello", "", "", true, false, "", "ita-i-hello");
        app.lessons().completeLesson("en", "ita", uuid, "2020-07-1", "ita-c-first-steps", lesson)
                .subscribeOn(Schedulers.io()).blockingAwait();
        app.sendUnsyncedCompletions().runTask().blockingAwait();
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    @Test
    public void playAllRunsInTheForegroundUntilTheNotificationsStopButton() {
        // Robolectric decodes no audio; every sound plays as a minute of silence, so none ends during the test.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        ReviewItemPlayAllService service = Robolectric.buildService(ReviewItemPlayAllService.class).create().get();
        TestObserver<ReviewPlayEvent> events = service.getEvents().test();
        assertTrue("the learned items were not loaded", AppRunner.waitFor(() -> !service.getBuffer().isEmpty()));

        service.play(null);

        assertNotNull("no media notification", shadowOf(service).getLastForegroundNotification());
        assertEquals(412, shadowOf(service).getLastForegroundNotificationId());

        new PlayAllBroadcastReceiver().onReceive(application,
                shadowOf(PlayAllBroadcastReceiver.Companion.createStopIntent(application)).getSavedIntent());
        Intent command = shadowOf(application).getNextStartedService();
        service.onStartCommand(command, 0, 2);

        assertTrue(types(events).contains(ReviewPlayEventType.STOPPED));
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertTrue(shadowOf(service).isForegroundStopped());
    }

    private static List<ReviewPlayEventType> types(TestObserver<ReviewPlayEvent> events) {
        return events.values().stream().map(ReviewPlayEvent::getType).collect(Collectors.toList());
    }
}
