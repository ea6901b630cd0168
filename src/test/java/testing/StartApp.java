package testing;

import android.app.Activity;

import com.cydelix.mobile.android.core.presentation.MainActivity;

import java.io.File;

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
            AppRunner.waitFor(() -> AppRunner.topScreen(controller.get()) != null
                    && !"SplashScreenFragment".equals(AppRunner.topScreen(controller.get())));
            show(activity, "after the splash screen", new File("target/start/after-splash.png"));
        } finally {
            backend.shutdown();
        }
    }

    private static void show(Activity activity, String when, File file) throws Exception {
        System.out.println("Screen at " + when + ": " + activity.getClass().getSimpleName());
        for (String text : AppRunner.texts(activity)) {
            System.out.println("  " + text);
        }
        System.out.println("Window: " + AppRunner.screenshot(activity, file).getAbsolutePath());
    }
}
