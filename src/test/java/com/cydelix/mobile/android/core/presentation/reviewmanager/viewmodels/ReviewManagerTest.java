/*
 * Builds the review manager view model directly, without showing its screen, for an account that
 * has completed one lesson. It then checks the statistics, the item list and the download state
 * the model publishes after onScreenResumed. setUp creates the account, logs it in, stores a
 * language pair, completes and syncs the lesson and binds the player service, and only then builds
 * the view model. The offline test shuts the backend down before resuming, and backendRunning
 * keeps tearDown from shutting it down a second time.
 */
package com.cydelix.mobile.android.core.presentation.reviewmanager.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination;
import com.cydelix.mobile.android.core.domain.entities.Lesson2;
import com.cydelix.mobile.android.core.presentation.MainActivity;
import com.cydelix.mobile.android.core.presentation.state.DownloadState;
import com.cydelix.mobile.android.core.presentation.state.ReviewManagerOverviewState;

import io.reactivex.schedulers.Schedulers;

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
 * G1 review manager: the review tab shows the due and total counts of the learned vocabulary, lists the
 * learned items and offers to download the review for offline use; without a connection it shows an error
 * to retry.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewManagerTest {
    private StandInBackend backend;
    private boolean backendRunning;
    private AppGraph app;
    private ReviewManagerViewModelImpl screen;

    @Before
    public void setUp() throws Exception {
        AppGraph.emptyRealm();
        backend = StandInBackend.startForApp();
        backendRunning = true;
        app = new AppGraph();
        String uuid = backend.createAccount("ana@example.com", "secret12", "en", "ITA");
        app.logIn("ana@example.com", "secret12");
        // Stores the language pair the account was created with, before any screen reads it.
        app.languageCombinations().fetch(new ApiLanguageCombination("en", "ITA", false, false)).blockingGet();
        Lesson2 lesson = new Lesson2("en", "ITA", uuid, "2020-07-1", "ita-co-beginner", "ita-c-first-steps",
                "ita-l-hello", "", "", true, false, "", "ita-i-hello");
        // Awaited on the io scheduler, so the completion is stored before it is synced on the next
        // line.
        app.lessons().completeLesson("en", "ITA", uuid, "2020-07-1", "ita-c-first-steps", lesson)
                .subscribeOn(Schedulers.io()).blockingAwait();
        app.sendUnsyncedCompletions().runTask().blockingAwait();
        // The tab binds the review player as it resumes.
        AppRunner.playAllService();
        // The activity is only built, not created or started, because it is passed to the view
        // model and is never shown.
        screen = app.reviewManagerViewModel(Robolectric.buildActivity(MainActivity.class).get());
    }

    @After
    public void tearDown() throws Exception {
        if (backendRunning) backend.shutdown();
    }

    private ReviewManagerOverviewState state() {
        return screen.getStatisticsState().get();
    }

    @Test
    public void showsTheCountsAndTheLearnedItems() {
        screen.onScreenResumed();

        // One lesson gives four review items here, counted both in the totals and in the player's
        // list. The wait also needs loading to have finished.
        assertTrue("the review tab did not load", AppRunner.waitFor(() -> !screen.getLoading().get()
                && state().getTotalNumberOfReviewItems() == 4 && screen.getPlayer().getItemCount() == 4));
        assertEquals(4, state().getNumberOfReviewItems());
        assertTrue(state().isReviewButtonEnabled());
        // Nothing has been downloaded yet, so the button offers to download.
        assertEquals(DownloadState.READY_TO_DOWNLOAD, screen.getDownloadButtonState().get().getDownloadState());
    }

    @Test
    public void withoutAConnectionItShowsAnErrorToRetry() throws Exception {
        backend.shutdown();
        backendRunning = false;

        screen.onScreenResumed();

        // The error and the end of loading are awaited one after the other, so either can arrive
        // first.
        assertTrue("no error shown", AppRunner.waitFor(() -> state().getError() != null));
        assertTrue(AppRunner.waitFor(() -> !screen.getLoading().get()));
    }
}
