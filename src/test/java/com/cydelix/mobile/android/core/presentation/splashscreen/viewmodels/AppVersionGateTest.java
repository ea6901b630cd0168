package com.cydelix.mobile.android.core.presentation.splashscreen.viewmodels;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.cydelix.mobile.android.core.data.entities.ApiClientConfig;
import com.cydelix.mobile.android.core.data.entities.AppVersionStatus;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import testing.AppGraph;

/**
 * A2 app version gate: the client config status the splash screen reads opens the should-update,
 * must-update or deprecated screen; must-update's button opens this app in the Play Store. (The stand-in
 * backend only answers "ok" for the app's fixed version, so the status is handed to the splash screen's
 * own consumer.)
 */
@RunWith(RobolectricTestRunner.class)
public class AppVersionGateTest {
    private AppGraph.Screens screens;

    @Before
    public void setUp() {
        screens = new AppGraph().screens();
    }

    @Test
    public void shouldUpdateShowsTheDismissableUpdateScreen() throws Exception {
        assertEquals(List.of("ShouldUpdateAppScreen"), afterStatus(AppVersionStatus.SHOULD_UPDATE));
    }

    @Test
    public void mustUpdateBlocksAndItsButtonOpensThePlayStore() throws Exception {
        assertEquals(List.of("MustUpdateAppScreen"), afterStatus(AppVersionStatus.MUST_UPDATE));

        screens.mustUpdate().getClickListener().onClick(null);

        Intent store = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + RuntimeEnvironment.getApplication().getPackageName(),
                store.getDataString());
    }

    @Test
    public void deprecatedShowsTheDeprecatedScreen() throws Exception {
        assertEquals(List.of("DeprecatedAppScreen"), afterStatus(AppVersionStatus.DEPRECATED));
    }

    private List<String> afterStatus(AppVersionStatus status) throws Exception {
        new ClientConfigConsumer(screens.splash()).accept(new ApiClientConfig(status));
        return screens.fragmentNames();
    }
}
