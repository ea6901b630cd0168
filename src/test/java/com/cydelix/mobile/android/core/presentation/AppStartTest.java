package com.cydelix.mobile.android.core.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.clock.AppConfig;

import com.cydelix.mobile.android.core.presentation.splash.screens.SplashScreenFragment;
import com.cydelix.mobile.android.it.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.server.StandInBackend;
import testing.AppRunner;

/**
 * A1/A4 program start: Android creates BaseApplication from the manifest and MainActivity from the
 * launcher intent; the splash screen shows, loads the session and configuration from the backend and,
 * on a fresh install (no account), routes on to the welcome screen, or to the product tour while the
 * remote flag new_product_tour is on.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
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
    public void aFreshInstallShowsTheSplashScreenThenTheWelcomeScreen() {
        // Robolectric creates the application class named in the manifest before the test body
        // runs.
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApplication);

        // build() only creates the controller, so the callback below is registered before the
        // splash fragment's view exists.
        ActivityController<MainActivity> controller = AppRunner.build();
        MainActivity activity = controller.get();
        List<String> logoShown = new ArrayList<>();
        // The false argument reports only this manager's fragments, not their child fragments.
        activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentViewCreated(FragmentManager manager, Fragment fragment, View view,
                            Bundle state) {
                        // Records the fragment's simple name only when it is the splash screen and
                        // its logo is visible at view creation.
                        View logo = view.findViewById(R.id.splash_logo);
                        if (fragment instanceof SplashScreenFragment && logo.getVisibility() == View.VISIBLE) {
                            logoShown.add(fragment.getClass().getSimpleName());
                        }
                    }
                }, false);
        // setup() drives the activity through create, start, resume and visible, which adds the
        // first fragment and fires the callback.
        controller.setup();

        // Exactly one entry means the splash view was created once, with its logo visible.
        assertEquals(List.of("SplashScreenFragment"), logoShown);
        // current() returns null for an empty list, and null is not a SplashScreenFragment, so an
        // empty manager also satisfies this wait.
        assertTrue(AppRunner.waitFor(() -> !(current(activity) instanceof SplashScreenFragment)));
        List<String> texts = AppRunner.texts(activity);
        // The whole texts list is the failure message, so a wrong screen reports what it showed
        // instead.
        assertTrue(texts.toString(), texts.containsAll(List.of("Start now", "Already have an account? Log in")));
    }

    @Test
    public void withTheNewProductTourOnAFreshInstallShowsTheProductTour() {
        // The flag map is static, so it is reset in finally even when the wait fails, keeping
        // other tests on the welcome path.
        AppConfig.FeatureFlags.flags.put("new_product_tour", true);
        try {
            MainActivity activity = AppRunner.launch().get();

            assertTrue(AppRunner.waitFor(() -> AppRunner.texts(activity).containsAll(List.of("Real conversations", "Skip"))));
        } finally {
            AppConfig.FeatureFlags.flags.put("new_product_tour", false);
        }
    }

    /**
     * Takes the last fragment in the manager's list as the one on top, or null when no fragments
     * have been added.
     */
    private static Fragment current(MainActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
    }
}
