package com.cydelix.mobile.android.core.presentation.home.viewmodels.home;

import static testing.AppRunner.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.os.SystemClock;
import android.speech.SpeechRecognizer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydelix.mobile.android.core.caltatec.speechrecognitionselection.screens.SpeechRecognitionSelectionActivity;
import com.cydelix.mobile.android.core.caltatec.trainer.CubeTrainer;
import com.cydelix.mobile.android.core.caltatec.trainer.CydelixTrainerActivity;
import com.cydelix.mobile.android.core.presentation.MainActivity;
import com.cydelix.mobile.android.it.R;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import stubs.server.StandInBackend;
import testing.AppGraph;
import testing.AppRunner;

/**
 * E1/F1/F2 a lesson started from Home's "Start": it plays page by page (new words, a choice page, a
 * writing page), its finish reaches the backend as one from the lesson list does, and a lesson closed
 * halfway is offered to continue and resumes on the page left. With the microphone on, a new word is
 * passed by saying it.
 */
@RunWith(RobolectricTestRunner.class)
public class LessonFromHomeTest {
    private StandInBackend backend;
    private MainActivity home;

    @Before
    public void setUp() throws Exception {
        HomeViewModelImpl.emailConfirmationShown = true;
        // Robolectric decodes no audio; every sound of the lesson plays as a short silence.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        backend = StandInBackend.startForApp();
        home = EmailConfirmationTest.startLoggedIn(backend);
        AppRunner.playAllService();
    }

    @After
    public void tearDown() throws Exception {
        HomeViewModelImpl.emailConfirmationShown = false;
        backend.shutdown();
    }

    @Test
    public void aLessonFinishedFromHomeReachesTheBackend() {
        CydelixTrainerActivity player = Robolectric.buildActivity(CydelixTrainerActivity.class,
                startFirstLesson(home, "Without microphone")).setup().get();
        learnTheNewWords(player);
        chooseEveryAnswer(player);
        giveUpEveryWrittenWord(player);

        // the end page covers the trainer with a background of its own
        assertNotNull(((View) player.findViewById(R.id.tvScore).getParent()).getBackground());
        AppRunner.click(player.getWindow().getDecorView(), "Continue");
        assertTrue(player.isFinishing());

        AppGraph app = new AppGraph();
        assertTrue("the finish did not reach the backend",
                AppRunner.waitFor(() -> app.statistics().get().blockingGet().getTotalVocabularyCount() == 4));
        assertTrue(app.hasCompletedLesson().get());
    }

    @Test
    public void aLessonClosedHalfwayContinuesOnThePageLeft() {
        ActivityController<CydelixTrainerActivity> player = Robolectric.buildActivity(CydelixTrainerActivity.class,
                startFirstLesson(home, "Without microphone")).setup();
        learnTheNewWords(player.get());
        assertTrue(advanceUntil(() -> choice(player.get()) != null));
        AppRunner.tap(player.get().findViewById(R.id.trainer_topbar_close));
        player.pause().stop().destroy();

        // the user opens the app again
        MainActivity reopened = AppRunner.launch().get();
        AppRunner.playAllService();
        assertTrue(AppRunner.waitFor(() -> find(reopened.getWindow().getDecorView(), "Continue") != null));
        AppRunner.click(reopened.getWindow().getDecorView(), "Continue");

        // the dialog on top asks; the question is looked for there, not in any dialog shown before
        assertTrue("no continue dialog", advanceUntil(() -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Do you want to continue where you left off?") != null));
        AppRunner.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Continue");

        assertTrue(AppRunner.waitFor(() -> shadowOf(reopened).peekNextStartedActivity() != null));
        Intent resume = shadowOf(reopened).getNextStartedActivity();
        assertEquals(CydelixTrainerActivity.class.getName(), resume.getComponent().getClassName());
        CydelixTrainerActivity resumed = Robolectric.buildActivity(CydelixTrainerActivity.class, resume).setup().get();
        // the choice page, with its question and its answers on screen
        assertTrue(advanceUntil(() -> choice(resumed) != null));
        View question = resumed.findViewById(R.id.trainer_flipper);
        assertTrue(question.toString(), currentPage(resumed) instanceof CubeTrainer && onScreen(question));
        assertTrue(onScreen(choice(resumed)));
    }

    @Test
    public void aNewWordIsPassedBySayingIt() {
        AppRunner.speechService();
        CydelixTrainerActivity player = Robolectric.buildActivity(CydelixTrainerActivity.class,
                startFirstLesson(home, "With microphone")).setup().get();
        TextView word = player.findViewById(R.id.cubespeak_trainer_learn_text);
        View frame = player.findViewById(R.id.image_bubble_shake);
        assertTrue(advanceUntil(() -> "Ciao!".equals(word.getText().toString())));

        say(player, "mamma mia");
        assertTrue("no wrong-answer feedback", advanceUntil(() -> tinted(frame, R.color.feedbackBackgroundWrong)));
        assertTrue(advanceUntil(() -> frame.getBackground().getColorFilter() == null));
        assertEquals("Ciao!", word.getText().toString());

        say(player, "ciao");
        assertTrue("no right-answer feedback", advanceUntil(() -> tinted(frame, R.color.feedbackBackgroundCorrect)));
        assertTrue(advanceUntil(() -> "Buongiorno!".equals(word.getText().toString())));
    }

    /** The word's audio button starts the recogniser, which then hears the text. */
    private static void say(CydelixTrainerActivity player, String recognised) {
        SpeechRecognizer before = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        Intent listened = before == null ? null : shadowOf(before).getLastRecognizerIntent();
        player.findViewById(R.id.audioButton).performClick();
        assertTrue("the recogniser was not started", advanceUntil(() -> ShadowSpeechRecognizer.getLatestSpeechRecognizer() != null
                && shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).getLastRecognizerIntent() != null
                && shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).getLastRecognizerIntent() != listened));
        AppRunner.hear(recognised);
    }

