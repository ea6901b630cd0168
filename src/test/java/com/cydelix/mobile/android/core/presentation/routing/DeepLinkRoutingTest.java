/*
 * Starts MainActivity with a VIEW intent carrying a link, then checks which fragment is on top
 * once routing has settled. Each test starts its own backend. The logged-in tests create an
 * account and log in through an AppGraph before launching, so the activity sees that login when it
 * starts. launch and assertOpens are package-visible static helpers, and top treats the last
 * fragment the support fragment manager holds as the one shown.
 */
package com.cydelix.mobile.android.core.presentation.routing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination;
import com.cydelix.mobile.android.core.presentation.MainActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StandInBackend;
import testing.AppGraph;
import testing.AppRunner;

/**
 * A3 deep links: MainActivity started by a VIEW link routes, after the splash screen, by
 * SessionTrackingModule's rules to the link's screen; anonymous users are kept out of the logged-in screens.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkRoutingTest {
    private StandInBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = StandInBackend.startForApp();
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    @Test
    public void aReviewLinkOpensTheReviewScreenOfALoggedInUser() {
        logIn();
        // The review screen binds the review player as it resumes.
        AppRunner.playAllService();
        assertOpens("ReviewManagerScreen", "https://home.learnapp.example/en/lesson-player/ita/review");
    }

    @Test
    public void anAnonymousUserFollowingALoginLinkGetsTheLoginScreen() {
        // No login happens in this test, so the link is followed by an anonymous user.
        assertOpens("LoginFragment", "https://www.langapp.example/deeplinks/login");
    }

    @Test
    public void aCourseOverviewLinkListsTheCourseOverviews() {
        logIn();
        MainActivity activity = launch("https://home.learnapp.example/en/learn_languages/ITA");

        // containsAll ignores order and any other texts, so the test only needs the heading, the
        // beginner's course and the count of two courses on screen.
        assertTrue(AppRunner.waitFor(() -> AppRunner.texts(activity).containsAll(
                List.of("Course overview", "Beginner's course", "2 courses"))));
    }

    private void logIn() {
        AppGraph app = new AppGraph();
        app.languageCombinations().fetch(new ApiLanguageCombination("en", "ITA", true, true)).blockingGet();
        backend.createAccount("ana@example.com", "secret12", "en", "ITA");
        app.logIn("ana@example.com", "secret12");
    }

    /** The app started by the link shows the screen once the splash screen has routed it. */
    static void assertOpens(String screen, String link) {
        MainActivity activity = launch(link);
        // The wait's result is not asserted, so that the assertEquals below can report which
        // screen was actually reached.
        AppRunner.waitFor(() -> screen.equals(name(top(activity))));
        assertEquals(screen, name(top(activity)));
    }

    private static String name(Fragment fragment) {
        // Gives null when there is no fragment, so a launch that opened nothing fails the
        // comparison without an exception.
        return fragment == null ? null : fragment.getClass().getSimpleName();
    }

    static MainActivity launch(String link) {
        // setClassName makes the intent explicit for MainActivity while keeping the VIEW action
        // and the link as its data.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link))
                .setClassName(RuntimeEnvironment.getApplication(), MainActivity.class.getName());
        // setup runs create, start and resume, so routing begins at once.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static Fragment top(MainActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // An empty fragment list gives null.
        return fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
    }
}
