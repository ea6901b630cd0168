/*
 * Hosts a free-text answer field that fills this view and a bar of word keys shown in a popup
 * outside it. initAttributes builds the field and the bar; attachMainLayout wraps the bar in a
 * SolutionContainer bound to the main layout, hidden until refresh hands it the field and shows
 * it. addKeyboardItems adds one key per trainer item, and onClick either appends a key's word to
 * the field or flips the key between its learning and reference text. Each text change is reported
 * to the WritingListener as entered or cleared.
 */
package com.cydelix.mobile.android.core.caltatec.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resources.AttrIds;
import app.lesson.DimenIds;
import app.res.StringIds;
import app.resources.LayoutIds;
import app.lesson.StyleableIds;
import app.resources.ViewIds;
import app.lesson.text.MarkedUpText;

import com.cydelix.mobile.android.core.domain.entities.tutorial.TrainerItem;
import com.cydelix.mobile.android.core.caltatec.trainer.DimensionUtils;

import java.util.List;

/**
 * Manages the writing exercise view in the trainer and the keyboard that pops up. No textual
 * representation is created in this layout, nor does it allow for validation or formatting of the
 * input.
 */
public class WritingExerciseTextLayout extends BaseTextLayout implements View.OnClickListener, TextWatcher {

    public interface WritingListener {
        void onTextCleared();

        void onTextEntered();
    }

    private SolutionEditText inputField;
    private SolutionContainer keyboardPopup;
    private LinearLayout keyboardBar;
    private WritingListener listener;

    public WritingExerciseTextLayout(Context context) {
        super(context);
        initAttributes((AttributeSet) null);
    }

    private void initAttributes(AttributeSet attrs) {
        int textSize;
        int textColor;
        int gravity = Gravity.LEFT;
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, StyleableIds.TextLayout);
            textSize = DimensionUtils.toDp((int) ta.getDimension(StyleableIds.TextLayout_textSize, 15));
            textColor = ta.getColor(StyleableIds.TextLayout_textColor, getResources().getColor(AttrIds.textBodyPrimary));

