package testing;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.cydelix.mobile.android.core.presentation.MainActivity;
import com.cydelix.mobile.android.core.presentation.splash.screens.SplashScreenFragment;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.StandInBackend;

/**
 * The start command (README "Start"): starts the stand-in backend, then the app from its manifest
 * (BaseApplication) and its launcher (MainActivity), shows the splash screen,
 * prints the texts on screen and writes a PNG of the window to target/start/main.png; then, once the
 * splash screen has routed on, the same for the next screen (target/start/after-splash.png).
 * Run it with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        StandInBackend backend = StandInBackend.startForApp();
        try {
            ActivityController<MainActivity> controller = AppRunner.launch();
            Activity activity = controller.get();
            show(activity, "start", new File("target/start/main.png"));
            // the splash screen routes on once the session, the user and the configuration are loaded
            AppRunner.waitFor(() -> !splashShown(controller.get()));
            show(activity, "after the splash screen", new File("target/start/after-splash.png"));
        } finally {
            backend.shutdown();
        }
    }

    private static boolean splashShown(MainActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.isEmpty() || fragments.get(fragments.size() - 1) instanceof SplashScreenFragment;
    }

    private static void show(Activity activity, String when, File file) throws Exception {
        System.out.println("Screen at " + when + ": " + activity.getClass().getSimpleName());
        for (String text : AppRunner.texts(activity)) {
            System.out.println("  " + text);
        }
        System.out.println("Window: " + AppRunner.screenshot(activity, file).getAbsolutePath());
    }
}
