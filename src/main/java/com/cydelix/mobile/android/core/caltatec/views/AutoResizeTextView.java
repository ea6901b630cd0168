package com.cydelix.mobile.android.core.caltatec.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.core.widget.TextViewCompat;

/**
 * Styled text that shrinks its text size so that the text fits the view, for keyboard buttons and
 * answer choices.
 */
public class AutoResizeTextView extends StyledTextView {

    public AutoResizeTextView(Context context) {
        super(context);
        enableAutoResize();
    }

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        enableAutoResize();
    }

    public AutoResizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        enableAutoResize();
    }

    private void enableAutoResize() {
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, 8, 22, 1, TypedValue.COMPLEX_UNIT_SP);
    }

    /**
     * With the limit on, the text stays on one line and shrinks to fit its width.
     */
    public void setLimitToOneLine(boolean limitToOneLine) {
        setMaxLines(limitToOneLine ? 1 : Integer.MAX_VALUE);
    }
}
