package com.cydelix.mobile.android.core.presentation.contentselection.viewmodels;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination;
import com.cydelix.mobile.android.core.domain.entities.Lesson2;
import com.cydelix.mobile.android.core.domain.entities.Tutorial;
import com.cydelix.mobile.android.core.presentation.MainActivity;
import com.cydelix.mobile.android.core.presentation.playall.ReviewItemPlayAllService;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandInBackend;
import testing.AppGraph;
import testing.AppRunner;

/**
 * G2 review session by type: choosing flashcards loads the due vocabulary as a review session, downloads its
 * media and then starts it as a review lesson.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewTypeSelectionTest {
    private StandInBackend backend;
    private AppGraph app;

    @Before
    public void setUp() throws Exception {
        AppGraph.emptyRealm();
        backend = StandInBackend.startForApp();
        app = new AppGraph();
        String uuid = backend.createAccount("ana@example.com", "secret12", "en", "ITA");
        app.logIn("ana@example.com", "secret12");
        app.languageCombinations().fetch(new ApiLanguageCombination("en", "ITA", false, false)).blockingGet();
        Lesson2 lesson = new Lesson2("en", "ITA", uuid, "2020-07-1", "ita-co-beginner", "ita-c-first-steps",
                "ita-l-hello", "", "", true, false, "", "ita-i-hello");
        app.lessons().completeLesson("en", "ITA", uuid, "2020-07-1", "ita-c-first-steps", lesson)
                .subscribeOn(Schedulers.io()).blockingAwait();
        app.sendUnsyncedCompletions().runTask().blockingAwait();
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    /** Robolectric binds no real service; the play-all service is bound as Android would bind it. */
    private static void bindPlayAllService() {
        android.app.Application application = org.robolectric.RuntimeEnvironment.getApplication();
        ReviewItemPlayAllService service = Robolectric.buildService(ReviewItemPlayAllService.class).create().get();
        org.robolectric.Shadows.shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(
                new android.content.Intent(application, ReviewItemPlayAllService.class),
                new android.content.ComponentName(application, ReviewItemPlayAllService.class), service.onBind(null));
    }

    @Test
    public void flashcardsStartTheDueVocabularyAsAReviewLesson() {
        ReviewContentTypeSelectionViewModelImpl screen =
                app.reviewTypeSelectionViewModel(Robolectric.buildActivity(MainActivity.class).get());
        List<Tutorial> started = new ArrayList<>();
        screen.setOnLessonReadyCallbacks((tutorial, titleId, subTitleId, title, subTitle, alphabet, isTablet, isReview,
                isRepeat) -> started.add(tutorial));
        screen.onScreenResumed();
        bindPlayAllService();

        screen.onFlashcardsSelected();

        assertTrue("no review lesson started", AppRunner.waitFor(() -> !started.isEmpty()));
        assertFalse(started.get(0).getTutorialPages().isEmpty());
    }
}
