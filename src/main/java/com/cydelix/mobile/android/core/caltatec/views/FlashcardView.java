/*
 * A swipeable flashcard. It inflates its layout, loads the trainer item's image, and sets a
 * reference text and a learning text. A tap swaps which text is visible and plays a flip
 * animation. A drag moves the card with the finger and shows a known or unknown icon once the card
 * is past a third of its width. Releasing past that point slides the card off to the right (known)
 * or left (unknown), and a HideAnimationListener built with that direction receives the end of the
 * animation. Touch handling is off until the owner calls setTouchEnabled(true). Each step is
 * reported to the optional FlashcardListener.
 */
package com.cydelix.mobile.android.core.caltatec.views;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.lesson.text.MarkedUpText;
import app.media.image.ContextExtensionsKt;
import app.media.image.ImageLoaderFactory;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.cydelix.mobile.android.commons.media.entities.ImageDescriptor;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TrainerItem;
import com.cydelix.mobile.android.core.caltatec.trainer.CardFlipAnimation;

import timber.log.Timber;

public class FlashcardView extends RelativeLayout implements View.OnClickListener {

    /**
     * Offset the last drag animation ended at; the next TranslateAnimation starts from it.
     */
    private         PointF              startPoint;
    /**
     * Raw touch position at ACTION_DOWN; every move is measured relative to it.
     */
    private         PointF              touchDownPoint;
    private         PointF              currentPoint;
    /**
     * Time of ACTION_DOWN, used on release to tell a tap (under 100 ms) from a drag.
     */
    private         long                touchDownTime;
    private         TrainerItem         trainerItem;
    private         FlashcardListener   flashcardListener;
    /**
     * Starts as true, so the card ignores touches until setTouchEnabled(true). animateSwipeOut
     * sets it back to true.
     */
    private         boolean             touchDisabled   =   true;
    private final ImageLoaderFactory imageLoader;

    // region Public interface
    // ================================================================================

    /*
     * Constructor
     * ================================================================================
     */

    public FlashcardView(Context context, TrainerItem trainerItem, ImageLoaderFactory imageLoaderFactory) {
        super(context);
        // Both fields must be assigned before initViews, which reads them.
        this.imageLoader = imageLoaderFactory;
        this.trainerItem = trainerItem;
        initViews();
    }

    /*
     * Public methods
     * ================================================================================
     */

    public void swipeKnown() {
        // Programmatic swipe that starts from offset 0,0, the card's resting position.
        animateSwipeOut(0, 0, true);
    }
    public void swipeUnknown() {
        animateSwipeOut(0, 0, false);
    }

    public TrainerItem getTrainerItem() {

        return trainerItem;
    }

