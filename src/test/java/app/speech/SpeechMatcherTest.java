package app.speech;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cydelix.mobile.android.core.common.media.entities.CharacterSubstitution;
import com.cydelix.mobile.android.core.common.media.entities.LookupTableEntry;
import com.cydelix.mobile.android.core.common.media.entities.SpeechRecognitionSubstitutionsData;
import com.cydelix.mobile.android.core.common.media.entities.SpeechRecognizerData;

import java.util.List;

import org.junit.Test;

/**
 * F1 speaking exercises: a recognised candidate counts as the expected text when, after normalising both,
 * the weighted edit distance is at most 1 or at most a fifth of the longer text. Italian substitutions as
 * the backend serves them.
 */
public class SpeechMatcherTest {
    private static final SpeechRecognitionSubstitutionsData ITALIAN = new SpeechRecognitionSubstitutionsData(
            new SpeechRecognizerData(
                    List.of(new CharacterSubstitution('à', 'a', 0.2), new CharacterSubstitution('è', 'e', 0.2)),
                    List.of(new LookupTableEntry("\\b3\\b", "tre"))));

    private final SpeechMatcher matcher = SpeechMatcherFactory.create().get();

    private boolean matches(String expected, String recognised) {
        return matcher.matches(expected, recognised, ITALIAN);
    }

    @Test
    public void bracketsPunctuationSpacesAndCaseAreIgnored() {
        assertTrue(matches("Buongiorno, signora! (formal)", "buongiorno signora"));
    }

    @Test
    public void theLookupTableSpellsOutNumbers() {
        assertTrue(matches("3 gatti", "tre gatti"));
    }

    @Test
    public void accentSubstitutionsAreCheapOnlyFromExpectedToRecognised() {
        assertTrue(matches("è là", "e la"));
        assertFalse(matches("e la", "è là"));
    }

    @Test
    public void beyondOneEditTheDifferenceMustStayWithinAFifthOfTheText() {
        assertTrue(matches("gatto", "gatti"));
        assertFalse(matches("gatto", "getti"));
        assertTrue(matches("buongiorno amici", "buongiorna amico"));
    }
}
