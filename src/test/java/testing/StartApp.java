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
 * (BaseApplication) and its launcher (MainActivity), waits until the first screen has settled,
 * prints the texts on screen and writes a PNG of the window to target/start/main.png.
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
            AppRunner.waitFor(() -> false, 3_000);
            System.out.println("Screen: " + activity.getClass().getSimpleName());
            for (String text : AppRunner.texts(activity)) {
                System.out.println("  " + text);
            }
            File png = AppRunner.screenshot(activity, new File("target/start/main.png"));
            System.out.println("Window: " + png.getAbsolutePath());
        } finally {
            backend.shutdown();
        }
    }
}
