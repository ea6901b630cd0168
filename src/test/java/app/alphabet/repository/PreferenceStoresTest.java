/*
 * Writes through one AppGraph and reads through a new AppGraph, so a value passes only if it
 * reached the preference storage and not just the first graph's objects. Each store is first read
 * before anything is saved and must return null.
 */
package app.alphabet.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cydelix.mobile.android.core.data.entities.ApiAuth;
import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination;
import com.cydelix.mobile.android.core.data.entities.CurrentLesson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppGraph;

/**
 * L4: the rx-preferences stores in <package>.sharedprefs. What is stored survives a restart (a new
 * graph), and "nothing stored" reads as absent, which routing and login rely on (C3, C6, B3, D1).
 */
@RunWith(RobolectricTestRunner.class)
public class PreferenceStoresTest {
    private final AppGraph app = new AppGraph();

    @Test
    public void theAuthIsKeptAcrossRestartsUntilLogoutRemovesIt() {
        // Nothing saved yet, so the stored auth reads as null.
        assertNull(app.auth().get().blockingGet());

        ApiAuth auth = new ApiAuth("token-1", "user-1");
        app.auth().saveAuth(auth).blockingAwait();
        assertEquals(auth, new AppGraph().auth().get().blockingGet());

        // Once observeAuth completes, a freshly built graph finds no auth.
        app.auth().observeAuth().blockingAwait();
        assertNull(new AppGraph().auth().get().blockingGet());
    }

    @Test
    public void theLanguageCombinationIsAbsentUntilChosenAndThenKept() {
        LanguageCombinationRepository combinations = app.languageCombinations();
        assertNull(combinations.get().blockingGet());

        ApiLanguageCombination italianForEnglish = new ApiLanguageCombination("en", "ITA", false, false);
        // Calling fetch with the combination is what stores it; blockingGet waits for that.
        combinations.fetch(italianForEnglish).blockingGet();

        assertEquals(italianForEnglish, new AppGraph().languageCombinations().get().blockingGet());
    }

    @Test
    public void theCurrentLessonIsFoundOnlyForItsLanguagePairUntilCleared() {
        CurrentLessonStore currentLessons = app.currentLessons();
        assertNull(currentLessons.getCurrentLesson("en", "ITA").blockingGet());

        CurrentLesson lesson = new CurrentLesson("overview-1", "course-1", "lesson-1", "include-1", "en", "ITA");
        currentLessons.saveCurrentLesson(lesson).blockingAwait();
        assertEquals(lesson, new AppGraph().currentLessons().getCurrentLesson("en", "ITA").blockingGet());
        // The same lesson asked for under another locale reads null, since the lookup matches both
        // languages.
        assertNull(currentLessons.getCurrentLesson("de", "ITA").blockingGet());

        currentLessons.clearCurrentLesson().blockingAwait();
        // Cleared, it is gone for its own language pair as well.
        assertNull(currentLessons.getCurrentLesson("en", "ITA").blockingGet());
    }
}
