package com.cydelix.mobile.android.core.caltatec.views;

import android.content.Context;
import android.graphics.Point;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import app.lesson.text.TextSegment;
import app.resources.AnimIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import kotlin.jvm.functions.Function0;

/**
 * Panel shown below the keyboard input. It can show buttons to try again or to show the
 * solution. Sub classes provide the remaining behaviour.
 */
public abstract class KeyboardErrorPanel extends RelativeLayout
        implements View.OnClickListener, TextWatcher {

    // region Interface
    // ================================================================================

    /**
     * Interface which needs to be adopted by hosting parent.
     */
    public interface AnimatedHost {

        /**
         * Both signatures match View methods, so any View can serve as the host.
         */
        void setVisibility(int visible);

        void startAnimation(Animation animation);
    }

    protected SolutionEditText      keyboard        ;
    protected AutoResizeTextView    inputText       ;
    protected TextSegment           currentSolution ;
    protected int                   retryCount      ;

    private View                    againButton     ;
    private View                    solutionButton  ;
    private final Point             screenSize      = new Point();
    protected boolean               doneEnabled     =   false;
            /**
             * May be null; then no slide starts, and no end listener or its callback ever runs.
             */
            AnimatedHost            host            ;

    /**
     * Shared by all panels and loaded once, using the first panel's context.
     */
    private static Animation        slideInAnimation;
    private static Animation        slideOutAnimation;

    // endregion

    // region Abstract / virtual methods
    // ================================================================================

    /**
     * Sets the target view which is being modified by the user.
     */
    abstract void       setTargetView(SolutionEditText target);

    abstract void       onRetryRequested();

    abstract void       onPanelShown();

    /**
     * Sets the solution for the target view.
     */
    abstract void       setSolution(TextSegment solution);

    protected abstract Void resetInput();

    void onDoneStateChanged(boolean enabled) {
    }

    protected void setupDoneButton(boolean becomeEnabled) {
    }

    void onPanelReset() {
    }

    // endregion

    // region Construction / Initialisation
    // ================================================================================

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }


    public KeyboardErrorPanel(Context context, AnimatedHost hostReference) {
        super(context);

        host                =   hostReference;
    }

    // endregion

    // region Private methods
    // ================================================================================

    private Animation getSlideInAnimation() {

        if (slideInAnimation == null)
            slideInAnimation    = AnimationUtils.loadAnimation(
                    getContext(), AnimIds.slide_in_from_bottom);

        return slideInAnimation;
    }

    private Animation getSlideOutAnimation() {

        if (slideOutAnimation == null)
            slideOutAnimation   = AnimationUtils.loadAnimation(
                    getContext(), AnimIds.slide_out_to_bottom);

        return slideOutAnimation;
    }
    protected void  hidePanelAnimated() {

        animateSlideOut(new HideOnAnimationEndListener(this));
    }

    /**
     * Returns the height of the default display.
     */
    protected int   getScreenHeight() {

        WindowManager wm    ;

        wm = (WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE);
        // Reuses one Point instead of allocating one per call.
        wm.getDefaultDisplay().getSize(screenSize);
        return screenSize.y;
    }

    @Override
    public void onClick(View v) {
        int originalET;
        int destinyET;
        int viewId = v.getId();
        if (viewId == ViewIds.keyboard_done_button) {
            // an empty input without enabled done state shows a hint instead of checking
            if (doneEnabled || keyboard.getText().length() > 0)
                keyboard.checkAnswer();
            else {
                keyboard.showHint();
                setupDoneButton(false);
            }

        } else if (viewId == ViewIds.puzzle_helper_keyboard_done) {
            keyboard.checkAnswer();
        } else if (viewId == ViewIds.keyboard_back_button || viewId == ViewIds.puzzle_helper_keyboard_back) {
            // delete character and do bounds checking
            originalET = destinyET = keyboard.getSelectionStart();
            // Example: with no selection and the cursor at 5 after an emoji stored as a pair at 3
            // and 4, the range becomes 3 to 5 and both halves go. At index 0 with no selection the
            // delete is empty.
            int selectionEnd = keyboard.getSelectionEnd();

            // without a selection, delete the character before the cursor
            if (originalET == selectionEnd && originalET > 0)
            {
                destinyET   = originalET - 1;
            }

            // if the character is a low surrogate, we need to delete one additional character
            if (destinyET > 0 && Character.isLowSurrogate(keyboard.getText().charAt(destinyET)))
            {
                // delete the high surrogate character as well
                destinyET -= 1;
            }

            keyboard.getText().delete(destinyET, selectionEnd);
        } else if (viewId == ViewIds.keyboard_solution_button) {
            // give up and show solution
            solutionButton.setOnClickListener(null);
            // Listeners are removed first, so a second tap during the slide-out cannot act again.
            againButton.setOnClickListener(null);
            hidePanelAnimated();

            keyboard.giveUp();
        } else if (viewId == ViewIds.keyboard_again_button) {
            solutionButton.setOnClickListener(null);
            againButton.setOnClickListener(null);

            // The text is cleared at once, but resetInput runs only after the slide-out ends; then
            // the panel slides back in.
            animateSlideOutThen(this::resetInput);

            keyboard.setText(null);
            keyboard.resetForEditing();
        }
    }

    protected void animateSlideOut(Animation.AnimationListener listener) {

        Animation animation;

        animation = getSlideOutAnimation();
        // The animation object is shared, so this replaces the listener of any slide-out still
        // running, and only the latest one fires.
        animation.setAnimationListener(listener);
        if (host != null)
            host.startAnimation(animation);
    }
    protected void animateSlideOutThen(Function0<Void> callback) {

        animateSlideOut(new CallbackAnimationListener(this, callback));
    }

    void revealPanel() {

        if (host != null) {
            host.setVisibility(View.VISIBLE);
            host.startAnimation(getSlideInAnimation());
        }
    }


    void showErrorState() {

        // Slides out, swaps in the retry layout while hidden, then slides back in.
        animateSlideOutThen(this::inflateErrorLayout);
    }
    protected Void inflateErrorLayout() {

        // clear layout
        removeAllViews();
        // Old children are dropped first. The panel must already have layout params from its
        // parent for the height change below.
        KeyboardErrorPanel.inflate(getContext(), LayoutIds.keyboard_error_repeat, this);

        // assign views
        againButton         = findViewById(ViewIds.keyboard_again_button);
        solutionButton      = findViewById(ViewIds.keyboard_solution_button);

        againButton.setOnClickListener(this);
        solutionButton.setOnClickListener(this);

        // give both buttons the same height
        post(() -> {
            // Runs after the next layout, when the heights are known; only the shorter button's
            // minimum height is raised.
            if (againButton.getHeight() < solutionButton.getHeight())
                againButton.setMinimumHeight(solutionButton.getHeight());
            else if (againButton.getHeight() > solutionButton.getHeight())
                solutionButton.setMinimumHeight(againButton.getHeight());
        });

        // force height to wrap content
        getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // Returns null only to fit Function0 for the method reference.
        return null;
    }

        // endregion
}
