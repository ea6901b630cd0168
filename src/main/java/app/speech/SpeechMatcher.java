/*
 * Decides whether recognized speech matches an expected text. Both strings are normalized the same
 * way: innermost bracketed parts are removed, lookup-table regex replacements are applied, the
 * text is NFC-composed, and non-letters are stripped before lower-casing. A weighted edit distance
 * then compares them, using per-character-pair costs from the substitution data.
 */
package app.speech;

import app.lesson.support.LevenshteinDistance;

import com.cydelix.mobile.android.core.common.media.entities.CharacterSubstitution;
import com.cydelix.mobile.android.core.common.media.entities.LookupTableEntry;
import com.cydelix.mobile.android.core.common.media.entities.SpeechRecognitionSubstitutionsData;

import java.text.Normalizer;
import java.util.List;

public class SpeechMatcher {

  private LevenshteinDistance similarity = new LevenshteinDistance();

  SpeechMatcher() { }

  boolean matches(String speech, String text,
      SpeechRecognitionSubstitutionsData data) {

    final List<LookupTableEntry> lookupTable = data.getSubstitutions().getLookupTable();
    final List<CharacterSubstitution> substitutions =
        data.getSubstitutions().getCharacterSubstitutions();
    final String a = normalizeText(speech, lookupTable);
    final String b = normalizeText(text, lookupTable);

    // cost of replacing one character by another
    double distance = similarity
        .editDistance(a, b, (c1, c2) -> {
          if (c1.equals(c2)) {
            return 0d;
          }
          // Only the first substitution whose from and to both match counts, and it is
          // directional: a rule from x to y is not used for y to x.
          for (CharacterSubstitution substitution : substitutions) {
            if (c1.equals(substitution.getFrom()) && c2.equals(substitution.getTo())) {
              return substitution.getCost();
            }
          }
          return 1d;
        });

    // An absolute distance of at most 1, such as one plain substitution, passes outright; larger
    // distances pass only if normalizedDistance is at most 0.2.
    return distance <= 1d || isWithinThreshold(distance, a, b);
  }

  private static String normalizeText(String text, List<LookupTableEntry> lookupTable) {
    return Normalizer.normalize(applyLookupTable(lookupTable, text.replaceAll("\\([^()]*\\)", "")),
        Normalizer.Form.NFC)
        .replaceAll("[^\\p{L}]", "").toLowerCase();
  }

  private static String applyLookupTable(List<LookupTableEntry> lookupTable,
      String text) {
    String normalizedText = text;
    for (LookupTableEntry entry : lookupTable) {
      normalizedText = normalizedText.replaceAll(entry.getPattern(), entry.getReplacement());
    }
    return normalizedText;
  }

  private boolean isWithinThreshold(double distance, String a, String b) {
    double maxDistance = 0.2;
    return similarity.normalizedDistance(distance, a, b) <= maxDistance;
  }
}
