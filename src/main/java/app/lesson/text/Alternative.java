/*
 * Holds one answer alternative: its source text, the formatting ranges and markup-free text that
 * LessonTextParser derives from that source, and whether the alternative counts as accepted.
 */
package app.lesson.text;

import app.lesson.support.LessonTextParser;

import java.util.List;

public class Alternative {

    private List<Span> tokens;
    private String rawText;
    private String text;
    private boolean accepted;

    /**
     * Leaves tokens and rawText null and accepted false; only text is set, to an empty string.
     */
    public Alternative() {
        text = "";
    }

    public void setAccepted(boolean accepted) {
        this.accepted = accepted;
    }

    public List<Span> getTokens() {
        return tokens;
    }

    public String getText() {
        return text;
    }

    public boolean isAccepted() {
        return accepted;
    }

    @Override
    public String toString() {
        return text;
    }

    public String getRawText() {
        return rawText;
    }

    public Alternative(String source, boolean accepted) {
        rawText = source;
        this.accepted = accepted;
        tokens = LessonTextParser.parseFormatRanges(source);
        text = LessonTextParser.stripMarkup(source);
    }
}