    @Override
    public void onClick(View v) {

        Timber.d("onClick");
        View refTextView    = findViewById(ViewIds.flashcard_ref_text);
        View learnTextView  = findViewById(ViewIds.flashcard_learn_text);

        // Stops any flip still running on the texts before their visibility is swapped.
        refTextView.clearAnimation();
        learnTextView.clearAnimation();
        // A visible reference text means the card shows the reference side, so the tap switches to
        // the learning side, and the reverse. The listener is told before the swap.
        if (refTextView.getVisibility() == View.VISIBLE) {
            notifyShowLearn();
            refTextView.setVisibility(View.INVISIBLE);
            learnTextView.setVisibility(View.VISIBLE);
        }
        else {
            notifyShowRef();
            refTextView.setVisibility(View.VISIBLE);
            learnTextView.setVisibility(View.INVISIBLE);
        }
        // The flip runs after the swap, so flipCard sees the newly visible text and counter-flips
        // it.
        flipCard();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        int             action  =   event.getActionMasked();
        Animation       animation;

        // quit handling events if touch is disabled
        if (touchDisabled)
            return false;

        // Returning false above means the view does not take the gesture, so Android sends it no
        // further events of that gesture.
        switch (action) {

            case MotionEvent.ACTION_DOWN: {

                touchDownTime   = System.currentTimeMillis();
                // Each gesture starts from rest: zero offset and a fresh current point.
                startPoint      = new PointF(0, 0);
                touchDownPoint  = new PointF(event.getX(), event.getY());
                currentPoint    = new PointF();
                break;
            }

            case MotionEvent.ACTION_MOVE: {

                // Displacement of the finger from touch-down. For example, down at x=200 and now
                // at x=260 gives x=60.
                currentPoint.set(
                        event.getX() - touchDownPoint.x,
                        event.getY() - touchDownPoint.y);

                // Each move translates from the previous offset to the current one. setFillAfter
                // keeps the card at the reached offset.
                animation = new TranslateAnimation(
                        startPoint.x, currentPoint.x,
                        startPoint.y, currentPoint.y);
                animation.setFillAfter(true);
                startAnimation(animation);


                // From here on, startPoint and currentPoint are the same object, so the next
                // move's set() updates both.
                startPoint = currentPoint;

                // The threshold is a third of the width. On a 900 px card, a drag more than 300 px
                // right shows the known icon, more than 300 px left shows the unknown icon, and
                // anything in between hides both.
                if (startPoint.x > getWidth() / 3f) {
                    showFeedbackIcon(true);
                } else if (-currentPoint.x > getWidth() / 3f) {
                    showFeedbackIcon(false);
                } else {
                    hideAnswerIcons();
                }

                break;
            }

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {

                // On release or cancel, the same thresholds decide. Past them, the card flies out
                // from its current offset; otherwise the gesture is handled as a tap or a snap
                // back.
                if (currentPoint.x > getWidth() / 3f) {
                    animateSwipeOut(startPoint.x, startPoint.y, true);
                } else if (-currentPoint.x > getWidth() / 3f) {
                    animateSwipeOut(startPoint.x, startPoint.y, false);
                } else {

                    Timber.d("down time: %s", System.currentTimeMillis() - touchDownTime);
                    // Under 100 ms since touch-down counts as a tap: the drag offset is cleared
                    // and performClick triggers onClick through the listener set in initViews.
                    if (System.currentTimeMillis() - touchDownTime < 100)
                    {
                        hideAnswerIcons();
                        clearAnimation();
                        performClick();
                    }
                    else {
                        // A slower release inside the threshold animates the card back to 0,0 over
                        // 100 ms.
                        Animation anim = new TranslateAnimation(
                                startPoint.x, 0,
                                startPoint.y, 0);
                        anim.setFillAfter(true);
                        anim.setDuration(100);
                        startAnimation(anim);
                        hideAnswerIcons();
                    }
                }
                break;
            }

        }
        // While touch is enabled, every event is consumed, so the whole gesture keeps arriving
        // here.
        return true;
    }

    /*
     * Setter
     * ================================================================================
     */

    public void setFlashcardListener(FlashcardListener flashcardListener) {

        this.flashcardListener = flashcardListener;
    }

    public void setTouchEnabled(boolean enabled) {
        touchDisabled = !enabled;
    }

    // endregion

    // region Private methods
    // ================================================================================

    /*
     * Visibility changers
     * ================================================================================
     */

    private void showFeedbackIcon(boolean known) {

        // Exactly one of the two icons is visible afterwards.
        findViewById(ViewIds.flashcard_known).setVisibility(known ? View.VISIBLE : View.GONE);
        findViewById(ViewIds.flashcard_unknown).setVisibility(known ? View.GONE : View.VISIBLE);
    }

    private void hideAnswerIcons() {

        findViewById(ViewIds.flashcard_known).setVisibility(View.GONE);
        findViewById(ViewIds.flashcard_unknown).setVisibility(View.GONE);
    }

    /*
     * Notifications
     * ================================================================================
     */

    final void notifyKnown() {

        // Each notifier does nothing when no listener is set.
        if (flashcardListener != null)
            flashcardListener.onSwipeKnown();
    }

    private void notifyShowLearn() {

        if (flashcardListener != null)
            flashcardListener.onShowLearnText();
    }
    private void notifyShowRef() {

        if (flashcardListener != null)
            flashcardListener.onShowRefText();
    }

