package com.cydelix.mobile.android.core.caltatec.trainer.speakingscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.clock.AppConfig;

import com.cydelix.mobile.android.core.caltatec.trainer.CydelixTrainerActivity;
import com.cydelix.mobile.android.core.caltatec.trainer.torlevan.viewmodels.TorleVanViewModel;
import com.cydelix.mobile.android.core.domain.entities.Lesson2;
import com.cydelix.mobile.android.core.presentation.MainActivity;
import com.cydelix.mobile.android.core.uilibrary.MicRecordButton;
import com.cydelix.mobile.android.it.R;

import io.reactivex.schedulers.Schedulers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import stubs.server.StandInBackend;
import testing.AppGraph;
import testing.AppRunner;

/**
 * F1/G2 speaking review: from the review screen the speaking session opens the speaking trainer; with the
 * microphone on, a tap on the microphone listens in the learn language, a recognised right answer moves on to
 * the next word and a wrong one shows its verdict. The device's speech service is Robolectric's recogniser,
 * which lets the test say what was recognised.
 */
@RunWith(RobolectricTestRunner.class)
public class SpeakingReviewTest {
    private StandInBackend backend;
    private AppGraph app;

    @Before
    public void setUp() throws Exception {
        // Clears the Realm before the graph exists, so items stored by an earlier test do not
        // change which words are due for review.
        AppGraph.emptyRealm();
        backend = StandInBackend.startForApp();
        app = new AppGraph();
        String uuid = app.logInNewAccount(backend);
        // Finishing "Hello and goodbye" makes its words due for review.
        Lesson2 lesson = new Lesson2("en", "ITA", uuid, "2020-07-1", "ita-co-beginner", "ita-c-first-steps",
                "ita-l-hello", "", "", true, false, "", "ita-i-hello");
        app.lessons().completeLesson("en", "ITA", uuid, "2020-07-1", "ita-c-first-steps", lesson)
                .subscribeOn(Schedulers.io()).blockingAwait();
        // Sending the completion through the sync job before the review opens is what gives the
        // review its due words.
        app.sendUnsyncedCompletions().runTask().blockingAwait();

        // The microphone is on and allowed, the device has a speech service, and the speaking review is offered.
        app.speechRecognition().set(true);
        AppRunner.speechService();
        // The remote config answers from these in-app defaults.
        AppConfig.FeatureFlags.flags.put("show_speaking_trainer", true);
    }

    @After
    public void tearDown() throws Exception {
        // flags is a static map shared by every test in the process, so the flag set in setUp is
        // removed again here.
        AppConfig.FeatureFlags.flags.remove("show_speaking_trainer");
        backend.shutdown();
    }

    /**
     * Checking isResumed skips speaking screens that are attached but are not the current one; the
     * method returns null while no speaking screen is resumed.
     */
    private static TorleVanFragment speakingTrainer(CydelixTrainerActivity trainer) {
        for (Fragment fragment : trainer.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TorleVanFragment && fragment.isResumed()) return (TorleVanFragment) fragment;
        }
        return null;
    }

    /**
     * Depth-first walk that collects each shown view of the given type. It descends into every
     * ViewGroup's children even when the group is of another type, visiting each view in the tree
     * once.
     */
    private static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root) && root.isShown()) found.add(type.cast(root));
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) found.addAll(views(group.getChildAt(i), type));
        }
        return found;
    }

    /** The word the speaking trainer asks for (its learning text). */
    private static String word(TorleVanFragment screen) {
        // Reads the view model's current learning text; the cast relies on the speaking screen's
        // view model being a TorleVanViewModel.
        return ((TorleVanViewModel) screen.getViewModel()).getLearningText().get();
    }

    /** Taps the microphone and lets the speech service recognise the text. */
    private static void say(TorleVanFragment screen, String recognised) {
        // The controls slide in, then the microphone shows.
        assertTrue("no microphone shown", AppRunner.waitFor(() -> {
            // Each poll advances the main looper by 100 ms, so work posted with a delay, such as
            // the controls sliding in, gets to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return !views(screen.getView(), MicRecordButton.class).isEmpty();
        }));
        // Taps the first shown microphone button. The following wait makes sure a recogniser was
        // started with an intent before any speech is fed in.
        views(screen.getView(), MicRecordButton.class).get(0).performClick();
        assertTrue("the recogniser was not started", AppRunner.waitFor(() -> ShadowSpeechRecognizer.getLatestSpeechRecognizer() != null
                && shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).getLastRecognizerIntent() != null));
        AppRunner.hear(recognised);
    }

    @Test
    public void aRecognisedRightAnswerMovesToTheNextWordAndAWrongOneShowsItsVerdict() {
        AppRunner.playAllService();
        MainActivity main = AppRunner.launch().get();
        main.findViewById(R.id.action_review).performClick();
        assertTrue(AppRunner.waitFor(() -> AppRunner.texts(main).contains("Start review")));
        AppRunner.click(main, "Start review");
        assertTrue(AppRunner.waitFor(() -> AppRunner.texts(main).contains("Speaking")));

        AppRunner.click(main, "Speaking");
        assertTrue("the speaking session did not start",
                AppRunner.waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null));
        // Robolectric only records the activity Main started for a result, so the test checks its
        // component and builds the trainer itself from the same intent.
        Intent session = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(CydelixTrainerActivity.class.getName(), session.getComponent().getClassName());
        CydelixTrainerActivity trainer = Robolectric.buildActivity(CydelixTrainerActivity.class, session).setup().get();
        assertTrue(AppRunner.waitFor(() -> speakingTrainer(trainer) != null));
        TorleVanFragment first = speakingTrainer(trainer);
        // Saying exactly the screen's own learning text is what the test treats as a right answer.
        String firstWord = word(first);

        say(first, firstWord);
        // The continue label is read from resources, and its appearance on the first screen
        // signals the correct verdict.
        String next = trainer.getString(R.string.torlevan_itemcorrect_buttons_continue);
        assertTrue(AppRunner.waitFor(() -> views(first.getView(), TextView.class).stream()
                .anyMatch(view -> view.getText().toString().equals(next))));
        views(first.getView(), TextView.class).stream()
                .filter(view -> view.getText().toString().equals(next)).findFirst().get().performClick();
        // Requiring a resumed screen other than first waits past the moment when the old screen is
        // still the resumed one.
        assertTrue(AppRunner.waitFor(() -> speakingTrainer(trainer) != null && speakingTrainer(trainer) != first));
        TorleVanFragment second = speakingTrainer(trainer);
        assertNotEquals(firstWord, word(second));

        // A phrase unrelated to the expected word, which the test expects to be judged wrong.
        say(second, "mamma mia");
        String verdict = trainer.getString(R.string.torlevan_itemincorrectonline_title);
        assertTrue(AppRunner.waitFor(() -> views(second.getView(), TextView.class).stream()
                .anyMatch(view -> view.getText().toString().equals(verdict))));
        // Besides the verdict title, the screen must show the text that was recognised.
        assertTrue(views(second.getView(), TextView.class).stream().anyMatch(view -> view.getText().toString().equals("mamma mia")));
    }
}
