/*
 * Builds an on-screen keyboard that types lesson answers into a SolutionEditText. The layout is
 * picked by emoji mode, Russian locale or language code, and the keyboard is rebuilt whenever the
 * solution or the mode changes. One touch listener on the whole view follows the finger: a press
 * selects the key under it and shows a preview popup, then a timer task scheduled 500 ms later
 * runs through a UI-thread handler. showSelectedKeyPopup fills that same popup window with a grid
 * of accent variants or special characters, and further movement picks the nearest one. Release
 * inserts the chosen text at the cursor, a speech button fills the field with recognized text, and
 * panel callbacks from the parent lock or unlock input.
 */
package com.cydelix.mobile.android.core.caltatec.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.Handler;
import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.device.ScreenUtils;
import app.device2.DensityUtils;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.res.StringIds;
import app.resources.ViewIds;
import app.lesson.support.LanguageCharacters;
import app.lesson.text.Alternative;
import app.lesson.text.LetterSetRegistry;
import app.lesson.text.TextSegment;
import app.speech.GoogleSpeechRecognizer;
import app.speech.SpeechRecognizerFacade;

import com.cydelix.mobile.android.core.caltatec.trainer.CydelixTrainerActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Pattern;
import com.cydelix.mobile.android.core.caltatec.views.KeyboardErrorPanel.AnimatedHost;

public class CustomKeyboardView extends KeyboardErrorPanel implements View.OnTouchListener, SpeechRecognizerFacade.Listener {

    /**
     * Applied one character at a time: a character is special when it is neither a word character
     * nor a space. Without the UNICODE_CHARACTER_CLASS flag, \w covers only ASCII letters, digits
     * and underscore, so an accented letter such as é counts as special too.
     */
    private static final Pattern letterPattern = Pattern.compile("[\\w ]+");
    private static final int MAX_KEYBOARD_HEIGHT_DP = 250;
    private final String languageCode;
    private final String localeCode;
    private final Locale locale;
    private final boolean isLetterCheckOff;
    private final Context context;
    /**
     * Options for the ',' key grid: the locale's extra characters plus the solution's special
     * characters. It stays null until getAllSpecialCharacters runs, which happens in initKeyboard
     * when doneEnabled is set, or in setSolution.
     */
    private Set<String> specialCharacters;
    /**
     * Keys that the touch handler hit-tests. resetInput refills it, and removeAllViews empties it,
     * so it never holds keys from a discarded layout.
     */
    private List<StyledSolutionButton> keyButtons = new ArrayList<StyledSolutionButton>();
    private View shiftButton;
    private View speechButton;
    private View backButton;
    /**
     * One-shot shift: the shift key sets it and insertKey clears it after the next key. While it
     * is false, inserted labels are lowercased.
     */
    private boolean isShifted = false;
    /**
     * True while the choice grid is showing. During that time touches go to handlePopupTouch, and
     * release inserts selectedPopupLetter instead of the pressed key.
     */
    private boolean isPopupActive;
    private TextView selectedPopupLetter;
    private List<TextView> popupLetters = new ArrayList<>();
    private PopupWindow popupWindow;
    // number of pixels how high the popup should appear above the button
    private static int popupOffsetPx;
    /**
     * One timer is shared by all presses. Each preview schedules a new task, and dismissPopup
     * cancels the pending one so that a key left early never opens its grid late.
     */
    private TimerTask popupTimerTask;
    private Timer popupTimer = new Timer();
    private SpeechRecognizerFacade speechRecognizer;
    private View typoOverlay;
    private TextView typoText;
    private boolean isRecording = false;
    private boolean isEmojiMode = false;
    /**
     * Time when the space key was last pressed. Used to detect long presses for switching to
     * emoji mode.
     */
    private long lastPressTime;
    /**
     * Static like popupOffsetPx, and recomputed by each initKeyboard from the current display
     * density.
     */
    private static int maxKeyboardHeightPx;
    /**
     * Key currently under the finger, kept selected until release or cancel; null when no key is
     * held.
     */
    private View pressedButton;
    /**
     * Reused by isTouchInside so that move events do not allocate a rectangle each time.
     */
    final private RectF hitRect = new RectF();
    private boolean isRussian;

