/*
 * Shows a phrase as a flowing line of text pieces in which some segments are blanks the learner
 * fills from a SolutionCardLayout. setPhrase builds one view per piece and keeps the blank views
 * and their segments in parallel lists. refresh hands the next unanswered blank and its segment to
 * the card and shows it. The card calls back through the ChoiceListener methods: onPartAnswered
 * records the answer, colors the filled blank and either moves to the next blank or reports the
 * summed mistake count to the delegate. attachMainLayout must put the card into the screen before
 * it can be seen.
 */
package com.cydelix.mobile.android.core.caltatec.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import app.lesson.text.Alternative;
import app.lesson.text.MarkedUpText;
import app.lesson.text.TextSegment;
import app.resources.AttrIds;
import app.resources.StyleableIds;

import com.cydelix.mobile.android.core.caltatec.trainer.DimensionUtils;

import java.util.ArrayList;
import java.util.List;

public class ChoiceButtonTextLayout extends BaseTextLayout implements BaseFlowLayout.ChoiceListener {

    private int textSize;
    private int textColor;
    private int gravity;
    private MarkedUpText phrase;
    /**
     * Index into targetViews of the blank being answered; it moves in step with
     * answeredIndices.size().
     */
    private int currentIndex = 0;
    /**
     * Sum of the mistake counts across all blanks, reported to the delegate when the last blank is
     * answered.
     */
    private int totalScore = 0;
    private SolutionCardLayout choiceCard;
    /**
     * Alternative index picked for each answered blank, in answer order; its size is the number of
     * blanks solved so far.
     */
    private List<Integer> answeredIndices;
    /**
     * Blank views in phrase order; solutionParts holds the segment for each blank at the same
     * index.
     */
    private List<StyledTextView> targetViews;
    private List<TextSegment> solutionParts;

    public ChoiceButtonTextLayout(Context context) {
        super(context);

        readAttributes(null);
    }

