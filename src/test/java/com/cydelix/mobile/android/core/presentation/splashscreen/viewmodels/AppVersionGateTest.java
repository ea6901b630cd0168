package com.cydelix.mobile.android.core.presentation.splashscreen.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.cydelix.mobile.android.core.data.entities.ApiClientConfig;
import com.cydelix.mobile.android.core.data.entities.AppVersionStatus;
import com.cydelix.mobile.android.core.presentation.MainActivity;
import com.cydelix.mobile.android.core.presentation.splash.screens.SplashScreenFragment;
import com.cydelix.mobile.android.core.presentation.update.screen.ShouldUpdateAppScreen;
import com.cydelix.mobile.android.it.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import stubs.server.StandInBackend;
import testing.AppGraph;
import testing.AppRunner;

/**
 * A2 app version gate: the client config status the splash screen reads opens the should-update dialog
 * over the screen the app goes on to, or the must-update or deprecated screen; must-update's button opens
 * this app in the Play Store. (The blocking statuses are handed to the splash screen's own consumer.)
 */
@RunWith(RobolectricTestRunner.class)
public class AppVersionGateTest {
    /**
     * Assigned by afterStatus; null until that runs.
     */
    private AppGraph.Screens screens;

    @Test
    public void shouldUpdateShowsItsDialogOverTheNextScreenUntilDismissed() throws Exception {
        // Only this case needs the backend, and the finally block shuts it down even when an
        // assertion fails.
        StandInBackend backend = StandInBackend.startForApp();
        try {
            backend.setAppVersionStatus("should_update");
            MainActivity activity = AppRunner.launch().get();

            // Waits until the container holds a screen other than the splash and the dialog is
            // showing, which proves the dialog appears over the next screen.
            assertTrue(AppRunner.waitFor(() -> screen(activity) != null && !(screen(activity) instanceof SplashScreenFragment)
                    && shouldUpdate(activity) != null && shouldUpdate(activity).isShowing()));
            // Kept so the test can check that closing the dialog does not swap the screen.
            Fragment next = screen(activity);
            Dialog dialog = shouldUpdate(activity);
            assertEquals("A new version of the app is available.",
                    ((TextView) dialog.findViewById(R.id.app_should_update_message)).getText().toString());

            dialog.findViewById(R.id.app_should_update_close_btn).performClick();

            assertTrue(AppRunner.waitFor(() -> shouldUpdate(activity) == null));
            // The same fragment instance must remain after the dialog closes, and it must still be
            // visible.
            assertSame(next, screen(activity));
            assertTrue(next.isVisible());
        } finally {
            backend.shutdown();
        }
    }

    @Test
    public void mustUpdateBlocksAndItsButtonOpensThePlayStore() throws Exception {
        assertEquals(List.of("MustUpdateAppScreen"), afterStatus(AppVersionStatus.MUST_UPDATE));

        // Calls the must-update button's listener directly, passing no view.
        screens.mustUpdate().getClickListener().onClick(null);

        // The store intent is started from the application, so the test reads it from the
        // application shadow.
        Intent store = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The market URI has to carry this app's package name.
        assertEquals("market://details?id=" + RuntimeEnvironment.getApplication().getPackageName(),
                store.getDataString());
    }

    @Test
    public void deprecatedShowsTheDeprecatedScreen() throws Exception {
        assertEquals(List.of("DeprecatedAppScreen"), afterStatus(AppVersionStatus.DEPRECATED));
    }

    private List<String> afterStatus(AppVersionStatus status) throws Exception {
        screens = new AppGraph().screens();
        // The consumer gets the status directly, with no backend involved.
        new ClientConfigConsumer(screens.splash()).accept(new ApiClientConfig(status));
        return screens.fragmentNames();
    }

    /** The screen in the activity's screen container. */
    private static Fragment screen(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.core_container);
    }

    /** The should-update dialog, or null when none is shown. */
    private static Dialog shouldUpdate(MainActivity activity) {
        // The should-update dialog fragment is looked up by a tag equal to its class's canonical
        // name.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(ShouldUpdateAppScreen.class.getCanonicalName());
        // A DialogFragment can exist before its dialog does, so this can also return null while
        // the fragment is still present.
        return fragment == null ? null : ((DialogFragment) fragment).getDialog();
    }
}