    /**
     * language is compared with three-letter codes such as DEU and FRA to choose the layout.
     * targetLang builds the locale used for accent variants, casing and the Russian check.
     */
    public CustomKeyboardView(Context context, boolean doneEnabled, String language, String targetLang,
                              boolean isLetterCheckOff, AnimatedHost mainActivity) {
        super(context, mainActivity);

        this.context = context;
        this.doneEnabled = doneEnabled;
        this.languageCode = language;
        this.localeCode = targetLang;
        this.locale = new Locale(targetLang);
        this.isLetterCheckOff = isLetterCheckOff;
        initKeyboard();
    }

    /**
     * Space shows no preview; it only records the press time, so insertKey can detect a hold of
     * more than 3000 ms. Any other key clears that time, so sliding off a held space ends the
     * hold. The y value lifts the popup above the key, measured from the key's bottom. Example: a
     * 120 px popup over a 90 px key with a 30 px offset gives y = -(120 + 90) - 30 = -240, so the
     * popup's bottom sits 30 px above the key's top.
     */
    private void showKeyPopup(View b) {
        String keyLabel;
        if (b instanceof StyledSolutionButton) {
            keyLabel = ((StyledSolutionButton) b).getText();
        } else {
            keyLabel = ((TextView) b).getText().toString();
        }

        if (keyLabel.equals(" ")) {
            lastPressTime = System.currentTimeMillis();
            return;
        }
        lastPressTime = 0;


        // A new window is made for each press; selectButtonAt dismisses the previous one before
        // calling here.
        popupWindow = new PopupWindow(this.getContext());
        ViewGroup popup = (ViewGroup) RelativeLayout.inflate(this.getContext(), LayoutIds.keyboard_popup, null);
        // The key label goes into the last child of the inflated popup layout.
        TextView textView = (TextView) popup.getChildAt(popup.getChildCount() - 1);
        textView.setText(keyLabel);
        popup.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // call measure to update width and height
        popup.measure(
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        popupWindow.setContentView(popup);
        popupWindow.setBackgroundDrawable(null);
        popupWindow.setWidth(popup.getMeasuredWidth());
        popupWindow.setHeight(popup.getMeasuredHeight());

        int x = b.getWidth() / 2 - (int) popupWindow.getWidth() / 2;
        int y = -(popupWindow.getHeight() + b.getHeight()) - popupOffsetPx;
        popupWindow.showAsDropDown(b, x, y);

        // timed task for the held key, run through the UI thread handler after 500ms;
        // cancelled when the popup is dismissed
        final Handler handler = new Handler();
        popupTimerTask = new HandlerPostTask(this, handler);
        popupTimer.schedule(popupTimerTask, 500);
    }

    /**
     * Adds to the set returned by LanguageCharacters, so the solution's characters join the
     * locale's extra ones. Example: an accepted answer "Ça va?" contributes "Ç" and "?", because
     * neither matches letterPattern, while the space and the ASCII letters are skipped. Repeated
     * characters collapse because the collection is a Set.
     */
    private void getAllSpecialCharacters() {
        specialCharacters = LanguageCharacters.getExtraCharacters(localeCode);

        if (currentSolution != null) {
            for (Alternative s : currentSolution.getAcceptedAlternatives()) {
                for (char c : s.getText().toCharArray()) {
                    if (!letterPattern.matcher(String.valueOf(c)).find()) {
                        specialCharacters.add(String.valueOf(c));
                    }
                }
            }
        }
    }

    /**
     * Clears popup state even when no window is showing. This makes it the general release step on
     * cancel and before a new key's preview.
     */
    private void dismissPopup() {
        cancelPopupTask();

        selectedPopupLetter = null;
        isPopupActive = false;

        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * The 100 ms delay leaves the popup visible briefly after release. The identity check skips
     * the dismissal if a newer popup has replaced this one meanwhile, so a quick next press keeps
     * its own preview.
     */
    private void dismissPopupLater() {
        // dismiss the popup after a short delay
        final PopupWindow window = popupWindow;
        postDelayed(() -> {
            if (popupWindow == window) {
                CustomKeyboardView.this.dismissPopup();
            }
        }, 100);
    }

    /**
     * retryCount holds the screen height, which resetInput halves to size the keyboard. With
     * doneEnabled the first layout is posted, so it is built after construction on the UI thread;
     * otherwise setSolution builds it.
     */
    private void initKeyboard() {
        popupOffsetPx = DensityUtils.dpToPx(10, getContext());
        maxKeyboardHeightPx = DensityUtils.dpToPx(MAX_KEYBOARD_HEIGHT_DP, getContext());

        isRussian = localeCode.equalsIgnoreCase("ru");

        retryCount = getScreenHeight();
        if (doneEnabled) {
            getAllSpecialCharacters();
            post(this::resetInput);
        }
    }

    private void cancelPopupTask() {
        if (popupTimerTask != null) {
            popupTimerTask.cancel();
        }
    }

    /**
     * resetInput assigns speechButton first, because a listener is attached to it here.
     * setupDoneButton reads keyboard, so the target view must be set before any rebuild.
     */
    private void bindButtons() {
        inputText = (AutoResizeTextView) findViewById(ViewIds.keyboard_done_button);
        shiftButton = findViewById(ViewIds.keyboard_shift_button);
        backButton = findViewById(ViewIds.keyboard_back_button);

        inputText.setOnClickListener(this);
        shiftButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        setupDoneButton(false);
        // Only ACTION_DOWN toggles recording, and other actions return false. Starting a recording
        // clears the target field; onFinished ends the recording state when a result arrives.
        speechButton.setOnTouchListener((v, ev) -> {
            if (ev.getAction() != MotionEvent.ACTION_DOWN) {
                return false;
            }

            if (isRecording) {
                isRecording = false;
                v.setPressed(false);
                speechRecognizer.stopSpeechToText();
            } else {
                keyboard.setText(null);
                isRecording = true;
                v.setPressed(true);
                speechRecognizer.startSpeechToText();
            }

            // Keeps click semantics, such as accessibility events, on a view whose touch events
            // are consumed here.
            v.performClick();

            return true;
        });
    }

    /**
     * Turns the held key's preview into a choice grid. The ',' key offers specialCharacters, other
     * keys offer their locale's accent variants, and a key with a secondary number adds it last.
     * The number goes into a new list, so the shared collection is not changed. With nothing to
     * offer, the preview stays and isPopupActive stays false. The first selection is posted so
     * that letter positions are read after layout, and it starts at the letter nearest the key's
     * center.
     */
    final void showSelectedKeyPopup() {
        if (pressedButton == null) {
            return;
        }

        String letter;
        String additionalChar = null;
        if (pressedButton instanceof StyledSolutionButton) {
            letter = ((StyledSolutionButton) pressedButton).getText();
            additionalChar = ((StyledSolutionButton) pressedButton).getNumber();
        } else {
            letter = ((TextView) pressedButton).getText().toString();
        }

        Collection<String> letters;
        if (letter.equalsIgnoreCase(",")) {
            letters = specialCharacters;
        } else {
            letters = LanguageCharacters.getAccentVariants(localeCode, letter);
        }

        if (additionalChar != null) {
            letters = letters == null ? new ArrayList<String>() : new ArrayList<String>(letters);
            letters.add(additionalChar);
        }

        if (letters == null || letters.isEmpty()) {
            return;
        }
        isPopupActive = true;
        fillPopup(letters);

        final Point point = getButtonCenter(pressedButton);

        post(() -> selectPopupLetter(point));
    }

    /**
     * Replaces the button's text with the logo drawable; insertKey calls it when the typed text
     * equals a fixed word.
     */
    private void setCydelixButton(View v) {
        if (v == null) {
            return;
        }
        TextView tv = (TextView) v;
        tv.setText(null);
        tv.setBackgroundResource(DrawableIds.logo);
    }

    @Override
    public void afterTextChanged(Editable a) {
        setupDoneButton(a.length() > 0);
    }

    @Override
    void onRetryRequested() {
        this.setOnTouchListener(this);
        shiftButton.setEnabled(true);
        backButton.setEnabled(true);
        speechButton.setEnabled(true);
    }

    @Override
    void onPanelShown() {
        this.setOnTouchListener(null);
        if (shiftButton != null) {
            shiftButton.setEnabled(false);
        }
        if (backButton != null) {
            backButton.setEnabled(false);
        }
        if (speechButton != null) {
            speechButton.setEnabled(false);
        }
    }

    @Override
    void onPanelReset() {
        typoOverlay.setVisibility(View.GONE);
    }

    @SuppressLint("WrongConstant")
    @Override
    protected Void resetInput() {
        this.removeAllViews();
        keyButtons.clear();

        if (isEmojiMode) {
            RelativeLayout.inflate(this.getContext(), LayoutIds.keyboard_emoji, this);
        } else if (isRussian) {
            RelativeLayout.inflate(this.getContext(), LayoutIds.keyboard_ru, this);
        } else if (languageCode.equalsIgnoreCase("DEU")) {
            RelativeLayout.inflate(this.getContext(), LayoutIds.keyboard_de, this);
        } else if (languageCode.equalsIgnoreCase("FRA")) {
            RelativeLayout.inflate(this.getContext(), LayoutIds.keyboard_fr, this);
        } else {
            RelativeLayout.inflate(this.getContext(), LayoutIds.keyboard_en, this);
        }

        ViewGroup row = (ViewGroup) findViewById(ViewIds.keyboard_1st_row);
        for (int i = 0; i < row.getChildCount(); i++) {
            keyButtons.add((StyledSolutionButton) row.getChildAt(i));
        }

        row = (ViewGroup) findViewById(ViewIds.keyboard_2nd_row);
        for (int i = 0; i < row.getChildCount(); i++) {
            keyButtons.add((StyledSolutionButton) row.getChildAt(i));
        }

        row = (ViewGroup) findViewById(ViewIds.keyboard_3rd_row);
        // The first and last children of the third row are left out, so they are never hit-tested
        // as keys.
        for (int i = 1; i < row.getChildCount() - 1; i++) {
            keyButtons.add((StyledSolutionButton) row.getChildAt(i));
        }

        StyledSolutionButton spaceButton = (StyledSolutionButton) findViewById(ViewIds.keyboard_space_button);
        StyledSolutionButton specialKeyButton = (StyledSolutionButton) findViewById(ViewIds.keyboard_extra_button);

        keyButtons.add(spaceButton);
        keyButtons.add(specialKeyButton);

        for (StyledSolutionButton button : keyButtons) {
            // for Russian, disable letters that neither the solution nor their variants use
            char firstCharacter = ((String) button.getText()).charAt(0);
            // A key stays active outside Russian, when the check is off, for space and ',', or
            // when the registry holds its letter. Otherwise it needs its letter, or one of its
            // accent variants, in an accepted answer. hasSolutionLetter compares against
            // uppercased characters, so this only matches upper-case labels.
            if (!isRussian || isLetterCheckOff || (firstCharacter == ' ') || (firstCharacter == ',') || LetterSetRegistry.getInstance()
                            .containsLetter(firstCharacter)) {
                button.setTag(true);
            } else if (hasSolutionLetter(firstCharacter) || hasVariantInSolution(firstCharacter)) {
                button.setTag(true);
            } else {
                button.onSetAlpha(64);
                button.setTag(false);
            }

        }

        speechButton = this.findViewById(ViewIds.keyboard_speech_rec);
        bindButtons();

        if (ScreenUtils.isTablet(getContext())) {
            // half keyboard size on tablet
            this.getLayoutParams().height = retryCount / 2;
        } else {
            // On phones, half the screen height is capped at 250 dp. Example: a 2000 px screen at
            // density 3 gives min(1000, 750) = 750 px.
            int maxHeight = Math.min(retryCount / 2, maxKeyboardHeightPx);
            this.getLayoutParams().height = maxHeight;
        }

        // The context must be a CydelixTrainerActivity, otherwise the cast throws. The recognizer
        // is recreated on every rebuild.
        CydelixTrainerActivity activity = ((CydelixTrainerActivity) context);

        GoogleSpeechRecognizer settingsProvider = activity.getSpeechRecognizer();
        speechRecognizer = new SpeechRecognizerFacade(context, localeCode, this, settingsProvider,
                activity.getSpeechProvider());
        if (!speechRecognizer.canUseSpeechToText()) {
            speechButton.setVisibility(View.GONE);
        }

        // Inflated last, so the overlay is the topmost child and covers the keys when shown.
        RelativeLayout.inflate(this.getContext(), LayoutIds.keyboard_typo_overlay, this);
        typoOverlay = findViewById(ViewIds.keyboard_typo_overlay);
        typoText = (TextView) findViewById(ViewIds.keyboard_typo_text);

        return null;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v.getId() == ViewIds.keyboard_shift_button) {
            isShifted = !isShifted;

            ImageView imageView = (ImageView) v;
            int padding = imageView.getPaddingTop();

            if (isShifted) {
                imageView.setBackgroundResource(DrawableIds.shift_key_button_states_active);
                imageView.setImageResource(DrawableIds.shift_key_button_icon_states_active);
            } else {
                imageView.setBackgroundResource(DrawableIds.shift_key_button_states);
                imageView.setImageResource(DrawableIds.shift_key_button_icon_states);
            }

            imageView.setPadding(padding, padding, padding, padding);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (isPopupActive) {
                    handlePopupTouch(event);
                } else {
                    selectButtonAt(event);
                }
                break;

            case MotionEvent.ACTION_UP:
                if (pressedButton != null) {
                    // a button was selected => insert text and release selection
                    pressedButton.setSelected(false);
                    // While the grid is active, the selected variant is inserted. If the posted
                    // selection has not run yet, insertKey receives null and only dismisses the
                    // popup.
                    insertKey(isPopupActive ? selectedPopupLetter : pressedButton);
                    dismissPopupLater();
                    pressedButton = null;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // release selection and dismiss popup if the gesture was interrupted
                if (pressedButton != null){
                    pressedButton.setSelected(false);
                }
                dismissPopup();
                pressedButton = null;
                // Clears a space hold so that a cancelled press cannot trigger the emoji switch
                // later.
                lastPressTime = 0;
                break;
            default:
        }
        return true;
    }

    @Override
    public void removeAllViews() {
        // keyButtons is cleared together with the views, so the list never keeps detached keys.
        super.removeAllViews();
        keyButtons.clear();
    }

    @Override
    public void setSolution(TextSegment solution) {
        this.currentSolution = solution;
        getAllSpecialCharacters();
        resetInput();
    }

    @Override
    public void setTargetView(SolutionEditText keyboard) {
        this.keyboard = keyboard;
        keyboard.addTextChangedListener(this);
    }


    @Override
    protected void setupDoneButton(boolean keyboardHasText) {
        boolean useDoneButton = doneEnabled || keyboard.isHintShown() || keyboardHasText;
        inputText.setLimitToOneLine(useDoneButton);

        inputText.setText(useDoneButton ? StringIds.caltaTec_customKeyboard_labels_button_done
                : StringIds.caltaTec_customKeyboard_labels_button_showSolution);

        inputText.setEnabled(doneEnabled || !keyboard.isHintShown() || keyboardHasText);
    }

    @Override
    public void onFinished(boolean isPartial, String s, float v, List<String> alternatives, float[] floats, String s1,
                           String result) {
        isRecording = false;
        speechButton.setPressed(false);
        if (result != null) {
            keyboard.fillText(result.trim());
        }
    }

    /**
     * l must be upper case, because each solution character is uppercased before the comparison.
     * For example, 'Ж' matches a 'ж' in the answer, while a lowercase 'ж' finds no cased letter.
     */
    private boolean hasSolutionLetter(char l) {
        if (currentSolution != null) {
            for (Alternative s : currentSolution.getAcceptedAlternatives()) {
                String text = s.getText();
                for (int i = 0; i < text.length(); i++) {
                    if (Character.toUpperCase(text.charAt(i)) == l) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Only the first character of each variant is tested, after uppercasing; for example, a
     * variant 'ё' is looked up as 'Ё'.
     */
    private boolean hasVariantInSolution(char l) {
        Collection<String> variants = LanguageCharacters.getAccentVariants(localeCode, Character.toString(l));
        for (String s : variants) {
            if (hasSolutionLetter(s.toUpperCase().charAt(0))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onRmsChanged(float v) {

    }

    @Override
    public void onRecording() {
    }

    @Override
    public void onUserStartedToSpeak() {

    }

    @Override
    public void onError() {
    }

    /**
     * Takes the first visible, active key whose hit area contains the touch. Staying on the same
     * key changes nothing, so its pending timer keeps running. Only a change of key dismisses the
     * old popup and opens a new preview. A touch outside every key leaves the current selection as
     * it is.
     */
    private void selectButtonAt(MotionEvent event) {
        boolean isButtonSelected = false;
        for (StyledSolutionButton button : keyButtons) {
            if (button.getVisibility() != View.VISIBLE) {
                continue;
            }

            // skip inactive buttons (see resetInput())
            if (button.getTag() != null && !(boolean)button.getTag()) {
                continue;
            }

            if (!isTouchInside(button, event)) {
                continue;
            }

            // the touch is still on the already pressed button
            if (pressedButton == button) {
                break;
            }

            if (pressedButton != null){
                // release selection of previously selected button
                pressedButton.setSelected(false);
            }

            // select the touched button
            button.setSelected(true);
            pressedButton = button;

            isButtonSelected = true;
            break;
        }

        if (isButtonSelected) {
            dismissPopup();
            showKeyPopup(pressedButton);
        }
    }

    /**
     * Works in screen coordinates, because the popup window is outside this view's hierarchy.
     */
    private void handlePopupTouch(MotionEvent event) {
        if (pressedButton == null) {
            dismissPopup();
            // as popup has not been shown yet check if we "start" a key selection
            selectButtonAt(event);
            return;
        }

        View view = popupWindow.getContentView();
        final int[] topLeft = new int[2];
        view.getLocationOnScreen(topLeft);
        Point popupTopLeft = new Point(topLeft[0], topLeft[1]);
        Point point = new Point(Math.round(event.getRawX()), Math.round(event.getRawY()));

        // the popup stays active while the touch is within one key height (plus the popup offset)
        // around the popup content; then the nearest letter is selected, otherwise the popup is removed
        int offset = pressedButton.getHeight() + popupOffsetPx;
        // getRight and getBottom of the content equal its width and height when it sits at the
        // window origin. Example: with a 120 px key and a 30 px offset, the finger may move up to
        // 150 px beyond any popup edge and still select.
        if (popupTopLeft.x - point.x <= offset && point.x - popupTopLeft.x - view.getRight() <= offset &&
                popupTopLeft.y - point.y <= offset && point.y - popupTopLeft.y - view.getBottom() <= offset) {
            selectPopupLetter(point);
        } else {
            dismissPopup();
        }
    }

    /**
     * Sorting reorders popupLetters itself, so index 0 is the letter whose screen center is
     * nearest to point. Ties keep their earlier order because Collections.sort is stable. At least
     * one popup letter must exist.
     */
    private void selectPopupLetter(Point point) {
        Collections.sort(popupLetters, new DistanceComparator(point));

        if (selectedPopupLetter != null){
            selectedPopupLetter.setSelected(false);
        }
        selectedPopupLetter = popupLetters.get(0);
        selectedPopupLetter.setSelected(true);
    }

    /**
     * Returns screen coordinates, matching the raw event coordinates that handlePopupTouch
     * compares against.
     */
    private Point getButtonCenter(View button) {
        int[] loc = new int[2];
        button.getLocationOnScreen(loc);
        int cx = loc[0] + button.getWidth() / 2;
        int cy = loc[1] + button.getHeight() / 2;

        return new Point(Math.round(cx), Math.round(cy));
    }

    private boolean isTouchInside(View button, MotionEvent event) {    	
    	// find the parent view groups, which has it's left and right boundaries transformed into the coordinates 
    	// of the parent of the button
    	final View keyboardRow = (View)button.getParent();
    	// The area takes the button's left and right and its row's top and bottom. A touch
    	// anywhere within the row's height, inside the key's column, therefore selects that key.
    	hitRect.set(button.getLeft(), keyboardRow.getTop(), button.getRight(), keyboardRow.getBottom());
        return hitRect.contains(event.getX(), event.getY());
    }

    /**
     * Also switches emoji mode. In emoji mode the space key switches back; otherwise a space held
     * more than 3000 ms, timed from showKeyPopup, switches to emoji. The layout is rebuilt, but
     * the label already read is still inserted below.
     */
    public void insertKey(View button) {
        String keyLabel;
        if (button == null) {
            dismissPopup();
            return;
        } else if (button instanceof StyledSolutionButton) {
            keyLabel = ((StyledSolutionButton) button).getText();
        } else {
            keyLabel = ((TextView) button).getText().toString();
        }

        if (isEmojiMode && keyLabel.equals(" ") ||
                !isEmojiMode && lastPressTime > 0 && System.currentTimeMillis() - lastPressTime > 3000) {
            lastPressTime = 0;
            isEmojiMode = !isEmojiMode;
            resetInput();
        }

        // Lowercasing uses the target locale's rules. The shift button is reset here because shift
        // covers only a single key.
        if (!isShifted) {
            keyLabel = keyLabel.toLowerCase(locale);
        }
        else{
            isShifted = false;
            ImageView shiftBtn = (ImageView) findViewById(ViewIds.keyboard_shift_button);
            int padding = shiftBtn.getPaddingTop();
            shiftBtn.setBackgroundResource(DrawableIds.shift_key_button_states);
            shiftBtn.setImageResource(DrawableIds.shift_key_button_icon_states);
            shiftBtn.setPadding(padding, padding, padding, padding);
        }

        // Inserts at the selection start without removing any selected range, then places the
        // cursor after the insert. Example: "ab" with the cursor at 1 and key "x" gives "axb" with
        // the cursor at 2.
        int position = keyboard.getSelectionStart();
        keyboard.setText(keyboard.getText().insert(position, keyLabel));
        keyboard.setSelection(position + keyLabel.length());

        if (keyboard.getText().toString().equalsIgnoreCase("lexicorn")) {
            setCydelixButton(inputText);
        }
    }


    /**
     * Reuses the content view of the popup from showKeyPopup, which must be a LinearLayout, and
     * lays the keys out in rows of five; for example, 7 keys give a row of 5 and a row of 2.
     * Labels are uppercased with the locale, except 'ß', whose upper-case form would be the two
     * letters "SS".
     */
    private void fillPopup(Collection<String> keys) {
        LinearLayout layout = (LinearLayout) popupWindow.getContentView();
        layout.removeAllViews();
        popupLetters.clear();
        layout.setOrientation(LinearLayout.VERTICAL);

        LinearLayout line = null;
        int i = 0;
        for (String s : keys) {
            if (i % 5 == 0) {
                // create a new line
                line = new LinearLayout(this.getContext());
                line.setOrientation(LinearLayout.HORIZONTAL);
                layout.addView(line);
            }
            RelativeLayout.inflate(this.getContext(), LayoutIds.keyboard_popup_letter, line);
            TextView btn = (TextView) line.getChildAt(line.getChildCount() - 1);
            if (s.equals("ß")) {
                btn.setText(s);
            } else {
                btn.setText(s.toUpperCase(locale));
            }

            popupLetters.add(btn);
            i++;
        }

        layout.invalidate();
        layout.requestLayout();
        layout.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int x = pressedButton.getWidth() / 2 - layout.getMeasuredWidth() / 2;
        int y = -(layout.getMeasuredHeight() + pressedButton.getHeight() + popupOffsetPx);
        // when popup is too wide, try to shift it to the left so that the end does not leave the screen
        int xOffset = Math.min(this.getWidth() - pressedButton.getLeft()
                - layout.getMeasuredWidth() - x, 0);

        // Example: keyboard width 1080, key left 1000, key width 80, grid width 300. Then x = 40 -
        // 150 = -110 and xOffset = min(1080 - 1000 - 300 + 110, 0) = -110, so the grid starts 220
        // px left of the key and ends at 1080.
        popupWindow.update(pressedButton, x+xOffset, y,
                layout.getMeasuredWidth(),
                layout.getMeasuredHeight());
    }

    /**
     * Orders views by the rounded Euclidean distance from their screen centers to target; for
     * example, offsets of 3 px and 4 px give 5.
     */
    class DistanceComparator implements Comparator<View> {
        private Point target;

        DistanceComparator(Point target) {
            this.target = target;
        }

        @Override
        public int compare(View letter1, View letter2) {
            Point l1 = getButtonCenter(letter1);
            Point l2 = getButtonCenter(letter2);

            int d1 = distance(target, l1);
            int d2 = distance(target, l2);

            return d1 - d2;
        }

        private int distance(Point o, Point p) {
            int dx = Math.abs(o.x - p.x);
            int dy = Math.abs(o.y - p.y);

            return (int)Math.round(Math.sqrt(Math.pow(dx, 2) + Math.pow(dy, 2)));
        }
    }

    @Override
    void onDoneStateChanged(boolean isTypo) {
        int textId = isTypo ? StringIds.caltaTec_feedbackBar_typo : StringIds.caltaTec_feedbackBar_correct;
        typoText.setText(textId);
        typoOverlay.setVisibility(View.VISIBLE);
        inputText.setEnabled(false);
    }
}
