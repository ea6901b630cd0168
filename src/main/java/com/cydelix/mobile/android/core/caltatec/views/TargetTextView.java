/*
 * Shows the part of a phrase answered so far; setSolutionIndex rebuilds its text from the phrase
 * given to setPhrase.
 */
package com.cydelix.mobile.android.core.caltatec.views;

import android.content.Context;

import app.lesson.text.MarkedUpText;
import app.lesson.text.TextSegment;

/**
 * Grows when phrase parts are placed on it.
 */
public class TargetTextView extends StyledTextView {

    /**
     * The respective phrase. Has to be set to use.
     */
    private MarkedUpText phrase;

    public TargetTextView(Context context) {
        super(context);
    }

    public void setPhrase(MarkedUpText phrase) {
        this.phrase = phrase;
    }

    public void setSolutionIndex(int index) {
        // Appends segments in order until index non-bubble segments are counted; bubble segments
        // are added uncounted, only when met before that point, so with segments [A, bubble B, C]
        // index 1 shows A, and index 2 shows A, B and C. With no phrase the text is left
        // unchanged.
        StringBuilder target = new StringBuilder();
        if (phrase != null) {
            int solutionIndex = 0;
            for (TextSegment segment : phrase.getSegments()) {
                if (solutionIndex == index) {
                    break;
                }
                if (segment.isBubble()) {
                    target.append(segment.getPlainText());
                } else {
                    target.append(segment.getBestAlternative().getText());
                    solutionIndex++;
                }
            }
            setText(target.toString());
        }
    }
}
