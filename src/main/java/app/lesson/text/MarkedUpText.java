/*
 * Splits lesson text into an ordered list of segments: plain bubble text, and bracketed ((...))
 * groups that carry answer alternatives, optionally wrapped in ** or quote marks. The constructor
 * cleans the text and then parses it. Both output methods rebuild one string by walking the
 * segments in order.
 */
package app.lesson.text;

import app.lesson.support.LessonTextParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A text object with markup, split into segments: bubble segments of plain text
 * and segments in double parentheses that offer text alternatives for user input.
 */
public class MarkedUpText {

    private String source;
    private List<TextSegment> segments;

    private boolean singleBubble;

    public MarkedUpText(String source) {
        // get rid of leading empty parens
        source = LessonTextParser.stripLeadingEmptyBrackets(LessonTextParser.removePopupMarkers(source));
        this.source = source;

        segments = parseSegments(source);
        // True when parsing yields a single bubble, as for text with no bracketed group.
        singleBubble = segments.size() == 1 && segments.get(0).isBubble();
    }

    @Override
    public String toString() {
        return segments.toString();
    }

    private List<TextSegment> parseSegments(String source) {
        List<TextSegment> segments = new ArrayList<>();

        Pattern pattern = Pattern.compile(
                ".*?[^\\(\\(]*?((?:\\*\\*|\")*\\(\\(.*?\\){2,3}(?:\\*\\*|\")*)",
                Pattern.DOTALL);
        Matcher matcher = pattern.matcher(source);

        // The leading lazy .*? lets lookingAt succeed whenever a group appears anywhere. reset is
        // needed because lookingAt advanced the matcher, and find must start again from the
        // beginning.
        if (matcher.lookingAt()) {
            matcher.reset();
            // Each find covers the text since the previous match, up to and including the next
            // group with its wrappers. For example, Hi ((x)) there yields the chunk Hi ((x)),
            // which becomes the bubble Hi followed by the non-bubble ((x)).
            while (matcher.find()) {
                Pattern segmentPattern = Pattern.compile(
                        "(.*?)((?:\\*\\*|\")*\\(\\(.*\\)\\)(?:\\*\\*|\")*)(.*)",
                        Pattern.DOTALL);
                Matcher segmentMatcher = segmentPattern.matcher(matcher.group(0));

                if (segmentMatcher.matches()) {
                    if (segmentMatcher.group(1) != null && ! segmentMatcher.group(1).isEmpty()) {
                        segments.add(new TextSegment(segmentMatcher.group(1), true));
                    }

                    if (segmentMatcher.group(2) != null && ! segmentMatcher.group(2).isEmpty()) {
                        segments.add(new TextSegment(segmentMatcher.group(2), false));
                    }

                    if (segmentMatcher.group(3) != null && ! segmentMatcher.group(3).isEmpty()) {
                        segments.add(new TextSegment(segmentMatcher.group(3), true));
                    }
                }
            }
        } else {
            // Only this path trims; bubbles cut from bracketed text keep their surrounding spaces.
            segments.add(new TextSegment(source.trim(), true));
        }

        // Text after the last group is never part of a find chunk, so it is added here. The greedy
        // .* runs to the final )), so in the example above group 1 is ' there'. With no group,
        // matches fails and nothing is added.
        Pattern lastSegmentPattern = Pattern.compile(
                ".*(?:\\*\\*|\")*\\(\\(.*\\)\\)(?:\\*\\*|\")*(.*)$",
                Pattern.DOTALL);
        Matcher lastSegmentMatcher = lastSegmentPattern.matcher(source);
        if (lastSegmentMatcher.matches() && ! lastSegmentMatcher.group(1).isEmpty()) {
            segments.add(new TextSegment(lastSegmentMatcher.group(1), true));
        }

        return segments;
    }

    /**
     * produce the display text. Bubble segments keep their raw text,
     * the other segments are replaced by the raw text of their
     * current best alternative.
     */
    public String getDisplayText() {
        StringBuilder sb = new StringBuilder();
        for (TextSegment textSegment : segments) {
            // Objects.toString turns null into an empty string. That happens when no alternative
            // is accepted, because the blank Alternative returned has a null raw text.
            sb.append(Objects.toString(
                    textSegment.isBubble() ?
                            textSegment.getRawText() :
                            textSegment.getBestAlternative().getRawText(),
                    ""
            ));
        }
        return sb.toString();
    }

    public String getAnswerText() {
        StringBuilder sb = new StringBuilder();
        for (TextSegment textSegment : segments) {
            sb.append(
                    textSegment.isBubble() ?
                            textSegment.getPlainText() :
                            textSegment.getBestAlternative().getText()
            );
        }
        return sb.toString();
    }

    public List<TextSegment> getSegments() {
        return segments;
    }

    /**
     * Despite the name, this collects only the non-bubble segments, in order, into a new list.
     */
    public List<TextSegment> getPlainSegments() {
        List<TextSegment> segments = new ArrayList<>();

        for (TextSegment segment : this.segments) {
            if (! segment.isBubble()) {
                segments.add(segment);
            }
        }

        return segments;
    }

    public boolean isSingleBubble() {
        return singleBubble;
    }
}
