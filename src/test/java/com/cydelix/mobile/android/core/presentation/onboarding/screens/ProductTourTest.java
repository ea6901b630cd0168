package com.cydelix.mobile.android.core.presentation.onboarding.screens;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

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
 * B2 product tour: opening the tour (OnboardingScreen, through the app's OpenPathCommand) shows its
 * pager with the tour's pages.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductTourTest {
    private StandInBackend backend;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = StandInBackend.startForApp();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("langapp://funnel"))
                .setClassName(RuntimeEnvironment.getApplication(), MainActivity.class.getName());
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertTrue(AppRunner.waitFor(() -> "WelcomeScreenView".equals(top())));
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    @Test
    public void theTourShowsItsFirstPage() {
        // The remote flag new_product_tour (off in the stand-in's remote config) routes here; Settings opens
        // the tour with the same command.
        new AppGraph().productTour(activity).execute();
        // All three conditions must hold in the same poll, so a stale screen that merely shows the
        // texts does not pass.
        assertTrue(AppRunner.waitFor(() -> "OnboardingScreen".equals(top()) && shown("Real conversations") && shown("Skip")));
    }

    /**
     * Returns the simple class name of the last fragment in the manager's list, taken as the top
     * screen, or null when none is attached.
     */
    private String top() {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.isEmpty() ? null : fragments.get(fragments.size() - 1).getClass().getSimpleName();
    }

    private boolean shown(String text) {
        // List.contains compares with equals, so a text must match a whole string, not part of
        // one.
        return AppRunner.texts(activity).contains(text);
    }

}