    public ChoiceButtonTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        readAttributes(attrs);
    }

    public ChoiceButtonTextLayout(Context context, AttributeSet attrs,
                                  int defStyle) {
        super(context, attrs, defStyle);

        readAttributes(attrs);
    }

    /**
     * Sets up the lists and the answer card, then reads text size, color and alignment from XML
     * attributes, or uses 15dp, the primary body color and left alignment when there are none.
     */
    private void readAttributes(AttributeSet attrs) {

        targetViews = new ArrayList<StyledTextView>();
        solutionParts = new ArrayList<TextSegment>();
        answeredIndices = new ArrayList<Integer>();

        // The card reports back through this view as its ChoiceListener.
        choiceCard = new SolutionCardLayout(getContext());
        choiceCard.setId(ViewGroup.generateViewId());
        choiceCard.setListener(this);

        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs,
                    StyleableIds.TextLayout);

            textSize = DimensionUtils.toDp((int) a.getDimension(
                    StyleableIds.TextLayout_textSize, 15));

            textColor = a.getColor(StyleableIds.TextLayout_textColor,
                    getResources().getColor(AttrIds.textBodyPrimary));

            // Gravity is read as bit flags with the all-bits case tested first: 3 gives RIGHT, 1
            // gives LEFT, 2 gives CENTER, and 0 or any other value gives LEFT.
            if ((a.getInt(StyleableIds.TextLayout_gravity, 0)
                    & 3) == 3) {
                gravity = Gravity.RIGHT;
            } else if ((a.getInt(StyleableIds.TextLayout_gravity, 0)
                    & 1) == 1) {
                gravity = Gravity.LEFT;
            } else if ((a.getInt(StyleableIds.TextLayout_gravity, 0)
                    & 2) == 2) {
                gravity = Gravity.CENTER;
            } else {
                gravity = Gravity.LEFT;
            }
            a.recycle();
        } else {
            textSize = DimensionUtils.toDp(15);
            textColor = getResources().getColor(AttrIds.textBodyPrimary);
            gravity = Gravity.LEFT;
        }
    }

    /**
     * Wraps children into lines with no spacing, each line as tall as the tallest child. After
     * each line, layoutLine shifts it for center or right alignment; for left alignment the first
     * pass positions stand.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        int currentY;

        int maxHeight = 0;

        // Calculate the max height.
        for (int i = 0; i < getChildCount(); i++) {
            maxHeight = Math.max(maxHeight, getChildAt(i).getMeasuredHeight());
        }

        int currentLineStartIndex = 0;
        int currentLineWidth = 0;

        currentY = 0;

        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);

            int childWidth = child.getMeasuredWidth();

            // The currentLineWidth > 0 check keeps an over-wide child on its own line instead of
            // producing an empty line.
            if (currentLineWidth + childWidth > r - l && currentLineWidth > 0) {
                layoutLine(r - l, currentLineStartIndex, (i - 1),
                        currentLineWidth, currentY);

                currentLineWidth = 0;
                currentY += maxHeight;
                currentLineStartIndex = i;
            }

            // The first pass gives every child the full line height; layoutChildren re-lays
            // centered or right-aligned lines with each child's own measured height.
            child.layout(currentLineWidth, currentY, currentLineWidth
                    + childWidth, currentY + maxHeight);
            currentLineWidth += childWidth;
        }

        layoutLine(r - l, currentLineStartIndex, (getChildCount() - 1),
                currentLineWidth, currentY);
    }

    /**
     * Moves a finished line as a block: for CENTER it starts at (width - lineWidth) / 2, for
     * example 70 for a 160px line in 300px; for RIGHT it starts at width - lineWidth.
     */
    private void layoutLine(int width, int startIndex, int endIndex,
                            int lineWidth, int top) {

        if (gravity == Gravity.CENTER) {
            int totalWidth = lineWidth;

            int currentX = (width - totalWidth) / 2;

            layoutChildren(startIndex, endIndex, currentX, top);
        }

        if (gravity == Gravity.RIGHT) {
            int currentX = width - lineWidth;

            layoutChildren(startIndex, endIndex, currentX, top);
        }
    }

    /**
     * Lays children startIndex..endIndex side by side from currentX at their measured sizes.
     */
    private void layoutChildren(int startIndex, int endIndex, int currentX,
                                int top) {

        int childX = currentX;

        for (int i = startIndex; i <= endIndex; i++) {
            View child = getChildAt(i);

            int measuredWidth = child.getMeasuredWidth();
            int measuredHeight = child.getMeasuredHeight();

            child.layout(childX, top, childX + measuredWidth, top
                    + measuredHeight);

            childX += measuredWidth;
        }
    }

    /**
     * Reports the widest line as the width (or the spec size when EXACTLY) and the tallest child
     * times the line count as the height. For an available width of 200 and children 80, 80 and 80
     * wide, the third wraps, giving 2 lines and a width of 160.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        // A mode of 0 is UNSPECIFIED; when both modes are unspecified, only the result of
        // super.onMeasure stands.
        if (widthMode != 0 || heightMode != 0) {

            // An unspecified dimension uses Integer.MAX_VALUE as the AT_MOST bound for the
            // children.
            int layoutWidth = widthMode == 0 ? Integer.MAX_VALUE : getMeasuredWidth();

            int layoutHeight = heightMode == 0 ? Integer.MAX_VALUE : getMeasuredHeight();

            int width = 0;
            int height = 1;
            int lineWidth = 0;

            int childWidthSpec = MeasureSpec.makeMeasureSpec(layoutWidth,
                    MeasureSpec.AT_MOST);

            int childHeightSpec = MeasureSpec.makeMeasureSpec(layoutHeight,
                    MeasureSpec.AT_MOST);

            // Measure all children
            int maxHeight = 0;

            final int availableWidth = MeasureSpec.getSize(childWidthSpec);

            // The first pass only finds the tallest child, which sets the height of every line.
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);

                child.measure(childWidthSpec, childHeightSpec);
                maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
            }

            // The second pass simulates line wrapping, with the line count starting at 1.
            for (int i = 0; i < getChildCount(); i++) {

                final View child = getChildAt(i);

                // The line-start flag is set before measuring because a StyledTextView's measured
                // width may depend on it; only the first child starts as true.
                if (child instanceof StyledTextView) {
                    ((StyledTextView) child).setIsAtLineStart((i == 0));
                }

                child.measure(childWidthSpec, childHeightSpec);

                int childWidth = child.getMeasuredWidth();

                // A child that starts a new line is re-measured with the line-start flag set, so
                // the rest of the line is counted from its line-start width.
                if (lineWidth + childWidth > availableWidth) {
                    height++;
                    lineWidth = 0;

                    if (child instanceof StyledTextView) {
                        ((StyledTextView) child).setIsAtLineStart(true);

                        child.measure(childWidthSpec, childHeightSpec);

                        childWidth = child.getMeasuredWidth();
                    }
                }

                lineWidth += childWidth;
                width = lineWidth > width ? lineWidth : width;
            }


            // The height is maxHeight times the number of lines, the same line height onLayout
            // steps by.
            setMeasuredDimension(
                    widthMode != MeasureSpec.EXACTLY ? width : widthSize, (maxHeight * height));

        }
    }

    /**
     * Rebuilds the children from the phrase and resets all answer progress. Each alternative of a
     * bubble segment becomes a text view. Every other segment becomes an empty insert-mode view
     * that is registered as a blank together with its segment.
     */
    @Override
    public void setPhrase(MarkedUpText phrase, String title,
                          boolean progressHidden) {
        this.phrase = phrase;
        removeAllViews();
        targetViews.clear();
        answeredIndices.clear();
        solutionParts.clear();
        currentIndex = 0;
        totalScore = 0;

        for (TextSegment segment : this.phrase.getSegments()) {
            // Bubble segments show all of their alternatives inline as plain text views.
            if (segment.isBubble()) {

                for (Alternative alternative : segment.getAlternatives()) {
                    StyledTextView textView = new StyledTextView(getContext());
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,
                            (float) textSize);
                    textView.setTextColor(textColor);
                    textView.setPhrasePartAtom(alternative);

                    addView(textView);
                }

            } else {

                // The blank starts empty; SolutionCardLayout sets its text when the correct
                // alternative is picked.
                StyledTextView textView = new StyledTextView(getContext());
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,
                        (float) textSize);
                textView.setTextColor(textColor);

                textView.setInsertMode(true);

                targetViews.add(textView);

                addView(textView);
                solutionParts.add(segment);
            }
        }

    }

    @Override
    public MarkedUpText getPhrase() {

        return phrase;
    }

    /**
     * Uses the number of answered blanks as the index of the next blank, so repeated calls re-show
     * the same blank until onPartAnswered records it. When every blank is answered, it reports
     * progress with a score of 0.
     */
    @Override
    public void refresh() {
        if (answeredIndices.size() < targetViews.size()) {
            choiceCard.setTargetView(targetViews.get(answeredIndices.size()));
            choiceCard.setSolutionPart(solutionParts.get(answeredIndices
                    .size()));
            choiceCard.show();
        } else {

            // Also reached right away when the phrase has no blanks.
            delegateRef.get().onProgressChanged(0, false);
        }

    }

    /**
     * Adds the answer card to the host's layout, full width and as tall as its rows need.
     */
    @Override
    public void attachMainLayout(ViewGroup mainLayout, String conditionTitle,
                                 String interactionPrompt, boolean progressBarVisible, boolean introScreenVisible) {

        mainLayout.addView(choiceCard, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

    }

    /**
     * Called by the card once the correct alternative is picked. It adds that blank's mistakes to
     * the total, marks the blank as answered and clears the card.
     */
    @Override
    public void onPartAnswered(int pos, int mistakeCount) {

        int answeredIndex = currentIndex;
        totalScore += mistakeCount;
        answeredIndices.add(pos);
        targetViews.get(answeredIndex).useTrainerActionColor();
        choiceCard.reset();

        // For the last blank it reports totalScore instead of advancing, so currentIndex never
        // goes past targetViews.size() - 1.
        if (currentIndex < targetViews.size() - 1) {
            currentIndex++;
            refresh();
        } else {
            if (delegateRef != null) {
                delegateRef.get().onProgressChanged(totalScore, false);
            }
        }
    }

    /**
     * Forwards each correct pick to the delegate's onAnswerRejected with the picked text and the
     * segment's raw text.
     */
    @Override
    public void onCorrectAnswer(String answerText, String rawAnswerText) {
        delegateRef.get().onAnswerRejected(answerText, rawAnswerText);
    }

    /**
     * Forwards each wrong pick to the delegate with no hint.
     */
    @Override
    public void onWrongAnswer(String answerText, String rawAnswerText) {
        if (delegateRef != null) {
            delegateRef.get().onAnswerRejectedWithHint(answerText,
                    rawAnswerText, null);
        }
    }

}
