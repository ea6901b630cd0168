package app.lesson.support;

import android.util.Pair;

import app.lesson.text.Alternative;
import app.lesson.text.Span;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LessonTextParser {

  /**
   * Parses the provided text and creates a list of alternatives (segments) according to the rules.
   *
   * @param text text to parse
   * @return a list of alternatives
   */
  public static List<Alternative> parseSegments(String text) {
    List<Alternative> alternatives = new ArrayList<>();
    // A bold '**...**' or quoted '"..."' run is one segment (shortest match); otherwise a word
    // with its surrounding whitespace. 'Say "good day" now' gives 'Say ', '"good day"', ' now'.
    Pattern pattern = Pattern
        .compile("(\\*{2}.+?\\*{2})|(\".+?\")|(\\s*[\\S]*\\s*)");
    Matcher matcher = pattern.matcher(text);
    while (matcher.find()) {
      // The third alternative can match the empty string, e.g. at the end of the text; those
      // matches are skipped.
      if (matcher.group(0) != null && matcher.group(0).length() > 0) {
        alternatives.add(new Alternative(matcher.group(0), true));
      }
    }
    return alternatives;
  }

  /**
   * Parses the provided text and creates a list of alternatives according to the rules.
   *
   * @param text the text to parse
   * @return a list of alternatives
   */
  public static List<Alternative> parseAlternatives(String text) {
    List<Alternative> alternatives = new ArrayList<>();
    // Group 2 is the text inside '((...))'. Group 1 and 3 hold the last outer marker on each side;
    // it is kept only when both sides match and it is nonempty.
    Pattern pattern = Pattern.compile("^(\\*\\*|\")*\\(\\((.*)\\)\\)(\\*\\*|\")*$");
    Matcher matcher = pattern.matcher(text);
    String text1;
    String marker = "";
    if (matcher.matches()) {
      text1 = matcher.group(2);
      if (matcher.group(1) != null && !matcher.group(1).isEmpty() &&
          matcher.group(1).equals(matcher.group(3))) {
        // The marker is rewrapped around every option: '**((cat|*dog))**' gives '**cat**'
        // unaccepted and '**dog**' accepted.
        marker = matcher.group(1);
      }
    } else {
      text1 = text;
    }

    if (text1.contains("|")) {
      String[] options = text1.split("\\|");
      boolean hasAccepted = false;
      for (String option : options) {
        // Options are trimmed first, so spaces around '|' never reach the marker check.
        Pair<String, Boolean> markedAndAccepted = parseOptionMarker(option.trim());
        if (markedAndAccepted.second) {
          hasAccepted = true;
        }
        String text2 = marker + markedAndAccepted.first + marker;
        alternatives.add(new Alternative(text2, markedAndAccepted.second));
      }
      // When no option carries a marker, every option counts as accepted.
      if (!hasAccepted) {
        for (Alternative alternative : alternatives) {
          alternative.setAccepted(true);
        }
      }
    } else {
      Pair<String, Boolean> markedAndAccepted = parseOptionMarker(text1);
      String text2 = marker + markedAndAccepted.first + marker;
      // A single option is always accepted, marked or not; its marker is still stripped.
      alternatives.add(new Alternative(text2, true));
    }

    return alternatives;
  }

  /**
   * Parses the provided text and creates a list of format ranges according to the rules.
   *
   * @param text the text to parse
   * @return a list of format ranges
   */
  public static List<Span> parseFormatRanges(String text) {
    List<Span> ranges = new ArrayList<>();

    String base = text;
    // process quoted markup first
    while (base.indexOf("\"") >= 0) {
      // 34 is the char code of '"'.
      int start = base.indexOf(34);
      int end = base.indexOf('"', start + 1);
      // An unclosed marker discards every range found so far.
      if (end < 0) {
        return new ArrayList<>();
      }
      Pattern p = Pattern.compile("(\\*\\*|\")");
      int correctedStart = p.matcher(base.substring(0, start + 1)).replaceAll("").length();
      int correctedEnd = p.matcher(base.substring(0, end + 1)).replaceAll("").length();
      base = base.substring(0, start) + base.substring(start + 1, end) +
          base.substring(end + 1, base.length());
      Span actualRange = new Span(correctedStart, correctedEnd, 1);
      ranges.add(actualRange);
    }

    // process inline markup
    while (base.indexOf("**") >= 0) {
      int start = base.indexOf("**");
      int end = base.indexOf("**", start + 2);
      if (end < 0) {
        return new ArrayList<>();
      }
      Pattern p = Pattern.compile("(\\*\\*|\")");
      int correctedStart = p.matcher(base.substring(0, start + 2)).replaceAll("").length();
      int correctedEnd = p.matcher(base.substring(0, end + 2)).replaceAll("").length();
      base = base.substring(0, start) + base.substring(start + 2, end) +
          base.substring(end + 2, base.length());
      Span actualRange = new Span(correctedStart, correctedEnd, 0);
      ranges.add(actualRange);
    }
    return ranges;
  }

  /**
   * Removes all pairs of empty brackets.
   *
   * @param string the string to parse
   * @return string with removed empty brackets
   */
  public static String removeEmptyBrackets(String string) {
    Pattern pattern = Pattern.compile("\\(\\)");
    Matcher matcher = pattern.matcher(string);
    return matcher.replaceAll("");
  }

  /**
   * Removes initial empty brackets from the string.
   *
   * @param string string to parse
   * @return string with initial empty brackets removed
   */
  public static String stripLeadingEmptyBrackets(String string) {
    // Removes only one leading pair: '()()x' becomes '()x'.
    if (string.startsWith("()")) {
      return string.substring(2);
    }
    return string;
  }

  /**
   * Removes popup markers.
   *
   * @param string the string to parse
   * @return string with removed markers
   */
  public static String removePopupMarkers(String string) {
    return string.replaceAll("\\{popup\\}", "");
  }

  /**
   * Removes duplicate spaces.
   *
   * @param string the string to parse
   * @return string with removed duplicate spaces
   */
  public static String collapseSpaces(String string) {
    // Any run of two or more whitespace characters, tabs and newlines included, becomes one space;
    // a single tab is kept.
    return Pattern.compile("\\s{2,}").matcher(string).replaceAll(" ");
  }

  /**
   * Replaces curly braces with round brackets.
   *
   * @param string the string to parse
   * @return parsed string
   */
  public static String normalizeBraces(String string) {
    return string.replaceAll("\\{", "(").replaceAll("\\}", ")");
  }

  /**
   * Separates the prompt and the answer of a sentence.
   *
   * @param sentence the string to parse
   * @return a list containing the prompt and answer respectively
   */
  public static List<String> splitPromptAnswer(String sentence) {
    List<String> promptAnswer = new ArrayList<>();

    // Empty brackets go first, so 'a () b' ends as 'a b'.
    String updatedSentence = collapseSpaces(LessonTextParser.removeEmptyBrackets(sentence));

    String prompt;
    String answer;
    // Needs an underscore with text after it, or a space; otherwise the indexing throws. Text
    // after a second underscore is dropped.
    if (updatedSentence.contains("_")) {
      prompt = updatedSentence.split("_")[0];
      answer = updatedSentence.split("_")[1];
    } else {
      int index = updatedSentence.indexOf(" ");
      prompt = updatedSentence.substring(0, index);
      answer = updatedSentence.substring(index + 1, updatedSentence.length());
    }

    // A bracket split across the halves is rebalanced: '((Ich_bin))' gives 'Ich' and '((bin))'.
    if (prompt.contains("((") && !prompt.contains("))")) {
      Pattern pattern = Pattern.compile("\\(\\(");
      Matcher matcher = pattern.matcher(prompt);
      prompt = matcher.replaceAll("");
    }
    if (answer.contains("))") && !answer.contains("((")) {
      answer = "((" + answer;
    }
    promptAnswer.add(0, prompt);
    promptAnswer.add(1, answer);

    return promptAnswer;
  }


  /**
   * Strips the markup from strings and replaces curly braces with round brackets.
   *
   * @param string the string to parse
   * @return the string with removed markup
   */
  public static String stripMarkup(String string) {
    Pattern p = Pattern.compile("(\\*\\*|\")");
    Matcher matcher = p.matcher(string);
    string = matcher.replaceAll("");
    // Only text containing '((' passes through InlineMarkerFormatter, and braces are converted
    // afterwards, so it never sees them as brackets.
    if (string.indexOf("((") != -1) {
      string = InlineMarkerFormatter.format(string);
    }
    return normalizeBraces(string);
  }

  /**
   * Removes a leading option marker ("*" or "#").
   *
   * @param string the string to parse
   * @return pair of the string with the option marker removed and a boolean indicating whether
   * a marker was found
   */
  public static Pair<String, Boolean> parseOptionMarker(String string) {
    // One leading '*' after optional whitespace is a marker; '**bold**' is not, but '***bold**' is
    // and yields '**bold**'. Leading whitespace is kept.
    Pattern pattern1 = Pattern.compile("^(^\\s*)(\\*)(\\*\\*|[^\\*])(.*)");
    Pattern pattern2 = Pattern.compile("^(\\s*)#(.*)");
    Matcher matcher1 = pattern1.matcher(string);
    Matcher matcher2 = pattern2.matcher(string);
    if (matcher1.matches()) {
      String text = matcher1.group(1) + matcher1.group(3) + matcher1.group(4);
      return new Pair<>(text, true);
    } else if (matcher2.matches()) {
      String text = matcher2.group(1) + matcher2.group(2);
      return new Pair<>(text, true);
    } else {
      return new Pair<>(string, false);
    }
  }
}
