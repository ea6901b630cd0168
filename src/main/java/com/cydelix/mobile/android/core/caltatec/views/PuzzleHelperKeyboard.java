/*
 * Shows the letters of the current solution as shuffled buttons in lines of seven and types each
 * tapped letter, lowercased, into the target SolutionEditText. setSolution rebuilds the buttons
 * through resetInput. setTargetView registers this panel as text watcher, so every change to the
 * field, whether from a tap or from other editing, runs refreshButtons. refreshButtons works out
 * from the field's text which buttons are spent and hides them, along with any line whose buttons
 * are all spent. The buttons and usedButtons lists are the state these paths share.
 */
package com.cydelix.mobile.android.core.caltatec.views;

import android.content.Context;
import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.lesson.text.TextSegment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Pattern;
import com.cydelix.mobile.android.core.caltatec.views.KeyboardErrorPanel.AnimatedHost;

/** Alternative custom keyboard that offers the letters of the solution as buttons
 *
 */
public class PuzzleHelperKeyboard extends KeyboardErrorPanel implements View.OnTouchListener {
    /**
     * Buttons in solution order, with button i taking character i; shuffling swaps only their
     * texts, never their positions in this list.
     */
    private List<TextView> buttons = new ArrayList<>();
    private List<View> usedButtons = new ArrayList<>();
    private final Random random = new Random();

    private final String language;
    private final Locale locale;

    public PuzzleHelperKeyboard(Context context, String language, AnimatedHost host) {
        super(context, host);
        this.language = language;
        this.locale = new Locale(language);
        // retryCount holds the screen height here; resetInput derives the line and panel heights
        // from it.
        this.retryCount = getScreenHeight();
    }

    /**
     * Inserts at the selection start and moves the cursor one place right. setText fires
     * afterTextChanged, so refreshButtons then recomputes usedButtons from the new text.
     */
    private void insertLetter(View button) {
        String text = ((TextView)button).getText().toString();

        String lowercase = text.toLowerCase(locale);
        usedButtons.add(button);

        final int selectStart = keyboard.getSelectionStart();
        keyboard.setText(keyboard.getText().insert(selectStart, lowercase));
        keyboard.setSelection(selectStart + 1);
    }

