/*
 * Marks learning text for display by wrapping parts of it in double parentheses, depending on the
 * trainer type. Text is split at the first brace group; only the part before it is rewritten, and
 * the brace part is appended unchanged.
 */
package com.cydelix.mobile.android.core.domain.entities.mapper;

import com.cydelix.mobile.android.core.data.entities.caltatec.TrainerType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;

/**
 * Text formatting rules
 *
 */
public class DefaultTextFormatter implements ItemTextFormatter {

    /**
     * Finds word tokens for WORDORDER text: the trimmed matches of Ich bin hier are Ich, bin and
     * hier, and characters outside any match, such as a full stop after the last word, are
     * dropped.
     */
    private static Pattern wordPattern = Pattern.compile("(^\\W*\\w+|\\w+\\s+\\W+|\\w+\\S+\\w+)");
    /**
     * Trainer types whose text is never wrapped; only a leading empty pair of parentheses is
     * removed for them.
     */
    private static List<TrainerType> wordTypes = Arrays.asList(TrainerType.DIALOG, TrainerType.GROUPSORT, TrainerType.CARD, TrainerType.SORTLIST, TrainerType.TEXTDICTATE, TrainerType.TABLE);
    private static List<TrainerType> matchingTypes = Arrays.asList(TrainerType.MATCHING, TrainerType.CONJUGATION);

    DefaultTextFormatter() {
    }

    @Override
    public String format(String text, TrainerType type) {
        // Underscore text in matching and conjugation trainers is returned untouched, brace part
        // included.
        if(hasUnderscore(text) && containsType(type, matchingTypes)){
            return text;
        }

        String prefix = beforeBraces(text);
        String postfix = afterBraces(text);

        if (startsWithEmptyParens(prefix)) {
            // A leading () means nothing is wrapped: for example, () Hund becomes Hund.
            prefix = prefix.substring(2).trim();
        } else if (isNotDoubled(prefix) && notContainsType(type, wordTypes)) {
            if (startsWithParen(prefix)) {
                if (hasSpacedParen(prefix)) {
                    // Example: (der) Hund loses its opening parenthesis and becomes der ((Hund)).
                    prefix = prefix.replace("(", "")
                            .replace(") ", " ((")
                            + "))";
                } else {
                    // Example: (der)Hund becomes der((Hund)).
                    prefix = prefix.replace("(", "")
                            .replace(")", "((")
                            + "))";
                }
            } else if (type == TrainerType.WORDORDER && !findWords(prefix).isEmpty()) {
                // The isEmpty check guards this call, since Kotlin's reduce throws on an empty
                // list; each word is wrapped and the pieces are joined with single spaces.
                prefix = CollectionsKt.reduce(
                        splitWords(prefix),
                        (p, c) -> p + " " + c);
            } else {
                // Example: Hund becomes ((Hund)).
                prefix = "((" + prefix + "))";
            }
        }

        // Removes the empty wrapper left by an empty prefix, so {x} comes back as {x} and not
        // (()){x}.
        return (prefix + postfix).replace("(())", "");
    }

    private boolean hasSpacedParen(String prefix) {
        return prefix.contains(") ");
    }

    private boolean startsWithParen(String prefix) {
        return prefix.trim().startsWith("(");
    }

    private boolean startsWithEmptyParens(String prefix) {
        return prefix.trim().startsWith("()");
    }

    private List<String> wrapWords(List<String> split) {
        return CollectionsKt.map(split, s -> "((" + s + "))");
    }

    private List<String> splitWords(String text) {
        return wrapWords(findWords(text));
    }

    private List<String> findWords(String text) {
        Matcher matcher = wordPattern.matcher(text);
        List<String> words = new ArrayList<>();
        while (matcher.find()) words.add(matcher.group().trim());
        return words;
    }

    private boolean hasUnderscore(String postfix) {
        return postfix.contains("_");
    }

    private boolean isNotDoubled(String prefix) {
        return !prefix.contains("((");
    }

    private boolean notContainsType(TrainerType type, List<TrainerType> types) {
        return !containsType(type, types);
    }

    private boolean containsType(TrainerType type, List<TrainerType> types) {
        return types.contains(type);
    }

    private String beforeBraces(String text) {
        // A space before the brace stays with the postfix, so Hund {x} splits into Hund and " {x}"
        // and formats as ((Hund)) {x}; both helpers use the same split so prefix plus postfix
        // rebuilds the text.
        int pos = text.indexOf(" {");
        if (pos == -1) {
            pos = text.indexOf("{");
        }
        if (pos == -1) {
            return text;
        } else {
            return text.substring(0, pos);
        }
    }

    private String afterBraces(String text) {
        int pos = text.indexOf(" {");
        if (pos == -1) {
            pos = text.indexOf("{");
        }
        if (pos == -1) {
            return "";
        } else {
            return text.substring(pos, text.length());
        }
    }
}
