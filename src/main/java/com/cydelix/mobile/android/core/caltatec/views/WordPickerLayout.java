/*
 * Offers a phrase's parts as shuffled buttons and checks each tap against the expected next part.
 * setPhrase builds one button per plain segment, tagged with its index in phrase order, and
 * precomputes which parts share the same text. onClick accepts the expected part or any part with
 * identical text, advances solutionIndex, updates the shared TargetTextView and tells the
 * listener; a wrong tap adds to mistakeCount and shakes the button. A listener and a target view
 * must be set before the first tap.
 */
package com.cydelix.mobile.android.core.caltatec.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import app.resources.AttrIds;
import app.resources.LayoutIds;
import app.lesson.text.MarkedUpText;
import app.lesson.text.TextSegment;

import com.cydelix.mobile.android.core.caltatec.trainer.DimensionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Displays a given phrase as a flow of buttons on the screen. The user selects a button to advance
 * in the lesson.
 */
public class WordPickerLayout extends BaseFlowLayout {

    /**
     * Maps a phrase part atom's id to a list of indices of identical phrase part atoms.
     */
    private Map<Integer, List<Integer>> identicalPositions;
    /**
     * The MarkedUpText to display.
     */
    private MarkedUpText phrase;
    private int solutionIndex = 0;
    private TargetTextView targetView;

    public WordPickerLayout(Context context) {
        super(context);
        initialize();
    }

    private void initialize() {
        views = new ArrayList<>();
        setMinimumHeight(DimensionUtils.toDp(100));
        setBackgroundColor(ContextCompat.getColor(getContext(), AttrIds.trainerCardBackground));
    }

    /**
     * For each phrase part atom, returns a list of indices of phrase part atoms that have the same textual representation,
     * from left to right.
     */
    private Map<Integer, List<Integer>> getAllPositionsOfIdenticalPhraseParts() {
        // Compares every pair of parts by best-alternative text; each part lists the other indices
        // with equal text in ascending order, so "the cat the" gives 0 to [2], 1 to [] and 2 to
        // [0].
        Map<Integer, List<Integer>> positions = new HashMap<>();
        List<TextSegment> phraseParts = phrase.getPlainSegments();
        for (int i = 0; i < phraseParts.size(); i++) {
            positions.put(i, new ArrayList<Integer>());
            String text = phraseParts.get(i).getBestAlternative().getText();
            for (int j = 0; j < phraseParts.size(); j++) {
                if (i == j) {
                    continue;
                }
                String otherText = phraseParts.get(j).getBestAlternative().getText();
                if (text.compareTo(otherText) == 0) {
                    positions.get(i).add(j);
                }
            }
        }
        return positions;
    }

    public MarkedUpText getPhrase() {
        return phrase;
    }

    public TargetTextView getTargetView() {
        return targetView;
    }

    @Override
    public void onClick(View view) {
        // The tag is the part's index in phrase order, not its position on screen after shuffling.
        int buttonId = (Integer) view.getTag();
        List<TextSegment> phraseParts = phrase.getPlainSegments();
        String learningText = phraseParts.get(buttonId).getPlainText();
        String referenceText = phraseParts.get(solutionIndex).getRawText();
        // A different button is still accepted when its text equals the expected part's, so
        // repeated words can be picked in either order; a rejected tap leaves solutionIndex where
        // it was.
        if (buttonId != solutionIndex) {
            // check if is identical to current part
            if (identicalPositions.get(solutionIndex) == null || !identicalPositions.get(solutionIndex).contains(view.getTag())) {
                mistakeCount++;
                listener.onWrongAnswer(learningText, referenceText);
                shakeView(view);
                return;
            }
        }
        // A correct button is disabled so it cannot count twice; after the last part the mistake
        // total goes out once via onPartAnswered.
        view.setEnabled(false);
        solutionIndex++;
        targetView.setSolutionIndex(solutionIndex);
        listener.onCorrectAnswer(learningText, referenceText);
        if (solutionIndex == phraseParts.size()) {
            listener.onPartAnswered(0, mistakeCount);
        }
    }

    public void setPhrase(MarkedUpText phrase) {
        this.phrase = phrase;
        views.clear();
        mistakeCount = 0;

        needsLayout = true;

        for (int i = 0; i < phrase.getPlainSegments().size(); i++) {
            TextSegment part = phrase.getPlainSegments().get(i);
            AutoResizeTextView button = (AutoResizeTextView) ViewGroup.inflate(getContext(), LayoutIds.button_view_template, null);
            button.setPadding(padding, largeSpacing, padding, largeSpacing);
            button.setPhrasePartAtom(part.getAlternatives().get(0));
            button.setTag(i);
            views.add(button);
            button.setOnClickListener(this);
        }
        // Seeded with the current time, so each call gives a new order; the tags keep phrase
        // order, so the shuffle affects display only.
        Collections.shuffle(views, new Random(System.currentTimeMillis()));
        for (View button : views) {
            addView(button);
        }
        identicalPositions = getAllPositionsOfIdenticalPhraseParts();
    }

    public void setTargetView(TargetTextView targetView) {
        this.targetView = targetView;
    }
}
