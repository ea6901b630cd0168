/*
 * Answer field for the trainer, used either as a single-line gap with a drawn underline or as a
 * bordered multi-line box. In single-line mode it checks the typed text against its TextSegment
 * using a collator from CollatorFactory, counts mistakes and hints, and reports outcomes and edits
 * to a weakly held EditListener. It can also paint an inline hint suffix or colour the differences
 * from the solution. The system soft keyboard is suppressed on focus, click, selection change and
 * window focus, because text arrives from the app's own keyboards. setSolutionText must be called
 * before checking, hinting or marking, since those read solutionPart.
 */
package com.cydelix.mobile.android.core.caltatec.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.InputType;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import app.resources.AttrIds;
import app.lib.core.shared.base.lesson.DimenIds;
import app.resources.DrawableIds;
import app.lesson.support.CollatorFactory;
import app.lesson.text.TextSegment;
import app.device2.DensityUtils;

import com.cydelix.mobile.android.core.data.entities.caltatec.ClassifiedError;

import java.lang.ref.WeakReference;
import java.text.Collator;
import java.util.List;

/*
 * specialized edittext with "solution feedback" features
 * supports case handling
 * supports multi-line input
 */
public class SolutionEditText extends AppCompatEditText implements TextView.OnEditorActionListener, View.OnClickListener {

    /**
     * Callbacks for the outcomes of checkAnswer, showHint, onTextChanged and fillText.
     */
    interface EditListener {
        void onCorrectAnswer(int solutionIndex, int mistakes, String userAnswer, String solutionText, boolean
                    singleClosed, boolean fullyClosed);

        void onWrongAnswer(String userAnswer, String solutionText, String errorInfo);

        void onHintShown(String userAnswer, String solutionText, String hintInfo);

        void onClosed(String userAnswer, String solutionText, String errorInfo);

        void onTextEdited(String userAnswer, TextSegment currentSolution);

        void onTextSet(String text, String solutionText);
    }

    interface BackButtonListener {
        void onBackPressed();

        void onClicked();
    }

    /**
     * Counts wrong checks and hints; it is reported with a correct answer and never reset here.
     */
    private int mistakeCount = 0;
    private TextSegment solutionPart;
    private int underlineThickness;
    private Paint underlinePaint, hintPaint;
    private boolean useAllParts = false;
    /**
     * Non-null once showHint has run; onDraw then paints the untyped rest of it.
     */
    private String hintSuffix;
    private Rect lineBounds;
    private Collator collator;
    private boolean isMultiline = false;
    private String expectedText = null;
    private boolean caseSensitive = false;
    /**
     * closed is set by a "close" result and solutionShown by giveUp; both go to onCorrectAnswer,
     * as singleClosed and fullyClosed.
     */
    private boolean closed = false;
    private boolean solutionShown = false;

    /**
     * Weak references: the field does not keep its listeners alive, so a caller must hold them
     * strongly or the callbacks silently stop.
     */
    private WeakReference<BackButtonListener> backButtonListenerRef;
    private WeakReference<EditListener> listenerRef;
    private List<ClassifiedError> classifiedErrors;

    public SolutionEditText(Context context, String expectedText, boolean caseSensitive, boolean useAllPieces, List<ClassifiedError> classifiedErrors) {
        super(context);

        this.expectedText = expectedText;
        this.caseSensitive = caseSensitive;
        this.useAllParts = useAllPieces;
        this.classifiedErrors = classifiedErrors;
        setupView();
    }

    /**
     * The multi-line variant creates no underline paint, hint paint or collator, so markWrong,
     * markDifferences and the other underline or hint methods apply only to single-line fields.
     */
    public SolutionEditText(Context context, boolean multiline) {
        super(context);

        this.isMultiline = multiline;
        this.caseSensitive = false;
        setupView();
    }

    private BackButtonListener getBackButtonPressedListener() {
        return backButtonListenerRef == null ? null : backButtonListenerRef.get();
    }

    private EditListener getListener() {
        return listenerRef == null ? null : listenerRef.get();
    }

    /**
     * Widens the field to fit the widest accepted alternative, measured at one pixel above the
     * text size, with 15 px as the floor. When all parts are used, only the first alternative
     * counts.
     */
    private void updateMinWidth() {
        if (solutionPart == null) {
            return;
        }

        Paint paint = new Paint();
        paint.setTextSize(getTextSize() + 1);
        float width = 15;

        // measure every accepted alternative, or only the first one when all parts are used
        int alternativesCount = useAllParts ? 1 : solutionPart.getAcceptedAlternatives().size();
        for (int i = 0; i < alternativesCount; i++) {
            width = Math.max(paint.measureText(solutionPart.getAcceptedAlternatives().get(i).getText()), width);
        }
        setMinWidth((int) Math.ceil(width));
    }

