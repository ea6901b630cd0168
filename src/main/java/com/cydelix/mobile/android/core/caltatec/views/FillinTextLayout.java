/*
 * Lays out a fill-in exercise as a wrapping row of read-only text views and editable gap fields,
 * built from the segments of a marked-up phrase, and walks the learner through the gaps one at a
 * time. setPhrase rebuilds the children and resets all progress state. The answer callbacks use
 * the popup without a null check, so attachMainLayout must run before any gap is answered. Each
 * gap field reports through the EditListener methods, which advance currentIndex, add to score and
 * forward results to the delegate. onMeasure and onLayout wrap children into lines, and layoutLine
 * shifts finished lines for centered or right gravity.
 */
package com.cydelix.mobile.android.core.caltatec.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import app.resources.AttrIds;
import app.lesson.StyleableIds;
import app.lesson.text.Alternative;
import app.lesson.text.MarkedUpText;
import app.lesson.text.TextSegment;

import com.cydelix.mobile.android.core.data.entities.caltatec.ClassifiedError;
import com.cydelix.mobile.android.core.caltatec.trainer.DimensionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FillinTextLayout extends BaseTextLayout implements SolutionEditText.EditListener {
	
	/**
	 * Set to Gravity.LEFT, CENTER or RIGHT, or left at 0 when the attribute has none of the flags;
	 * only CENTER and RIGHT make layoutLine move a line.
	 */
	private int gravity;
	private MarkedUpText phrase;
	/**
	 * Gap fields in phrase order; a field's position here is its gap index, used for error
	 * filtering and by currentIndex.
	 */
	private List<SolutionEditText> solutionViews;
	/**
	 * Kept only so setTextSize can restyle the bubble text views.
	 */
	private List<StyledTextView> textViews;
	private SolutionContainer popup;
	/**
	 * Index into solutionViews of the gap being answered; also selects the plain segment the popup
	 * shows.
	 */
	private int currentIndex = 0;
	/**
	 * Sum of the points from onCorrectAnswer, handed to the delegate after the last gap.
	 */
	private int score = 0;
	private boolean speakEnabled = false;
	private int textSize;
	private int textColor;
	/**
	 * Its size is the number of answered gaps, which refresh uses as the index of the next gap.
	 */
	private List<Integer> answeredIndices;
	
	public FillinTextLayout(Context context) {
		super(context);
		initAttributes(null);
	}
	
	public FillinTextLayout(Context context, AttributeSet attr) {
		super(context, attr);
		initAttributes(attr);
	}
	
	public FillinTextLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initAttributes(attrs);
	}
	
	/**
	 * Shared by all constructors, so the lists exist before any other method runs; without
	 * attributes it falls back to size 15, the primary body color and LEFT.
	 */
	private void initAttributes(AttributeSet attrs) {
		solutionViews = new ArrayList<>();
		textViews = new ArrayList<>();
		answeredIndices = new ArrayList<>();
		
		setMinimumHeight(DimensionUtils.toDp(30));
		if (attrs != null) {
			TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableIds.TextLayout);
			try {
	        	// 15 is the default when the attribute is absent; the value is later applied with
	        	// COMPLEX_UNIT_DIP.
	        	textSize = DimensionUtils.toDp((int) a.getDimension(StyleableIds.TextLayout_textSize, 15f));
	        	textColor =  a.getColor(StyleableIds.TextLayout_textColor, androidx.core.content.ContextCompat.getColor(getContext(), AttrIds.textBodyPrimary));
	        	// The checks run in order, so a value of 3 matches the first test and gives RIGHT
	        	// even though its left bit is also set; 1 gives LEFT and 2 gives CENTER.
	        	int gravityValue = a.getInt(StyleableIds.TextLayout_gravity, 0);
	        	// gravity attribute flags: 1 = left, 2 = center, 3 = right
	            if ((gravityValue & 0x03) == 0x03)
	                this.gravity = Gravity.RIGHT;
	            else if ( (gravityValue & 0x01) == 0x01)
	                this.gravity = Gravity.LEFT;
	            else if ((gravityValue & 0x02) == 0x02)
	                this.gravity = Gravity.CENTER;
			} finally {
				// Done in finally so the TypedArray is recycled even if reading an attribute
				// throws.
				a.recycle();
			}
        }
        else {
        	textSize = DimensionUtils.toDp(15);
        	textColor = androidx.core.content.ContextCompat.getColor(getContext(), AttrIds.textBodyPrimary);
            this.gravity = Gravity.LEFT;
        }
	}
	
	@Override
	public void attachMainLayout(ViewGroup mainLayout, String sourceLang, String targetLang, boolean speakEnabled, boolean isReview) {
		// Stored for the gap fields that a later setPhrase creates.
		this.speakEnabled = speakEnabled;
		// The popup starts hidden; refresh makes it visible.
		popup = new SolutionContainer(getContext(), sourceLang, targetLang, speakEnabled, isReview);
		popup.setMainLayout(mainLayout);
		popup.setVisibility(View.GONE);
	}

	@Override
	public void setPhrase(MarkedUpText newPhrase, String lang, boolean suggestSolution) {
		// With a null uuid and an empty list, filterErrors gives every gap an empty error list.
		setPhrase(newPhrase, lang, suggestSolution, null, Collections.emptyList());
	}

	public void setPhrase(MarkedUpText phrase, String lang, boolean suggestSolution, String trainerUuid, List<ClassifiedError> errors) {
		this.phrase = phrase;
		
		// Clears all children and all progress, so the new phrase starts at gap 0 with score 0.
		removeAllViews();
		solutionViews.clear();
		textViews.clear();
		answeredIndices.clear();
		currentIndex = 0;
		score = 0;
		
		// index of the current gap among the non-bubble segments
		int index = 0;
		for (TextSegment segment : this.phrase.getSegments()) {
			// Each bubble segment becomes one text view per alternative; every other segment
			// becomes one gap field.
			if (segment.isBubble()) {
				for (Alternative atom : segment.getAlternatives()) {
					StyledTextView stv = new StyledTextView(getContext());
					stv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
					stv.setTextColor(textColor);
					stv.setPhrasePartAtom(atom);
					stv.setGravity(Gravity.CENTER_VERTICAL);
					textViews.add(stv);
					addView(stv);					
				}
			}
			else {
				List<ClassifiedError> relevantErrors = filterErrors(errors, trainerUuid, index);
				SolutionEditText solution = new SolutionEditText(getContext(), lang, suggestSolution, speakEnabled, relevantErrors);
				solution.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
				solution.setTextColor(textColor);
				solution.setSolutionText(segment);
				solution.setListener(this);
				solutionViews.add(solution);
				// Gaps start disabled until refresh or onCorrectAnswer calls resetForEditing.
				solution.disable();
				addView(solution);
				// Only gaps advance the index, so for segments bubble, gap, bubble, gap the gaps
				// get 0 and 1.
				index++;
			}
		}

	}

	/**
	 * Keeps the errors whose item uuid equals trainerUuid and whose gap index equals index; a null
	 * list yields a new empty list.
	 */
	private List<ClassifiedError> filterErrors(List<ClassifiedError> errors, String trainerUuid, int index) {
		if (errors != null) {
			return kotlin.collections.CollectionsKt.filter(errors, err -> err.getItemUuid().equals(trainerUuid) && err.getGapIndex() == index);
		}
		return new ArrayList<>();
	}
	
	@Override
	public MarkedUpText getPhrase() {
		return phrase;
	}

	/**
	 * Sizes the layout from a simulated line wrap: every line is as tall as the tallest child.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// super runs first so getMeasuredWidth and getMeasuredHeight supply the bounds for the
		// child specs.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
		int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightSize = 0;
		
        // With no width limit there is nothing to wrap against, so the size set by super stays.
        if (modeWidth == MeasureSpec.UNSPECIFIED) {
        	return;
        }
        
        int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.AT_MOST);
        // An unspecified height becomes an AT_MOST limit of Integer.MAX_VALUE, so children are not
        // height-limited.
        int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(
        	modeHeight == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : getMeasuredHeight(), MeasureSpec.AT_MOST);
        int width = MeasureSpec.getSize(childWidthMeasureSpec);

        // the tallest child gives the height of every line
        for (int i = 0; i < getChildCount(); i++) {
        	View child = getChildAt(i);
        	child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
        	heightSize = Math.max(heightSize, child.getMeasuredHeight());
        }
        
        // Second pass: children are placed left to right, and a child that would pass the width
        // opens a new line.
        int line = 1;
        int xpos = 0;
        int maxLineWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isTextView = child instanceof StyledTextView;
            // The line-start flag can change a text view's width, so the child is measured again
            // after each change of the flag.
            if (isTextView) ((StyledTextView)child).setIsAtLineStart(i == 0);
            child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            // With width 300 and children 120, 120 and 100, the third gives 340 > 300, so line
            // becomes 2, xpos restarts at 100 and maxLineWidth stays 240.
            if (xpos + childWidth > width) {
            	line += 1;
            	if (isTextView) ((StyledTextView)child).setIsAtLineStart(true);
            	child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
            	childWidth = child.getMeasuredWidth();
            	xpos = 0;
            }
            xpos += childWidth;
            if (xpos > maxLineWidth) maxLineWidth = xpos;
        }
        
        // Tallest child 40 over 3 lines gives a height of 120.
        heightSize *= line;
        // Unless the width is exact, the widest simulated line becomes the width.
        widthSize = (modeWidth == MeasureSpec.EXACTLY) ? widthSize : maxLineWidth;
        setMeasuredDimension(widthSize, heightSize);
	}

	/**
	 * Places children start through end inclusive side by side from xpos on row ypos, using their
	 * measured sizes.
	 */
	private void layoutChildren(int start, int end, int xpos, int ypos) {
		for (int i = start; i <= end; i++) {
			View child = getChildAt(i);
			int childWidth = child.getMeasuredWidth();
			int childHeight = child.getMeasuredHeight();
			child.layout(xpos, ypos, xpos + childWidth, ypos + childHeight);
			xpos += childWidth;
		}
	}
	
	// re-lays out a finished line when it is centered or right-aligned
	private void layoutLine(int width, int start, int end, int xpos, int ypos) {
		// xpos is the line's total width: with width 300 and a 240-wide line, CENTER starts at 30
		// and RIGHT at 60; LEFT keeps the first placement.
		if (gravity == Gravity.CENTER) {
			layoutChildren(start, end, (width - xpos) / 2, ypos);
		}
		else if (gravity == Gravity.RIGHT) {
			layoutChildren(start, end, width - xpos, ypos);
		}
	}
	
	/**
	 * Places each child left-aligned and wraps when a child would pass the width; each finished
	 * line goes to layoutLine, and the last line is handled after the loop.
	 */
	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int xpos = 0;
        int ypos = 0;
        int startIndex = 0;
        for (int i = 0; i < getChildCount(); i++) {
        	View child = getChildAt(i);
        	int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // The xpos > 0 test keeps a child wider than the layout on its own line instead of
            // leaving an empty line before it.
            if (xpos + childWidth > right - left && xpos > 0) {
            	layoutLine(right - left, startIndex, i-1, xpos, ypos);
            	// The next row starts below by the wrapping child's measured height.
            	ypos += childHeight;
            	xpos = 0;
            	startIndex = i;
            }
            child.layout(xpos, ypos, xpos + childWidth, ypos + childHeight);
            xpos += childWidth;
        }
        layoutLine(right - left, startIndex, getChildCount()-1, xpos, ypos);
	}
	
	/**
	 * Applies the new size to every existing child and keeps it for children made by a later
	 * setPhrase.
	 */
	public void setTextSize(int size) {
		this.textSize = size;
		for (SolutionEditText editText : solutionViews) {
			editText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
		}
		for (StyledTextView stv : textViews) {
			stv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
		}
	}
	
	/**
	 * Opens the first unanswered gap for editing and points the popup at it; a phrase with no
	 * gaps, or with all gaps answered, reports 0 to the delegate and resets the popup.
	 */
	@Override
	public void refresh() {
		if (answeredIndices.size() < solutionViews.size()) {
			solutionViews.get(answeredIndices.size()).resetForEditing();
			if (popup != null) {
				popup.setVisibility(View.VISIBLE);
				popup.setTargetView(solutionViews.get(answeredIndices.size()));
				// The popup's solution is the plain segment at currentIndex, which setPhrase sets
				// to 0.
				popup.setSolution((TextSegment) phrase.getPlainSegments().get(currentIndex));
				popup.finishInput();
			}
		}
		else {
			if (delegateRef != null) delegateRef.get().onProgressChanged(0, false);
			hidePopup();
		}
	}
		
	/**
	 * Only requests a redraw; the new text and the segment go unused here.
	 */
	@Override
	public void onTextEdited(String newText, TextSegment textSegment) {
		invalidate();
	}

	/**
	 * Adds the points, records the gap, resets the popup, then after 1 s either opens the next gap
	 * or reports the total score.
	 */
	@Override
	public void onCorrectAnswer(int index, int points, String learnText, String viewText, boolean hinted, boolean saidSolution) {
		// Read before the delayed step changes currentIndex, so the disable and the marks below
		// apply to the gap just answered.
		SolutionEditText solution = solutionViews.get(currentIndex);
		score += points;
		answeredIndices.add(index);
		if (delegateRef != null) delegateRef.get().onAnswerRejected(learnText, viewText);
		hidePopup();
		popup.setInteractive(false);
		// move on to the next gap, or report the result after the last one
		postDelayed(() -> {
            // With 3 gaps, indices 0 and 1 move on to the next gap and index 2 reports the score.
            if (currentIndex < solutionViews.size()-1) {
            	currentIndex += 1;
            	solutionViews.get(currentIndex).resetForEditing();
            	if (popup != null) {
            		popup.setTargetView(solutionViews.get(currentIndex));
					popup.setSolution((TextSegment) phrase.getPlainSegments().get(currentIndex));
					// saidSolution is captured from this call and reveals the next gap's solution
					// in the popup.
					if (saidSolution) popup.revealSolution();
					popup.finishInput();
				}
			}
			else {
				if (delegateRef != null) delegateRef.get().onProgressChanged(score, hinted);
			}
            // Runs in both branches, after the next gap is set up or the score is reported.
            popup.markWrong();
        }, 1000);
		solution.disable();
		// A hinted answer or one with nonzero points turns neutral at once; only an unhinted
		// zero-point answer shows correct for 500 ms.
		if (hinted || points != 0) {
			solution.markNeutral();
		}
		else {
			solution.markCorrect();
			postDelayed(solution::markNeutral, 500);
		}
	}

	/**
	 * Leaves currentIndex unchanged, so the same gap stays current while the popup shows its
	 * solution.
	 */
	@Override
	public void onWrongAnswer(String learnText, String viewText, String hint) {
		SolutionEditText solution = solutionViews.get(currentIndex);
		solution.disable();
		solution.markWrong();
		solution.showWrongFeedback();
		if (delegateRef != null) delegateRef.get().onAnswerRejectedWithHint(learnText, viewText, hint);
		popup.showSolution();
	}

	/**
	 * Marks the current gap correct and re-enables the popup at once, then after 1 s shows the
	 * solution text and runs the field's own check.
	 */
	@Override
	public void onClosed(final String learnText, final String viewText, final String hint) {
		final SolutionEditText solution = solutionViews.get(currentIndex);
		solution.disable();
		solution.markCorrect();
		solution.showCorrectFeedback();
		hidePopup();
		popup.setInteractive(true);
		if (delegateRef != null) delegateRef.get().onAnswerAcceptedWithHint(learnText, viewText, hint);
		postDelayed(() -> {
            solution.showSolutionText();
            solution.markNeutral();
            solution.checkAnswer();
            popup.markWrong();
        }, 1000);
	}

	@Override
	public void onTextSet(String learnText, String viewText) {
		if (delegateRef != null) delegateRef.get().onAnswerAccepted(learnText, viewText);
	}

	/**
	 * Reports the hint and then completion to the delegate, in that order.
	 */
	@Override
	public void onHintShown(String learnText, String viewText, String hint) {
		if (delegateRef != null) {
			delegateRef.get().onAnswerRejectedWithHint(learnText, viewText, hint);	
			delegateRef.get().onCompleted();
		}
	}
	
	/**
	 * Resets the popup's content rather than hiding it; hide is the call that hides it.
	 */
	private void hidePopup() {
		if (popup != null) popup.reset();
	}
	
	public void hide() {
		if (popup != null) popup.setVisibility(View.GONE);
	}
}
