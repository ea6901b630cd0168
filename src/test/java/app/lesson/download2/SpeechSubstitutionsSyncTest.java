package app.lesson.download2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cydelix.mobile.android.core.common.media.entities.LookupTableEntry;
import com.cydelix.mobile.android.core.common.media.entities.SpeechRecognizerData;
import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination;

import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandInBackend;
import testing.AppGraph;

/**
 * F3/F4 speech recognition substitutions: the substitutions of the learn language are downloaded at start and
 * stored, and the speaking exercises then load them from the device (the substitutions the matcher uses).
 */
@RunWith(RobolectricTestRunner.class)
public class SpeechSubstitutionsSyncTest {
    private StandInBackend backend;
    private AppGraph app;

    @Before
    public void setUp() throws Exception {
        backend = StandInBackend.startForApp();
        app = new AppGraph();
        // blockingGet waits for the fetch, so it has finished before the test body starts.
        app.languageCombinations().fetch(new ApiLanguageCombination("en", "ITA", false, false)).blockingGet();
    }

    @After
    public void tearDown() throws Exception {
        // Stops the backend started in setUp, once per test.
        backend.shutdown();
    }

    @Test
    public void downloadedSubstitutionsAreLoadedForTheSpeakingExercises() {
        // blockingAwait waits for the sync to finish before the read below and rethrows any sync
        // error, which fails the test.
        app.speechFilesSync().sync().subscribeOn(Schedulers.io()).blockingAwait();

        SpeechRecognizerData italian = app.speechSubstitutions().get().subscribeOn(Schedulers.io()).blockingGet()
                .getSpeechRecognizerData();
        assertEquals(4, italian.getCharacterSubstitutions().size());
        assertTrue(italian.getLookupTable().contains(new LookupTableEntry("\\b1\\b", "uno")));
    }
}