    private void setupView() {

        if (isMultiline) {
            setBackgroundResource(DrawableIds.edit_text_border);
            setGravity(Gravity.TOP);
            int padding = getResources().getDimensionPixelSize(DimenIds.edit_text_padding);
            setPadding(padding, padding, padding, padding);
        } else {
            // The background is removed because onDraw paints the underline itself.
            setBackgroundDrawable(null);

            lineBounds = new Rect();
            underlinePaint = new Paint();
            underlinePaint.setStyle(Paint.Style.STROKE);
            underlinePaint.setStrokeWidth(DensityUtils.dpToPx(2, getContext()));
            underlinePaint.setColor(ContextCompat.getColor(getContext(), AttrIds.trainerActionPrimary));
            hintPaint = new Paint();
            hintPaint.setColor(getCurrentHintTextColor());
            hintPaint.setTextSize(getTextSize());
            hintPaint.setAntiAlias(true);
            setWidth(100);
            setLayoutParams(new ViewGroup.LayoutParams(100, ViewGroup.LayoutParams.WRAP_CONTENT));
            setOnEditorActionListener(this);
            setSingleLine(true);
            setTypeface(null, Typeface.NORMAL);
            setPadding(0, 0, 0, 0);
            setMinWidth(15);
            setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            underlineThickness = DensityUtils.dpToPx(1, getContext());
            // The collator is built from fields that the constructor assigned before calling
            // setupView.
            collator = new CollatorFactory().getCollator(expectedText, caseSensitive, useAllParts);
        }

        setOnClickListener(this);
        // Together with the hide calls in the callbacks below, this keeps the system keyboard from
        // appearing.
        setShowSoftInputOnFocus(false);
    }

    private void setUnderlineColor(int colorAttr) {
        underlinePaint.setColor(ContextCompat.getColor(getContext(), colorAttr));
        invalidate();
    }

    public void setListener(EditListener listener) {
        listenerRef = new WeakReference<EditListener>(listener);
    }

    public void disable() {
        setEnabled(false);
    }

    /**
     * In multi-line mode a check only adds a line break. Otherwise the click listener is removed,
     * so later taps no longer notify the BackButtonListener, and the result decides what happens.
     * "correct" replaces the text with the best alternative and reports the index and
     * mistakeCount. "close" marks closed without counting a mistake. Any other answer counts a
     * mistake.
     */
    public void checkAnswer() {
        if (isMultiline) {
            append("\n");
        } else {
            String userText = getText().toString();
            String solutionText = solutionPart.getRawText();

            setOnClickListener(null);

            TextSegment.CheckResult result = solutionPart.checkAnswer(userText, expectedText, classifiedErrors, collator, useAllParts);
            EditListener listener = getListener();

            switch (result.answer) {
                case "correct":
                    // setText here triggers onTextChanged, so if the field is enabled,
                    // onTextEdited reaches the listener before onCorrectAnswer.
                    showSolutionText();
                    if (listener != null) {
                        listener.onCorrectAnswer(result.index, mistakeCount, userText, solutionText, closed, solutionShown);
                    }
                    break;

                case "close":
                    closed = true;
                    if (listener != null) {
                        listener.onClosed(userText, solutionText, result.feedback);
                    }
                    break;

                default:
                    mistakeCount++;
                    if (listener != null) {
                        listener.onWrongAnswer(userText, solutionText, result.feedback);
                    }
                    break;
            }
        }
    }

    public boolean isHintShown() {
        return hintSuffix != null;
    }

    public void showWrongFeedback() {
        markDifferences(AttrIds.feedbackBackgroundWrong);
    }

    public void showCorrectFeedback() {
        markDifferences(AttrIds.feedbackBackgroundCorrect);
    }

    public TextSegment getSolutionPart() {
        return solutionPart;
    }

    public void showSolutionText() {
        setText(solutionPart.resolveBestAlternative().getText());
    }

    /**
     * A hint counts as a mistake; invalidate and requestLayout make onDraw paint the suffix.
     */
    public void showHint() {
        String userText = getText().toString();
        String solutionText = solutionPart.getRawText();
        mistakeCount++;
        hintSuffix = solutionPart.getBestAlternative().getText();
        EditListener listener = getListener();
        if (listener != null) {
            listener.onHintShown(userText, solutionText, null);
        }
        invalidate();
        requestLayout();
    }

    public void giveUp() {
        solutionShown = true;
        markNeutral();
        showSolutionText();
        // The check is posted 100 ms later so it runs after the solution text has been set;
        // solutionShown makes that check report fullyClosed as true.
        postDelayed(this::checkAnswer, 100);
    }

    public void markCorrect() {
        setUnderlineColor(AttrIds.feedbackBackgroundCorrect);
    }

    public void markNeutral() {
        setUnderlineColor(AttrIds.trainerActionPrimary);
    }

    public void markWrong() {
        setUnderlineColor(AttrIds.feedbackBackgroundWrong);
    }