    final void notifyUnknown() {

        if (flashcardListener != null)
            flashcardListener.onSwipeUnknown();
    }

    /*
     * Private helpers
     * ================================================================================
     */

    private void initViews() {

        ImageView   imageView       ;

        // The layout is attached to this view before the null check, so a card without an item
        // still has its child views.
        inflate(getContext(), LayoutIds.flashcard, this);

        // Without an item, no image, texts or click listener are set.
        if (trainerItem == null)
            return;

        // show image
        imageView = (ImageView) findViewById(ViewIds.flashcard_image);
        // The descriptor gets the item's image id and whether the network is available at the
        // moment the card is built.
        ImageDescriptor imageDescriptor = ImageDescriptor.createNormal(
                trainerItem.getImageId(),
                ContextExtensionsKt.isNetworkAvailable(getContext())
        );
        imageLoader.createLoader(imageDescriptor).load(imageView);

        // show text
        MarkedUpText    refText     =   new MarkedUpText(trainerItem.getReferenceText());
        MarkedUpText    learnText   =   new MarkedUpText(trainerItem.getLearningText());

        TextView    refTextView     =   (TextView)  findViewById(ViewIds.flashcard_ref_text);
        TextView    learnTextView   =   (TextView)  findViewById(ViewIds.flashcard_learn_text);

        refTextView.setText(refText.getAnswerText());
        learnTextView.setText(learnText.getAnswerText());

        // add listener
        setOnClickListener(this);
    }

    /**
     * Touch stays disabled from here on. The card slides from the given absolute offset to one
     * parent width right (known) or left (unknown), keeping fromY, over 500 ms. setFillAfter
     * leaves it at the end position.
     */
    private void animateSwipeOut(float fromX, float fromY, boolean isKnown) {

        // disable user interaction
        touchDisabled = true;
        // create animation
        TranslateAnimation animation =
                new TranslateAnimation(
                        TranslateAnimation.ABSOLUTE,    fromX,
                        TranslateAnimation.RELATIVE_TO_PARENT,    isKnown ? 1f : -1f,
                        TranslateAnimation.ABSOLUTE,    fromY,
                        TranslateAnimation.ABSOLUTE,    fromY);
        animation.setDuration(500);
        animation.setFillAfter(true);
        animation.setAnimationListener(new HideAnimationListener(this, isKnown));
        startAnimation(animation);
        // The reference-text notification fires when the swipe starts, not when it ends.
        notifyShowRef();
    }

    public void flipCard()
    {
        // The card animation runs from 0 to 180 about the card's centre. The image and the visible
        // text get the opposite range, 0 to -180, about their own centres. All three last 300 ms.
        Animation animation = new CardFlipAnimation(0, 180, getWidth() / 2f, getHeight() / 2f);
        animation.setDuration(300);
        startAnimation(animation);

        flipViewBack(findViewById(ViewIds.flashcard_image));
        View learnText = findViewById(ViewIds.flashcard_learn_text);
        // Only the visible text gets the counter-flip; after onClick's swap, that is the side just
        // revealed.
        if (learnText.getVisibility() == View.VISIBLE)
            flipViewBack(learnText);
        View refText = findViewById(ViewIds.flashcard_ref_text);
        if (refText.getVisibility() == View.VISIBLE)
            flipViewBack(refText);
    }

    private void flipViewBack(View v)
    {
        Animation animation = new CardFlipAnimation(0, -180, v.getWidth() / 2f, v.getHeight() / 2f);
        animation.setDuration(300);
        v.startAnimation(animation);
    }
    // endregion

// region Nested callback listener interface
    // ================================================================================

    /**
     * Interface which should be implemented by the FlashcardView's owner.
     */
    public interface FlashcardListener {

        /**
         * Fired through notifyKnown/notifyUnknown. The two text callbacks come from taps, and
         * onShowRefText also comes from the start of every swipe out.
         */
        void onSwipeKnown();
        void onSwipeUnknown();
        void onShowLearnText();
        void onShowRefText();
    }

    // endregion
}
