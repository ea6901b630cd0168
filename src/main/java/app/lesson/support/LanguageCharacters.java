/*
 * Supplies static character tables per language code for text input: accent variants of a base
 * letter, and a set of extra punctuation or digit keys. getAccentVariants lower-cases the letter
 * with the language's locale and looks it up in a two-level map from language code to base letter
 * to variants. getExtraCharacters picks fixed lists by language. Both return new collections, so
 * callers may change them without touching the tables.
 */
package app.lesson.support;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class LanguageCharacters {

  /**
   * Common punctuation; getExtraCharacters adds it in every branch.
   */
  private static final List<String> punctuationMarks = Arrays
      .asList(".", ",", ";", ":", "-", "'", "!", "?", "@");

  /**
   * Added only for Spanish, after the common punctuation.
   */
  private static final List<String> invertedPunctuation = Arrays.asList("¡", "¿");

  /**
   * Added only for Russian, before the punctuation, so the digits come first in the ordered set.
   */
  private static final List<String> digits = Arrays
      .asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "0");

  /**
   * Maps language code to base letter to variant list; the static block fills it and the shown
   * code only reads it afterwards.
   */
  private static Map<String, Map<String, List<String>>> accentVariants = new HashMap<>();

  static {
    // Danish
    Map<String, List<String>> danish = new HashMap<>();
    // Keys are lowercase base letters, matching what getAccentVariants looks up after
    // lower-casing.
    danish.put("a", Arrays.asList("æ", "å"));
    danish.put("e", Arrays.asList("è", "é"));
    danish.put("o", Collections.singletonList("ø"));
    accentVariants.put("da", danish);
    // German
    Map<String, List<String>> german = new HashMap<>();
    german.put("a", Collections.singletonList("ä"));
    german.put("o", Collections.singletonList("ö"));
    german.put("u", Collections.singletonList("ü"));
    german.put("s", Collections.singletonList("ß"));
    german.put("e", Collections.singletonList("é"));
    accentVariants.put("de", german);
    // French
    Map<String, List<String>> french = new HashMap<>();
    french.put("a", Arrays.asList("à", "â", "æ"));
    french.put("c", Collections.singletonList("ç"));
    french.put("e", Arrays.asList("ê", "é", "è", "ë"));
    french.put("i", Arrays.asList("î", "ï"));
    french.put("o", Arrays.asList("ô", "œ"));
    french.put("u", Arrays.asList("û", "ù", "ü"));
    accentVariants.put("fr", french);
    // Italian
    Map<String, List<String>> italian = new HashMap<>();
    italian.put("e", Arrays.asList("è", "é"));
    italian.put("o", Arrays.asList("ó", "ò"));
    italian.put("a", Collections.singletonList("à"));
    italian.put("u", Collections.singletonList("ù"));
    italian.put("i", Collections.singletonList("ì"));
    accentVariants.put("it", italian);
    // Dutch
    Map<String, List<String>> dutch = new HashMap<>();
    dutch.put("a", Arrays.asList("ä", "á"));
    dutch.put("o", Arrays.asList("ö", "ó"));
    dutch.put("u", Arrays.asList("ü", "ú"));
    dutch.put("e", Arrays.asList("ë", "è", "é"));
    dutch.put("i", Arrays.asList("ï", "í"));
    dutch.put("y", Collections.singletonList("ý"));
    accentVariants.put("nl", dutch);
    // Norwegian
    Map<String, List<String>> norwegian = new HashMap<>();
    norwegian.put("a", Arrays.asList("æ", "å"));
    norwegian.put("e", Collections.singletonList("é"));
    norwegian.put("o", Collections.singletonList("ø"));
    accentVariants.put("no", norwegian);
    // Portuguese
    Map<String, List<String>> portuguese = new HashMap<>();
    portuguese.put("a", Arrays.asList("á", "ã", "à", "â"));
    portuguese.put("c", Collections.singletonList("ç"));
    portuguese.put("e", Arrays.asList("é", "ê"));
    portuguese.put("i", Collections.singletonList("í"));
    portuguese.put("o", Arrays.asList("ô", "ó", "õ"));
    portuguese.put("u", Arrays.asList("ú", "ü"));
    accentVariants.put("pt", portuguese);
    // Spanish
    Map<String, List<String>> spanish = new HashMap<>();
    spanish.put("a", Collections.singletonList("á"));
    spanish.put("e", Collections.singletonList("é"));
    spanish.put("i", Collections.singletonList("í"));
    spanish.put("o", Collections.singletonList("ó"));
    spanish.put("u", Arrays.asList("ú", "ü"));
    spanish.put("n", Collections.singletonList("ñ"));
    accentVariants.put("es", spanish);
    // Swedish
    Map<String, List<String>> swedish = new HashMap<>();
    swedish.put("a", Arrays.asList("ä", "å"));
    swedish.put("e", Collections.singletonList("é"));
    swedish.put("o", Collections.singletonList("ö"));
    swedish.put("u", Collections.singletonList("ü"));
    accentVariants.put("sv", swedish);
    // Turkish
    Map<String, List<String>> turkish = new HashMap<>();
    turkish.put("a", Collections.singletonList("â"));
    turkish.put("c", Collections.singletonList("ç"));
    turkish.put("g", Collections.singletonList("ğ"));
    // Unlike the other keys, this maps a dotless letter to a plain dotted one, so variants are not
    // always accented forms of their key.
    turkish.put("ı", Collections.singletonList("i"));
    turkish.put("s", Collections.singletonList("ş"));
    turkish.put("u", Collections.singletonList("ü"));
    turkish.put("o", Collections.singletonList("ö"));
    accentVariants.put("tr", turkish);
    // Polish
    Map<String, List<String>> polish = new HashMap<>();
    polish.put("a", Collections.singletonList("ą"));
    polish.put("c", Collections.singletonList("ć"));
    polish.put("e", Collections.singletonList("ę"));
    polish.put("l", Collections.singletonList("ł"));
    polish.put("n", Collections.singletonList("ń"));
    polish.put("o", Collections.singletonList("ó"));
    polish.put("s", Collections.singletonList("ś"));
    polish.put("z", Arrays.asList("ż", "ź"));
    accentVariants.put("pl", polish);
    // Russian
    Map<String, List<String>> russian = new HashMap<>();
    // Keys here are Cyrillic letters, so only Cyrillic input finds Russian variants.
    russian.put("е", Collections.singletonList("ё"));
    russian.put("ь", Collections.singletonList("ъ"));
    accentVariants.put("ru", russian);
  }

  public static Collection<String> getAccentVariants(String languageCode, String letter) {
    // Lower-cases with the language's own locale: with code tr, "I" becomes dotless "ı", which
    // then finds the Turkish entry mapping it to "i".
    letter = letter.toLowerCase(new Locale(languageCode));

    // An unknown language code and a letter without an entry both end in an empty list, never
    // null.
    Map<String, List<String>> c = accentVariants.get(languageCode);
    if (c != null) {
      List<String> strings = c.get(letter);
      if (strings != null) {
        // Copies the shared list, because the Arrays.asList and singletonList values in the table
        // cannot grow and must not be changed by callers.
        return new ArrayList<>(strings);
      }
    }
    return new ArrayList<>();
  }

  public static Set<String> getExtraCharacters(String languageCode) {
    // LinkedHashSet keeps insertion order and drops duplicates, so keys come out in the order each
    // branch adds them.
    Set<String> list = new LinkedHashSet<>();
    // A null code makes the String switch throw NullPointerException. Example: "ru" yields the 10
    // digits then the 9 marks, 19 entries; "es" yields 9 marks plus 2 inverted ones, 11 entries.
    switch (languageCode) {
      case "es":
        list.addAll(punctuationMarks);
        list.addAll(invertedPunctuation);
        break;
      case "ru":
        list.addAll(digits);
        list.addAll(punctuationMarks);
        break;
      default:
        list.addAll(punctuationMarks);
    }
    return list;
  }
}
