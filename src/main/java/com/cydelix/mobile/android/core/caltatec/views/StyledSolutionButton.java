/*
 * Draws one keyboard key as a compound view made of a main letter and an optional secondary
 * number. Both are read from XML attributes, and the letter view can later show a styled solution
 * text. Enabled, selected and alpha changes are passed to the two inner text views, so their
 * colors and state drawables follow the key.
 */
package com.cydelix.mobile.android.core.caltatec.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.resources.LayoutIds;
import app.platform.client.android.core.caltatec.StyleableIds;
import app.resources.ViewIds;
import app.lesson.text.Alternative;
import app.lesson.text.Span;

public class StyledSolutionButton extends RelativeLayout {
    private TextView letterView;
    private TextView numberView;
    private Alternative solution;

    public StyledSolutionButton(Context context) {
        super(context);
        initViews(null);
    }

    /**
     * Every constructor calls this. Without attributes, both views keep the text from the inflated
     * layout, and the TypedArray is recycled once it has been read.
     */
    private void initViews(AttributeSet attrs) {
        RelativeLayout.inflate(this.getContext(), LayoutIds.styled_solution_button, this);
        letterView = (TextView) findViewById(ViewIds.styled_solution_button_letter);
        numberView = (TextView) findViewById(ViewIds.styled_solution_button_number);
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableIds.StyledSolutionButton);
            letterView.setText(a.getString(StyleableIds.StyledSolutionButton_text));
            numberView.setText(a.getString(StyleableIds.StyledSolutionButton_number));
            a.recycle();
        }
    }

    public StyledSolutionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(attrs);
    }

    public StyledSolutionButton(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        initViews(attrs);
    }

    public String getNumber() {
        String result = numberView.getText().toString();
        // An empty number becomes null, so callers can detect a missing secondary character with a
        // null check.
        return result.isEmpty() ? null : result;
    }

    public Alternative getSolution() {
        return solution;
    }

    public String getText(){
        return letterView.getText().toString();
    }

    @Override
    public boolean onSetAlpha(int alpha) {
        letterView.setTextColor(letterView.getTextColors().withAlpha(alpha));
        numberView.setTextColor(numberView.getTextColors().withAlpha(alpha));

        Drawable backgr = letterView.getBackground();
        backgr.setAlpha(alpha);
        letterView.setBackground(backgr);
        return true;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        letterView.setEnabled(enabled);
        numberView.setEnabled(enabled);
    }

    @Override
    public void setSelected(boolean selected) {
        // Passed to the children so their state drawables show the key as pressed.
        super.setSelected(selected);
        letterView.setSelected(selected);
        numberView.setSelected(selected);
    }

    public void setSolution(Alternative solution) {
        // Replaces any letter text set from attributes. Token ranges must lie within the text,
        // because setSpan rejects ranges beyond its length.
        this.solution = solution;

        // style the marked ranges of the alternative: kind 1 in italics, others in bold
        SpannableStringBuilder s = new SpannableStringBuilder(solution.getText());
        for (Span t : solution.getTokens()) {
            StyleSpan span = (t.kind == 1) ? new StyleSpan(Typeface.ITALIC) : new StyleSpan(Typeface.BOLD);
            s.setSpan(span, t.start, t.end, 0);
        }
        letterView.setText(s);
    }
}
