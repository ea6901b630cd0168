/*
 * Shows one phrase atom as styled text and, in insert mode, underlines every line it occupies.
 * setPhrasePartAtom turns the atom's tokens into italic or bold spans and drops a leading space
 * when the atom starts a line; setIsAtLineStart re-applies the stored atom so that trim follows
 * the flag. onMeasure treats extraPadding as a margin on all four sides: it shrinks the size
 * offered to the text by twice that amount and adds it back to the result. onDraw paints the
 * underline first, in the colour set by the two colour methods, and then the text over it.
 */
package com.cydelix.mobile.android.core.caltatec.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.device2.DensityUtils;
import app.resources.AttrIds;
import app.lesson.text.Alternative;
import app.lesson.text.Span;

import com.cydelix.mobile.android.core.caltatec.trainer.DimensionUtils;

/**
 * A TextView that allows to set a single atom of a phrase as its text and sets the correct style.
 */
public class StyledTextView extends AppCompatTextView {

    /**
     * Whether the atom displayed on this button starts a line.
     */
    private boolean atLineStart = false;
    /**
     * Padding to add to this button.
     */
    private int extraPadding = 0;
    /**
     * The phrase part atom displayed on this button.
     */
    private Alternative textPart;
    /**
     * Whether this view is used in Insert Mode. It draws an underline in that case.
     */
    private boolean insertMode;
    /**
     * Stores each line's boundaries.
     */
    private Rect lineBounds;

    /**
     * How many pixels the underline is placed above the bottom of a line.
     */
    private int underlineOffset;
    /**
     * Draws the underline for insert mode.
     */
    private Paint underlinePaint;

    public StyledTextView(Context context) {
        super(context);
        init();
    }

    public StyledTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StyledTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor runs this, because the underline paint and the reused Rect must exist
     * before the first draw or colour call; the minimum width set here lasts only until an atom is
     * assigned.
     */
    private void init() {
        setMinWidth(DimensionUtils.toDp(50));
        lineBounds = new Rect();
        underlinePaint = new Paint();
        underlinePaint.setStyle(Paint.Style.STROKE);
        underlinePaint.setStrokeWidth(DensityUtils.dpToPx(2.0F, getContext()));
        underlineOffset = DensityUtils.dpToPx(1.0F, getContext());
    }

    /**
     * Sets the underline colour and invalidates so the next draw uses it; nothing changes on
     * screen unless insert mode is on.
     */
    public void useTrainerPrimaryColor() {
        underlinePaint.setColor(ContextCompat.getColor(getContext(), AttrIds.trainerPrimary));
        invalidate();
    }

    public void useTrainerActionColor() {
        underlinePaint.setColor(ContextCompat.getColor(getContext(), AttrIds.trainerActionPrimary));
        invalidate();
    }

    public Alternative getTextPart() {
        return textPart;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (insertMode) {
            int lineCount = getLineCount();
            Rect lB = lineBounds;
            Paint uP = underlinePaint;
            // Drawn before super.onDraw so the glyphs sit on top of the line; each line's bounds
            // are written into the shared Rect, and the stroke is raised underlineOffset pixels
            // above that line's bottom.
            for (int i = 0; i < lineCount; i++) {
                getLineBounds(i, lB);
                canvas.drawLine(lB.left, lB.bottom - underlineOffset, lB.right, lB.bottom - underlineOffset, uP);
            }
        }
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int pWidth = MeasureSpec.getSize(widthMeasureSpec);
        int pHeight = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int parentWidthMeasureSpec;
        int parentHeightMeasureSpec;

        // An UNSPECIFIED width is passed through; a bounded spec keeps its mode but loses 2 *
        // extraPadding, e.g. EXACTLY 200 with extraPadding 10 lets the text measure at 180, and
        // the last line reports 200 again.
        if (widthMode == MeasureSpec.UNSPECIFIED) {
            parentWidthMeasureSpec = widthMeasureSpec;
        } else if (widthMode == MeasureSpec.EXACTLY) {
            parentWidthMeasureSpec = MeasureSpec.makeMeasureSpec(pWidth - (2 * extraPadding), MeasureSpec.EXACTLY);
        } else if (widthMode == MeasureSpec.AT_MOST) {
            parentWidthMeasureSpec = MeasureSpec.makeMeasureSpec(pWidth - (2 * extraPadding), MeasureSpec.AT_MOST);
        } else {
            parentWidthMeasureSpec = 0;
        }

        // A zero AT_MOST height becomes spec 0, which is UNSPECIFIED with size 0, so the text
        // takes its natural height instead of being squeezed to nothing.
        if (pHeight == 0 && heightMode == MeasureSpec.AT_MOST) {
            parentHeightMeasureSpec = 0;
        } else {
            if (heightMode == MeasureSpec.UNSPECIFIED) {
                parentHeightMeasureSpec = heightMeasureSpec;
            } else if (heightMode == MeasureSpec.EXACTLY) {
                parentHeightMeasureSpec = MeasureSpec.makeMeasureSpec(pHeight - (2 * extraPadding), MeasureSpec.EXACTLY);
            } else if (heightMode == MeasureSpec.AT_MOST) {
                parentHeightMeasureSpec = MeasureSpec.makeMeasureSpec(pHeight - (2 * extraPadding), MeasureSpec.AT_MOST);
            } else {
                parentHeightMeasureSpec = 0;
            }
        }

        super.onMeasure(parentWidthMeasureSpec, parentHeightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth() + (2 * extraPadding), getMeasuredHeight() + (2 * extraPadding));
    }

    /**
     * Displays this button in insert mode, if set to TRUE.
     */
    public void setInsertMode(boolean insertMode) {
        this.insertMode = insertMode;
    }

    public void setIsAtLineStart(boolean atLineStart) {
        this.atLineStart = atLineStart;
        if (textPart != null) {
            setPhrasePartAtom(textPart);
        }
    }

    /**
     * This one-argument overload only stores the margin used by onMeasure and leaves the View's
     * own padding untouched.
     */
    public void setPadding(int padding) {
        extraPadding = padding;
    }

    public void setPhrasePartAtom(Alternative part) {
        textPart = part;
        // Clears the minimum width set in init so short atoms can be narrower.
        setMinWidth(0);
        String text = textPart.getText();

        int lengthOffset = 0;
        // At a line start the leading space is dropped and every span shifts left by one, e.g. "
        // big cat" with a span 1..4 becomes "big cat" with 0..3.
        if (atLineStart && text.startsWith(" ")) {
            text = text.substring(1);
            lengthOffset = 1;
        }

        SpannableStringBuilder spannable = new SpannableStringBuilder(text);
        for (Span span : textPart.getTokens()) {
            StyleSpan mySpan;
            // Token kind 1 becomes italic; every other kind becomes bold.
            if (span.kind == 1) {
                mySpan = new StyleSpan(Typeface.ITALIC);
            } else {
                mySpan = new StyleSpan(Typeface.BOLD);
            }
            // Shifted bounds are clamped at 0; a span that ends up empty, such as one covering
            // only the dropped space (0..1 becomes 0..0), or that runs past the text, is skipped.
            int begin = Math.max(span.start - lengthOffset, 0);
            int end = Math.max(span.end - lengthOffset, 0);
            if (begin < 0 || begin >= end || end > text.length()) {
                continue;
            }
            spannable.setSpan(mySpan, begin, end, 0);
        }
        setText(spannable);
    }

    public void setRawText(String rawText) {
        // Null or empty input is ignored and leaves the current text as it is.
        if (rawText != null && rawText.length() > 0) {
            setPhrasePartAtom(new Alternative(rawText, true));
        }
    }
}
