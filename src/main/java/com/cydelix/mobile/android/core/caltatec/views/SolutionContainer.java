/*
 * Vertical container that builds the answer-input panel, either a PuzzleHelperKeyboard or a
 * CustomKeyboardView, optionally below a horizontally scrolling row. It forwards the trainer's
 * calls (solution, target field, reset, wrong, reveal, finish) to that panel. It also serves as
 * the panel's AnimatedHost and, in scroll mode, as the target field's back and click listener,
 * hiding itself on back and showing itself on click.
 */
package com.cydelix.mobile.android.core.caltatec.views;

import android.content.Context;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.resources.AttrIds;
import app.lesson.text.TextSegment;

/** helper class that holds all layout Views required for the solution input */
public class SolutionContainer extends LinearLayout implements SolutionEditText.BackButtonListener, KeyboardErrorPanel.AnimatedHost {
    private KeyboardErrorPanel inputView;
    private ViewGroup scrollChild;
    /**
     * Only the scrolling constructor sets this, before setupViews runs, so the other constructor
     * always builds a non-scrolling container.
     */
    private boolean scrollable;
    private TextView targetView;

    /** create a basic SolutionContainer with one row */
    public SolutionContainer(Context context, String solution, String language, boolean isPuzzle, boolean isListening) {
        super(context);
        setupViews(solution, language, isPuzzle, isListening);
    }

    private void setupViews(String solution, String language, boolean isPuzzle, boolean isListening) {
        setBackgroundColor(ContextCompat.getColor(getContext(), AttrIds.trainerCardBackground));
        setOrientation(VERTICAL);

        if (scrollable) {
            HorizontalScrollView scrollView = new HorizontalScrollView(getContext());
            scrollView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            // scrollChild is attached inside the new HorizontalScrollView, so it must not already
            // have a parent.
            scrollView.addView(scrollChild);
            addView(scrollView);
        }

        if (isPuzzle) {
            inputView = new PuzzleHelperKeyboard(getContext(), language, this);
        } else {
            // The scrolling constructor passes isPuzzle as false, so scroll mode always uses
            // CustomKeyboardView.
            inputView = new CustomKeyboardView(getContext(), scrollable, solution, language, isListening, this);
        }

        addView(inputView);
    }

    @Override
    public void onClicked() {
        setVisibility(VISIBLE);
    }

    @Override
    public void onBackPressed() {
        setVisibility(GONE);
    }

    /**
     * setTargetView must have been called first, otherwise targetView is null here. Hides the
     * system keyboard from the target's window, makes the text selectable, and notifies the panel
     * through onRetryRequested, which PuzzleHelperKeyboard answers by revealing itself.
     */
    public void finishInput() {
        InputMethodManager keyboardManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboardManager.hideSoftInputFromWindow(targetView.getWindowToken(), 0);

        targetView.setTextIsSelectable(true);

        inputView.onRetryRequested();
    }

    public void reset() {
        // PuzzleHelperKeyboard answers onPanelShown by hiding itself with an animation.
        inputView.onPanelShown();
    }

    public void markWrong() {
        inputView.onPanelReset();
    }

    public void showSolution() {
        inputView.showErrorState();
    }

    public void revealSolution() {
        inputView.revealPanel();
    }

    public void setMainLayout(ViewGroup mainLayout) {
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        mainLayout.addView(this, params);
    }

    public void setSolution(TextSegment solution) {
        inputView.setSolution(solution);
    }

    public void setTargetView(SolutionEditText solutionEditText) {
        targetView = solutionEditText;
        inputView.setTargetView(solutionEditText);

        // Back and click callbacks are wired only in scroll mode, so the field never hides or
        // shows a non-scrolling container.
        if (scrollable) {
            solutionEditText.setBackButtonPressedListener(this);
        }
    }

    /** create a SolutionContainer whose given input row scrolls horizontally */
    public SolutionContainer(Context context, ViewGroup scrollChild, String solution, String language, boolean isListening) {
        super(context);

        this.scrollChild = scrollChild;
        this.scrollable = true;

        setupViews(solution, language, false, isListening);
    }

    public void setInteractive(boolean interactive) {
        inputView.onDoneStateChanged(interactive);
    }
}