            // The bits are tested in a different order than in WordOrderTextLayout: both low bits
            // give RIGHT, then the 1 bit gives LEFT, then the 2 bit CENTER, and anything else
            // NO_GRAVITY.
            if ((ta.getInt(StyleableIds.TextLayout_gravity, Gravity.NO_GRAVITY) & 3) == 3) {
                gravity = Gravity.RIGHT;
            } else if ((ta.getInt(StyleableIds.TextLayout_gravity, Gravity.NO_GRAVITY) & 1) == 1) {
                gravity = Gravity.LEFT;
            } else if ((ta.getInt(StyleableIds.TextLayout_gravity, Gravity.NO_GRAVITY) & 2) == 2) {
                gravity = Gravity.CENTER;
            } else {
                gravity = Gravity.NO_GRAVITY;
            }
            ta.recycle();
        } else {
            // Without attributes the size comes from the trainer's normal text dimension and
            // gravity stays LEFT.
            textSize = DimensionUtils.toDp((int) getResources().getDimension(DimenIds.trainer_text_size_normal));
            textColor = getResources().getColor(AttrIds.textBodyPrimary);
        }

        inputField = new SolutionEditText(getContext(), true);
        inputField.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        inputField.setTextColor(textColor);
        inputField.setGravity(gravity);
        inputField.setHint(StringIds.writing_trainer_text);
        inputField.setHintTextColor(getResources().getColor(AttrIds.textBodySecondary));
        inputField.addTextChangedListener(this);
        inputField.setMinLines(4);
        addView(inputField);

        // The bar is not added to this view; attachMainLayout passes it to the popup.
        keyboardBar = new LinearLayout(getContext());
        keyboardBar.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        keyboardBar.setOrientation(LinearLayout.HORIZONTAL);
        keyboardBar.setBackgroundColor(getResources().getColor(AttrIds.writing_trainer_button_bar));
    }

    // text watcher methods
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit, not only when the field turns empty or non-empty, so
        // onTextEntered can fire many times in a row; with no listener, edits are ignored.
        if (listener == null) {
            return;
        }

        if (s.length() > 0) {
            listener.onTextEntered();
        } else {
            listener.onTextCleared();
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public String getText() {
        return inputField.getText().toString();
    }
    // end text watcher methods

    // OnClick listener methods
    @Override
    public void onClick(View view) {
        int buttonId = view.getId();
        if (buttonId == ViewIds.writingexercise_keyboard_item) {
            // The key's tag holds its answer word, appended with a trailing space so that
            // consecutive keys form separate words, e.g. "Haus" then "Tür" gives "Haus Tür ".
            inputField.append(view.getTag() + " ");
        } else if (buttonId == ViewIds.writingexercise_keyboard_item_image) {
            // The image's Boolean tag records which text is showing and flips on each tap; it
            // starts false, so the first tap hides the learning text and shows the reference text.
            // Both text views are looked up in the image's direct parent, so they must share it.
            boolean flag = (Boolean) view.getTag();
            view.setTag(!flag);
            ViewGroup parent = (ViewGroup) view.getParent();
            View learning = parent.findViewById(ViewIds.writingexercise_keyboard_item_learn_text);
            View defaultLang = parent.findViewById(ViewIds.writingexercise_keyboard_item_ref_text);
            learning.setVisibility(flag ? View.VISIBLE : View.GONE);
            defaultLang.setVisibility(flag ? View.GONE : View.VISIBLE);
        }
    }
    // end OnClick

    // ViewGroup methods
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The field gets the full bounds of this view, and only when those bounds change.
        if (changed) {
            inputField.layout(0, 0, r - l, b - t);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        // An UNSPECIFIED height becomes an effectively unbounded AT_MOST, so the field can grow
        // with its text; otherwise it is capped at the height super.onMeasure chose, and this view
        // adopts the field's size.
        int height = mode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : getMeasuredHeight();
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);
        inputField.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(inputField.getMeasuredWidth(), inputField.getMeasuredHeight());
    }
    // end ViewGroup

    public void setWritingListener(WritingListener listener) {
        this.listener = listener;
    }

    public WritingExerciseTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes((AttributeSet) null);
    }

    public WritingExerciseTextLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    @Override
    public void refresh() {
        // Does nothing before attachMainLayout has created the popup.
        if (keyboardPopup != null) {
            keyboardPopup.setTargetView(inputField);
            keyboardPopup.setVisibility(View.VISIBLE);
            keyboardPopup.finishInput();
        }
    }

    @Override
    public void attachMainLayout(ViewGroup mainLayout, String learningLanguage, String referenceLanguage, boolean isListening, boolean showHint) {
        // Each call builds a new popup around the same bar; isListening is not used.
        keyboardPopup = new SolutionContainer(getContext(), keyboardBar, learningLanguage, referenceLanguage, showHint);
        keyboardPopup.setMainLayout(mainLayout);
        keyboardPopup.setVisibility(View.GONE);
    }

    public void addKeyboardItems(List<TrainerItem> trainerItems) {
        for (TrainerItem trainerItem : trainerItems) {
            String learningTextWithoutAccent = new MarkedUpText(trainerItem.getLearningText()).getAnswerText();
            // inflate with a root attaches the key to the bar and returns the bar, so the new key
            // is fetched as its last child.
            inflate(getContext(), LayoutIds.writingexercise_keyboard_item, keyboardBar);
            View item = keyboardBar.getChildAt(keyboardBar.getChildCount() - 1);
            // onClick tells a key from its image by view id, so the key layout's root must carry
            // writingexercise_keyboard_item.
            item.setTag(learningTextWithoutAccent);
            item.setOnClickListener(this);
            ((TextView) item.findViewById(ViewIds.writingexercise_keyboard_item_learn_text)).setText(learningTextWithoutAccent);
            ((TextView) item.findViewById(ViewIds.writingexercise_keyboard_item_ref_text)).setText(trainerItem.getReferenceText());
            ImageView image = (ImageView) item.findViewById(ViewIds.writingexercise_keyboard_item_image);
            image.setTag(false);
            image.setOnClickListener(this);
            image.setColorFilter(getResources().getColor(AttrIds.textBodySecondary));
        }
    }

    @Override
    public void setPhrase(MarkedUpText phrase, String referenceText, boolean reverse) {

    }

    /**
     * No phrase is kept by this layout.
     */
    @Override
    public MarkedUpText getPhrase() {
        return null;
    }
}
