package app.lesson.download2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.di.module.AppFilesDirProvider;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import testing.AppRunner;

/**
 * E3: at every start BaseApplication runs the injected StorageCleaner, which drops the downloaded content
 * under sd-os (learn languages, courses with their lessons, graphs, active courses) and keeps the review
 * sessions and the classified lesson errors.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StorageCleanerTest {
    private static final String[] FOLDERS = {"learn-language", "courses", "courses/lesson-locale", "graphs",
            "active-courses", "review-sessions", "classified-error"};

    @Test
    public void theStartDropsDownloadedContentAndKeepsReviewSessionsAndErrors() throws IOException {
        // Content left by an earlier run, laid in the app's no-backup folder before the app starts
        // (Robolectric keeps the package's data in <temp>/<package>-dataDir).
        File dataDir = RuntimeEnvironment.getTempDirectory()
                .createIfNotExists("com.cydelix.mobile.android.it-dataDir").toFile();
        File sdOs = new File(dataDir, "no_backup/sd-os");
        for (String folder : FOLDERS) {
            File dir = new File(sdOs, folder);
            dir.mkdirs();
            new File(dir, "entry.json").createNewFile();
        }

        Application app = RuntimeEnvironment.getApplication();

        assertEquals(sdOs.getAbsoluteFile(), AppFilesDirProvider.provideAppFilesDir(app).getAbsoluteFile());
        // The start cleans in the background: wait until the downloaded content is gone.
        assertTrue(AppRunner.waitFor(() -> List.of("review-sessions", "classified-error").containsAll(left(sdOs))));
        assertEquals(List.of("review-sessions", "classified-error"), left(sdOs));
    }

    private static List<String> left(File sdOs) {
        List<String> left = new ArrayList<>();
        for (String folder : FOLDERS) {
            if (new File(sdOs, folder + "/entry.json").exists()) left.add(folder);
        }
        return left;
    }
}
