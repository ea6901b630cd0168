package app.lesson.download2;

import static org.junit.Assert.assertEquals;

import app.di.module.AppFilesDirProvider;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.AppGraph;

/**
 * E3: at every start BaseApplication runs the injected StorageCleaner, which drops the downloaded content
 * under sd-os (learn languages, courses with their lessons, graphs, active courses) and keeps the review
 * sessions and the classified lesson errors.
 */
@RunWith(RobolectricTestRunner.class)
public class StorageCleanerTest {
    private static final String[] FOLDERS = {"learn-language", "courses", "courses/lesson-locale", "graphs",
            "active-courses", "review-sessions", "classified-error"};

    @Test
    public void startupCleaningDropsDownloadedContentAndKeepsReviewSessionsAndErrors() throws IOException {
        File sdOs = AppFilesDirProvider.provideAppFilesDir(RuntimeEnvironment.getApplication());
        // BaseApplication has started its own cleaning in the background; let it end first.
        testing.AppRunner.waitFor(() -> false, 1_000);
        for (String folder : FOLDERS) {
            File dir = new File(sdOs, folder);
            dir.mkdirs();
            new File(dir, "entry.json").createNewFile();
        }

        new AppGraph().storageCleaner().clean().blockingAwait();

        List<String> left = new ArrayList<>();
        for (String folder : FOLDERS) {
            if (new File(sdOs, folder + "/entry.json").exists()) left.add(folder);
        }
        assertEquals(List.of("review-sessions", "classified-error"), left);
    }
}
