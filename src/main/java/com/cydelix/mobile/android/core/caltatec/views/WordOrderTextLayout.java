/*
 * Runs a word-order exercise: the phrase's parts are offered as shuffled buttons in a
 * WordPickerLayout placed in the main layout, and a TargetTextView inside this view shows the
 * parts picked so far. attachMainLayout must run before setPhrase, which rebuilds the picker for
 * each phrase, and refresh must follow setPhrase to reveal it. The picker reports back through the
 * ChoiceListener methods, which forward to the delegate. onMeasure and onLayout put children in
 * rows that wrap at the available width, each row as tall as the tallest child, and shift rows for
 * centre or right gravity.
 */
package com.cydelix.mobile.android.core.caltatec.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import app.resources.AttrIds;
import app.lesson.StyleableIds;
import app.lesson.text.MarkedUpText;

import com.cydelix.mobile.android.core.caltatec.trainer.DimensionUtils;

import java.lang.ref.WeakReference;

/**
 * The WordOrderTextLayout recreates a phrase given buttons with phrase atoms.
 */
public class WordOrderTextLayout extends BaseTextLayout implements BaseFlowLayout.ChoiceListener {
    private WordPickerLayout buttonLayout;
    private int mistakes = 0;
    private int gravity = Gravity.LEFT;
    /**
     * Held weakly, so this view does not keep the container reachable; setPhrase reads it, so
     * attachMainLayout has to come first.
     */
    private WeakReference<ViewGroup> mainLayoutRef;
    private MarkedUpText phrase;
    private TargetTextView targetView;

    public WordOrderTextLayout(Context context) {
        super(context);
        initAttributes(null);
    }

    private void initAttributes(AttributeSet attrs) {
        int textSize;
        int textColor;
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, StyleableIds.TextLayout);
            textSize = DimensionUtils.toDp((int) ta.getDimension(StyleableIds.TextLayout_textSize, 15));
            textColor = ta.getColor(StyleableIds.TextLayout_textColor, ContextCompat.getColor(getContext(), AttrIds.textBodyPrimary));