    private static boolean tinted(View frame, int color) {
        return new PorterDuffColorFilter(frame.getContext().getColor(color), PorterDuff.Mode.MULTIPLY)
                .equals(frame.getBackground().getColorFilter());
    }

    /** Home's "Start" of the first lesson; the player it opens through the speech choice given. */
    private static Intent startFirstLesson(MainActivity home, String speechChoice) {
        assertTrue(AppRunner.waitFor(() -> find(home.getWindow().getDecorView(), "Start") != null));
        AppRunner.click(home.getWindow().getDecorView(), "Start");
        assertTrue(AppRunner.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null));
        Intent selection = shadowOf(home).getNextStartedActivity();
        assertEquals(SpeechRecognitionSelectionActivity.class.getName(), selection.getComponent().getClassName());
        Activity speech = Robolectric.buildActivity(SpeechRecognitionSelectionActivity.class, selection).setup().get();
        AppRunner.click(speech.getWindow().getDecorView(), speechChoice);
        Intent player = shadowOf(speech).getNextStartedActivity();
        assertEquals(CydelixTrainerActivity.class.getName(), player.getComponent().getClassName());
        return player;
    }

    /** "New words": each word's audio button, then "Continue". */
    private static void learnTheNewWords(CydelixTrainerActivity player) {
        assertTrue(advanceUntil(() -> ((android.widget.TextView) player.findViewById(R.id.cubespeak_trainer_learn_text)).length() > 0));
        while (!continueShown(player)) {
            player.findViewById(R.id.audioButton).performClick();
        }
        tapContinue(player);
    }

    /** The choice page: the answer offered for each word, then "Continue". */
    private static void chooseEveryAnswer(CydelixTrainerActivity player) {
        while (advanceUntil(() -> continueShown(player) || choice(player) != null) && !continueShown(player)) {
            choice(player).performClick();
            advanceUntil(() -> continueShown(player) || choice(player) == null);
        }
        tapContinue(player);
    }

    /**
     * The writing page: for each word a capital "B" (shift, then the key), "Done", and on "That is not
     * right." "Show solution"; at the end "Continue".
     */
    private static void giveUpEveryWrittenWord(CydelixTrainerActivity player) {
        assertTrue("no keyboard", advanceUntil(() -> key(player, "B") != null));
        while (advanceUntil(() -> continueShown(player) || key(player, "B") != null) && !continueShown(player)) {
            View key = key(player, "B");
            View keyboard = (View) key.getParent().getParent().getParent();
            keyboard.findViewById(R.id.keyboard_shift_button).performClick();
            tap(keyboard, key);
            assertNotNull("the capital letter was not typed", find(player.findViewById(R.id.trainer_flipper), "B"));
            AppRunner.click(keyboard, "Done");
            assertTrue(advanceUntil(() -> find(player.getWindow().getDecorView(), "Show solution") != null));
            AppRunner.click(player.getWindow().getDecorView(), "Show solution");
            advanceUntil(() -> continueShown(player) || key(player, "B") != null);
        }
        tapContinue(player);
        assertTrue("no end page", advanceUntil(() -> player.findViewById(R.id.lesson_end_continue_button) != null));
    }

    private static void tapContinue(CydelixTrainerActivity player) {
        assertTrue("no Continue", continueShown(player));
        player.findViewById(R.id.trainer_continue_button).performClick();
    }

    private static boolean continueShown(CydelixTrainerActivity player) {
        return player.findViewById(R.id.trainer_continue_button).getVisibility() == View.VISIBLE;
    }

    /** The answer offered on a choice page (in the input area below the question). */
    private static View choice(CydelixTrainerActivity player) {
        ViewGroup input = player.findViewById(R.id.trainer_input_view);
        return firstClickable(input);
    }

    private static View currentPage(CydelixTrainerActivity player) {
        android.widget.ViewFlipper flipper = player.findViewById(R.id.trainer_flipper);
        return flipper.getCurrentView();
    }

    /** A key of the on-screen keyboard, by its letter (either case). */
    private static View key(CydelixTrainerActivity player, String letter) {
        View label = find(player.findViewById(R.id.trainer_input_view), letter);
        if (label == null) {
            label = find(player.findViewById(R.id.trainer_input_view), letter.toLowerCase());
        }
        return label == null ? null : (View) label.getParent().getParent();
    }

    /** A finger on the key: the keyboard reads its keys from touches on itself. */
    private static void tap(View keyboard, View key) {
        Rect bounds = new Rect();
        key.getDrawingRect(bounds);
        ((ViewGroup) keyboard).offsetDescendantRectToMyCoords(key, bounds);
        long now = SystemClock.uptimeMillis();
        keyboard.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bounds.exactCenterX(), bounds.exactCenterY(), 0));
        keyboard.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, bounds.exactCenterX(), bounds.exactCenterY(), 0));
    }

    private static View firstClickable(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.isClickable()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = firstClickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Laid out with a size and inside the window. */
    private static boolean onScreen(View view) {
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    /** Waits while the app's clock runs on: the player paces its pages with timers. */
    private static boolean advanceUntil(BooleanSupplier condition) {
        return AppRunner.waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }
}