    /**
     * Matches the field's text to buttons in two passes. First, each previously used button keeps
     * its claim while its letter still occurs, and each such match removes one occurrence. Then
     * every leftover letter claims the first unused button with the same text, ignoring case. E.g.
     * with used [A#0] and text "aa", A#0 keeps the first "a" and the second "a" takes the next
     * free A button. Letters with no free button are ignored.
     */
    private void refreshButtons() {
        for (TextView button : buttons) {
            button.setEnabled(true);
            button.setVisibility(View.VISIBLE);
        }

        String textLeft = keyboard.getText().toString();

        List<View> tempUsedButtons = new ArrayList<>();

        for (View button : usedButtons) {
            String lowerCaseButtonText;

            if (button instanceof StyledSolutionButton) {
                StyledSolutionButton styledSolutionButton = (StyledSolutionButton) button;
                String styledButtonText = styledSolutionButton.getText();
                lowerCaseButtonText = styledButtonText.toLowerCase(locale);
            } else {
                String buttonText = ((TextView) button).getText().toString();
                lowerCaseButtonText = buttonText.toLowerCase(locale);
            }

            if (textLeft.contains(lowerCaseButtonText)) {
                // Pattern.quote makes replaceFirst treat the letter literally, so punctuation such
                // as "." or "?" removes only itself.
                textLeft = textLeft.replaceFirst(Pattern.quote(lowerCaseButtonText), "");
                tempUsedButtons.add(button);
            }
        }

        int i = 0;
        while (i < textLeft.length()) {
            String letter = textLeft.substring(i, i + 1);

            for (TextView nextB : buttons) {
                String buttonText = nextB.getText().toString();
                if (!tempUsedButtons.contains(nextB) && buttonText.compareToIgnoreCase(letter) == 0) {
                    tempUsedButtons.add(nextB);
                    break;
                }
            }
            i++;
        }

        usedButtons = tempUsedButtons;

        // INVISIBLE rather than GONE keeps each spent button's slot, so the remaining buttons do
        // not shift.
        for (View button : usedButtons) {
            button.setEnabled(false);
            button.setVisibility(View.INVISIBLE);
            button.invalidate();
            button.requestLayout();
        }

        ViewGroup linesContainer = findViewById(ViewIds.puzzle_helper_keyboard_lines);

        if (linesContainer != null) {
            for (int l = 0; l < linesContainer.getChildCount(); ++l) {
                ViewGroup line = (ViewGroup) linesContainer.getChildAt(l);

                // A line with no children also counts as full.
                boolean fullLine = true;
                for (int b = 0; b < line.getChildCount(); ++b) {
                    View button = line.getChildAt(b);

                    if (!usedButtons.contains(button)) {
                        fullLine = false;
                        break;
                    }
                }

                if (fullLine) {
                    if (l + 2 < linesContainer.getChildCount()) {
                        line.setVisibility(View.GONE);
                    } else {
                        line.setVisibility(View.INVISIBLE);
                    }
                } else {
                    line.setVisibility(View.VISIBLE);
                }


                linesContainer.invalidate();
                linesContainer.requestLayout();
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        refreshButtons();
    }

    @Override
    void onRetryRequested() {
        revealPanel();
    }

    @Override
    void onPanelShown() {
        hidePanelAnimated();
    }

    @Override
    protected Void resetInput() {
        buttons.clear();
        usedButtons.clear();
        removeAllViews();

        inflate(getContext(), LayoutIds.puzzle_helper_keyboard, this);
        inputText = (AutoResizeTextView) findViewById(ViewIds.puzzle_helper_keyboard_done);
        inputText.setOnClickListener(this);
        inputText.setLimitToOneLine(true);
        final View button = findViewById(ViewIds.puzzle_helper_keyboard_back);
        button.setOnClickListener(this);

        ViewGroup linesContainer = findViewById(ViewIds.puzzle_helper_keyboard_lines);
        ViewGroup line = null;

        int lineNumberOfChars = 0;
        int buttonsPerLine = 7;

        for (int i = 0; i < currentSolution.resolveBestAlternative().getText().length(); ++i) {
            if (i % buttonsPerLine == 0) {
                inflate(getContext(), LayoutIds.puzzle_helper_buttons_line, linesContainer);
                line = (ViewGroup) linesContainer.getChildAt(linesContainer.getChildCount() - 1);
                // Each line is an eighth of the screen height, minus half of the top and half of
                // the bottom padding of the panel's first child.
                line.getLayoutParams().height = retryCount / 8 - (this.getChildAt(0).getPaddingTop() / 2) - (this.getChildAt(0).getPaddingBottom() / 2);
            }

            String letter = currentSolution.resolveBestAlternative().getText().substring(i, i + 1);
            // "ß" is left as is because its upper case is the two-letter "SS", which would not fit
            // on one button.
            if (!letter.equalsIgnoreCase("ß")) {
                letter = letter.toUpperCase(new Locale(language));
            }

            // shuffle the letters of the finished word among themselves
            boolean spaceTooSmall = letter.compareTo(" ") == 0 && (i - lineNumberOfChars) > 0;
            // Letters are shuffled per segment. A segment ends at a space that does not directly
            // follow the previous break, or when it grows past seven characters. Positions
            // lineNumberOfChars+1 to i-1 are swapped randomly, so the segment's first letter and
            // the breaking character stay in place. E.g. in "KATZE HUND" the space at i = 5
            // shuffles positions 1 to 4 of KATZE, and the next segment starts at 6.
            boolean notEnoughSpace = (i - lineNumberOfChars) > buttonsPerLine;
            if (spaceTooSmall || notEnoughSpace) {

                // Segments of two letters or fewer are left alone; this guard also keeps the bound
                // passed to nextInt at 2 or more.
                if (buttons.size() - lineNumberOfChars > 2) {
                    for (int s = lineNumberOfChars + 1; s < i; ++s) {
                        int r = random.nextInt(i - lineNumberOfChars - 1) + lineNumberOfChars + 1;

                        final CharSequence tmp = buttons.get(s).getText();
                        buttons.get(s).setText(buttons.get(r).getText());
                        buttons.get(r).setText(tmp);
                    }

                }

                lineNumberOfChars = i + 1;
            }


            TextView nextButton = (TextView) line.getChildAt(i % buttonsPerLine);
            nextButton.setText(letter);
            nextButton.setVisibility(View.VISIBLE);
            nextButton.setOnTouchListener(this);
            buttons.add(nextButton);
        }

        // Shuffles the final segment the same way, drawing r from lineNumberOfChars+1 to
        // buttons.size()-2; the guard keeps the nextInt bound positive.
        if (buttons.size() - lineNumberOfChars > 2) {
            for (int s = lineNumberOfChars + 1; s < buttons.size(); ++s) {
                int r = random.nextInt(buttons.size() - 1 - lineNumberOfChars - 1) + lineNumberOfChars + 1;

                final CharSequence tmp = buttons.get(s).getText();
                buttons.get(s).setText(buttons.get(r).getText());
                buttons.get(r).setText(tmp);
            }

        }
        // The whole panel is a quarter of the screen height.
        getLayoutParams().height = retryCount / 4;
        return null;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // A letter goes in only on ACTION_UP, and returning true consumes every event of the
        // gesture.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            insertLetter(view);
        }

        return true;
    }

    @Override
    public void setSolution(TextSegment solution) {
        currentSolution = solution;
        resetInput();
    }

    /**
     * Must be called before any button is tapped, since insertLetter and refreshButtons both work
     * on keyboard.
     */
    @Override
    public void setTargetView(SolutionEditText view) {
        keyboard = view;
        keyboard.addTextChangedListener(this);
    }
}