            // The gravity attribute is tested as bit flags in order: both low bits set give RIGHT,
            // else the 2 bit gives CENTER, else the 1 bit gives LEFT; no match keeps the LEFT
            // default.
            if ((ta.getInt(StyleableIds.TextLayout_gravity, Gravity.NO_GRAVITY) & 3) == 3) {
                gravity = Gravity.RIGHT;
            } else if ((ta.getInt(StyleableIds.TextLayout_gravity, Gravity.NO_GRAVITY) & 2) == 2) {
                gravity = Gravity.CENTER;
            } else if ((ta.getInt(StyleableIds.TextLayout_gravity, Gravity.NO_GRAVITY) & 1) == 1) {
                gravity = Gravity.LEFT;
            }
            ta.recycle();
        } else {
            textSize = DimensionUtils.toDp(15);
            textColor = getResources().getColor(AttrIds.textBodyPrimary);
            gravity = Gravity.LEFT;
        }

        // Only created here; setPhrase adds it as a child. Insert mode is off, so it draws no
        // underline.
        targetView = new TargetTextView(getContext());
        targetView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        targetView.setTextColor(textColor);
        targetView.setInsertMode(false);
        targetView.setGravity(gravity);
        setBackgroundResource(AttrIds.transparent);
    }

    @Override
    public void onCorrectAnswer(String learningText, String referenceText) {
        delegateRef.get().onAnswerRejected(learningText, referenceText);
    }

    @Override
    public void onWrongAnswer(String learningText, String referenceText) {
        if (delegateRef != null) {
            delegateRef.get().onAnswerRejectedWithHint(learningText, referenceText, null);
        }
    }

    @Override
    public MarkedUpText getPhrase() {
        return phrase;
    }

    // ViewGroup overrides
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            maxHeight = Math.max(maxHeight, getChildAt(i).getMeasuredHeight());
        }

        int height = 0;
        int rowStartIndex = 0;
        int rowWidth = 0;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();

            // A child wraps only if it would overflow and the row already holds something, so an
            // over-wide child sits alone; e.g. width 300 with children of 120 puts two on the
            // first row (240) and the third at top maxHeight. The finished row is aligned before
            // wrapping.
            if (rowWidth + w > (r - l) && rowWidth > 0) {
                alignRow(r - l, rowStartIndex, i - 1, rowWidth, height);
                height += maxHeight;
                rowWidth = 0;
                rowStartIndex = i;
            }

            int left = rowWidth;
            int right = rowWidth + w;
            int top = height;
            int bottom = height + maxHeight;

            child.layout(left, top, right, bottom);
            rowWidth += w;
        }

        // The last row never triggers a wrap, so it is aligned here.
        alignRow(r - l, rowStartIndex, getChildCount() - 1, rowWidth, height);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.AT_MOST);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.AT_MOST);
        int pWidth = MeasureSpec.getSize(widthMeasureSpec);
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(widthMeasureSpec, heightMeasureSpec);
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
        }

        // number of rows
        int height = 1;
        int maxWidth = 0;
        int rowWidth = 0;

        // Row count follows the same wrap; e.g. pWidth 300 with three 120-wide, 40-tall children
        // gives two rows, width 240 and height 80; with no children both are 0.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childWidth = child.getMeasuredWidth();
            if (rowWidth + childWidth > pWidth) {
                height++;
                rowWidth = 0;
            }
            rowWidth += childWidth;

            if (rowWidth > maxWidth) {
                maxWidth = rowWidth;
            }

            // Raises each child's minimum height to the tallest one's, taking effect at its next
            // measure.
            child.setMinimumHeight(maxHeight);
        }
        setMeasuredDimension(maxWidth, (height * maxHeight));
    }
    // end ViewGroup

    public WordOrderTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public WordOrderTextLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    @Override
    public void setPhrase(MarkedUpText phrase, String referenceText, boolean reverse) {
        this.phrase = phrase;
        // Resets per-phrase state and replaces the previous picker in the main layout; the new one
        // stays hidden until refresh and shares targetView, which it updates after each correct
        // pick.
        mistakes = 0;
        removeAllViews();
        targetView.setText(null);
        mainLayoutRef.get().removeView(buttonLayout);
        buttonLayout = new WordPickerLayout(getContext());
        buttonLayout.setPhrase(this.phrase);
        buttonLayout.setVisibility(View.GONE);
        buttonLayout.setListener(this);
        buttonLayout.setTargetView(targetView);
        targetView.setPhrase(this.phrase);
        mainLayoutRef.get().addView(buttonLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(targetView);
    }

    private void alignRow(int pWidth, int firstChildIndex, int lastChildIndex, int rowWidth, int fromTop) {
        // LEFT needs no second pass since onLayout already placed the row from x = 0; CENTER
        // splits the spare width, e.g. (300 - 240) / 2 = 30.
        if (gravity == Gravity.CENTER) {
            int offset = (pWidth - rowWidth) / 2;
            layoutChildrenRow(firstChildIndex, lastChildIndex, offset, fromTop);
        }
        if (gravity == Gravity.RIGHT) {
            layoutChildrenRow(firstChildIndex, lastChildIndex, pWidth - rowWidth, fromTop);
        }
    }

    private void layoutChildrenRow(int firstChild, int lastChild, int startFromLeft, int fromTop) {
        int rowWidth = startFromLeft;
        for (int i = firstChild; i <= lastChild; i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();

            int left = rowWidth;
            int right = rowWidth + w;
            int top = fromTop;
            int bottom = fromTop + h;

            child.layout(left, top, right, bottom);
            rowWidth += w;
        }
    }

    @Override
    public void onPartAnswered(int id, int mistakeCount) {
        // The picker sends its mistake total once, when all parts are placed; the sum is reported
        // as progress with isListeningQuiz false.
        mistakes += mistakeCount;
        if (delegateRef != null) {
            delegateRef.get().onProgressChanged(mistakes, false);
        }
    }

    @Override
    public void refresh() {
        // Needs setPhrase to have run, since buttonLayout is created there.
        targetView.useTrainerPrimaryColor();
        buttonLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void attachMainLayout(ViewGroup mainLayout, String learningLanguage, String learningTranslation, boolean isListening, boolean showHint) {
        // Only the container is kept; the other arguments are not used.
        mainLayoutRef = new WeakReference<>(mainLayout);
    }
}