    @Override
    public void onClick(View view) {
        BackButtonListener listener = getBackButtonPressedListener();
        if (listener != null) {
            listener.onClicked();
        }

        InputMethodManager keyboardManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboardManager.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (!isMultiline) {
            // draw all underlines
            int lineCount = getLineCount();
            int x, y;
            // lineBounds is reused across frames instead of allocating a new Rect on every draw.
            Rect tmpRect = lineBounds;
            for (int lineIdx = 0; lineIdx < lineCount; ++lineIdx) {
                getLineBounds(lineIdx, tmpRect);

                x = tmpRect.left;
                // The underline sits underlineThickness above the bottom of each line's bounds.
                y = tmpRect.bottom - underlineThickness;
                canvas.drawLine(x, y, tmpRect.right, y, underlinePaint);
            }
        }

        // draw hint suffix
        if (hintSuffix != null && getText().length() < hintSuffix.length()) {
            // Only lengths are compared, not content: with hint "Haus" and typed text "Hx" it
            // draws "us", starting at the pixel width of "Hx".
            String suffix = hintSuffix.substring(getText().length());
            float left = hintPaint.measureText(getText().toString());
            canvas.drawText(suffix, left, getBaseline(), hintPaint);
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Any editor action, such as Enter, triggers a check; returning false leaves the default
        // handling in place.
        checkAnswer();
        return false;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);

        // Posted so that the hide runs after the framework has finished its focus handling.
        post(() -> {
            InputMethodManager keyboardManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            keyboardManager.hideSoftInputFromWindow(getWindowToken(), 0);
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        BackButtonListener listener = getBackButtonPressedListener();
        // Back is consumed only while a BackButtonListener is registered; other keys go to the
        // default handling.
        if (listener != null && keyCode == KeyEvent.KEYCODE_BACK) {
            listener.onBackPressed();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        InputMethodManager keyboardManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboardManager.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);

        // A disabled field reports no edits, so a setText after disable, e.g. from
        // markDifferences, stays silent.
        if (!isEnabled()) {
            return;
        }

        String userText = text == null ? "" : text.toString();

        EditListener listener = getListener();
        if (listener != null) {
            listener.onTextEdited(userText, solutionPart);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);

        if (hasWindowFocus) {
            post(() -> {
                InputMethodManager keyboardManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                keyboardManager.hideSoftInputFromWindow(getWindowToken(), 0);
            });
        }

    }

    public void setBackButtonPressedListener(BackButtonListener listener) {
        backButtonListenerRef = new WeakReference<BackButtonListener>(listener);
    }

    public void setSolutionText(TextSegment solution) {
        solutionPart = solution;
        updateMinWidth();
    }

    @Override
    public void setTextSize(float size) {
        // Sizes given without a unit are taken as dp.
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
    }

    private void setForegroundSpan(SpannableStringBuilder builder, int start, int end, int resId) {
        applySpan(builder, start, end, new ForegroundColorSpan(ContextCompat.getColor(getContext(), resId)));
    }

    public void resetForEditing() {
        // The underline uses trainerPrimary here, while markNeutral uses trainerActionPrimary.
        setUnderlineColor(AttrIds.trainerPrimary);
        setEnabled(true);
        requestFocus();
    }

    @Override
    public void setTextSize(int unit, float size) {
        // The unit argument is ignored and dp is always used, so
        // setTextSize(TypedValue.COMPLEX_UNIT_SP, 18) gives 18 dp. The hint paint is kept at the
        // same size so the suffix lines up with the typed text.
        super.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
        if (!isMultiline) {
            hintPaint.setTextSize(getTextSize());
            updateMinWidth();
        }
    }

    /**
     * Colours the background of each position where the user and solution characters differ under
     * the collator, then appends any missing tail of the solution in colour. Extra typed
     * characters beyond the solution's length stay unmarked. E.g. user "Hus" against "Haus":
     * positions 1 and 2 differ, and "s" is appended, giving "Huss".
     */
    public void markDifferences(int resId) {
        String userText = getText().toString();
        String solutionText = solutionPart.resolveBestAlternative().getText(); // don't check against all alternatives here

        SpannableStringBuilder builder = new SpannableStringBuilder(userText);

        int minLen = Math.min(solutionText.length(), userText.length());
        for (int i = 0; i < minLen; ++i) {
            if (collator.compare(charAt(userText, i), charAt(solutionText, i)) != 0) {
                setBackgroundSpan(builder, i, i + 1, resId);
            }
        }

        if (userText.length() < solutionText.length()) {
            builder.append(solutionText.substring(userText.length()));
            setForegroundSpan(builder, userText.length(), solutionText.length(), resId);
            setBackgroundSpan(builder, userText.length(), solutionText.length(), resId);
        }

        setText(builder);
    }

    private String charAt(String userText, int i) {
        return userText.substring(i, i + 1);
    }

    private void setBackgroundSpan(SpannableStringBuilder builder, int start, int end, int resId) {
        applySpan(builder, start, end, new BackgroundColorSpan(ContextCompat.getColor(getContext(), resId)));
    }

    private void applySpan(SpannableStringBuilder builder, int start, int end, Object span) {
        // INCLUSIVE_EXCLUSIVE spans grow with text inserted at their start but not at their end.
        builder.setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * Moves the cursor to the end. When the field is enabled, setText first triggers onTextEdited,
     * and onTextSet follows it.
     */
    public void fillText(String selected) {
        setText(selected);
        setSelection(getText().length());

        EditListener listener = getListener();
        if (listener != null) {
            listener.onTextSet(selected, solutionPart.getRawText());
        }
    }
}
