/*
 * Shows one button per alternative of a blank segment in a random order, and checks each tap
 * against the segment's accepted alternatives. setTargetView and setSolutionPart prepare a
 * question, show makes the card visible, and onClick reports the result through the inherited
 * ChoiceListener.
 */
package com.cydelix.mobile.android.core.caltatec.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.lesson.text.Alternative;
import app.lesson.text.TextSegment;
import app.resources.AttrIds;
import app.resources.LayoutIds;

import com.cydelix.mobile.android.core.caltatec.trainer.DimensionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class SolutionCardLayout extends BaseFlowLayout {
    private TextSegment solutionPart;
    private StyledTextView targetView;

    public SolutionCardLayout(Context context) {
        super(context);
        setup();
    }

    private void setup() {
        this.views = new ArrayList();
        setMinimumHeight(DimensionUtils.toDp(100));
        setBackgroundColor(getResources().getColor(AttrIds.trainerCardBackground));
    }

    /**
     * Makes the card visible and highlights its blank, so setTargetView must be called first.
     */
    public void show() {
        super.show();
        this.targetView.useTrainerPrimaryColor();
    }

    public TextSegment getSolutionPart() {
        return this.solutionPart;
    }

    public StyledTextView getTargetView() {
        return this.targetView;
    }

    /**
     * The tag holds the index into the full alternatives list, so the lookup survives the shuffle.
     * A correct pick fills the blank and reports onCorrectAnswer and then onPartAnswered. A wrong
     * pick adds a mistake and shakes the button.
     */
    public void onClick(View v) {
        Alternative clickedPart = (Alternative) this.solutionPart.getAlternatives().get(((Integer) v.getTag()).intValue());
        List<Alternative> answeredParts = this.solutionPart.getAcceptedAlternatives();
        String clickedText = clickedPart.getText();
        String truth = this.solutionPart.getRawText();
        if (answeredParts.contains(clickedPart)) {
            if (this.targetView != null) {
                this.targetView.setPhrasePartAtom(clickedPart);
            }
            if (this.listener != null) {
                this.listener.onCorrectAnswer(clickedText, truth);
                this.listener.onPartAnswered(((Integer) v.getTag()).intValue(), this.mistakeCount);
                return;
            }
            return;
        }
        // The mistake count keeps rising until the next setSolutionPart resets it, so it counts
        // every wrong tap on this question.
        this.mistakeCount++;
        shakeView(v);
        this.listener.onWrongAnswer(clickedText, truth);
    }

    /**
     * Adds buttons without removing the current children, so the card should be reset first;
     * ChoiceButtonTextLayout calls reset() in onPartAnswered before refresh.
     */
    public void setSolutionPart(TextSegment solutionPart) {
        this.solutionPart = solutionPart;
        this.views.clear();
        this.mistakeCount = 0;
        this.needsLayout = true;
        for (int i = 0; i < solutionPart.getAlternatives().size(); i++) {
            Alternative part = (Alternative) solutionPart.getAlternatives().get(i);
            // Alternatives with empty text get no button, but the indices stay intact: for ["a",
            // "", "b"] the buttons are tagged 0 and 2.
            if (part.getText().length() != 0) {
                View view = ViewGroup.inflate(getContext(), LayoutIds.button_view_template, null);
                view.setPadding(this.padding, this.largeSpacing, this.padding, this.largeSpacing);
                ((AutoResizeTextView) view).setPhrasePartAtom(part);
                view.setTag(Integer.valueOf(i));
                this.views.add(view);
                view.setOnClickListener(this);
            }
        }
        // Seeding with the current time gives a different order for each question.
        Collections.shuffle(this.views, new Random(System.currentTimeMillis()));
        for (View view2 : this.views) {
            addView(view2);
        }
    }

    public void setTargetView(StyledTextView targetView) {
        this.targetView = targetView;
    }
}
