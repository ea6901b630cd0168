/*
 * Runs a flashcard round with one FlashcardView per trainer item, stacked in a container. The top
 * card is answered by swiping or with the known and unknown buttons. Each answer is scored and
 * stored, and then the next card is shown. Lower cards are drawn smaller and further down by
 * fill-after animations. After the last card, a result list slides in, and tapping a row flips it
 * between learning and reference text.
 */
package com.cydelix.mobile.android.core.caltatec.trainer;

import androidx.core.content.ContextCompat;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.device.TemplateFormatter;
import app.media.image.ImageLoaderFactory;
import app.resources.AttrIds;
import app.resources.DrawableIds;
import app.resources.FeedbackResources;
import app.resources.LayoutIds;
import app.res.StringIds;
import app.resources.ViewIds;
import app.lesson.text.MarkedUpText;

import com.cydelix.mobile.android.commons.media.entities.SoundDescriptor;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TrainerItem;
import com.cydelix.mobile.android.core.caltatec.views.FlashcardView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This class implements flash cards trainer.
 */
public class FlashcardTrainerView extends BaseTrainer implements FlashcardView.FlashcardListener, View.OnClickListener {

    /**
     * The card on top that the buttons act on. It is null until the constructor shows the first
     * card, and EnableTouchListener reads it.
     */
    FlashcardView currentCard;

    /**
     * Holds one entry per answered card, in answer order, with true for known and false for
     * unknown. It becomes the result list once every card is done.
     */
    private List<Pair<Boolean, TrainerItem>> results = new ArrayList<>();

    private ViewGroup cardContainer;

    /**
     * Walks the cards in lesson-item order, which matches top-to-bottom order in the container
     * because the cards are added in reverse.
     */
    private Iterator<FlashcardView> cardIterator;

    /**
     * Only the first card skips the stack animation, so its touch is enabled directly.
     */
    private boolean firstCard = true;

    /**
     * Vertical offsets by stack depth, as a fraction of the card's own height. Depth 1 uses index
     * 0, and depth 4 or deeper uses index 3. Scale is 1 - 0.05 * (depth - 1), so depth 3 is
     * shifted down 0.10 and drawn at 0.90.
     */
    private float[] stackOffsets = new float[]{0f, 0.06f, 0.10f, 0.14f};

    /**
     * Instances come from create. The layout must be inflated before the buttons and the container
     * are looked up.
     */
    private FlashcardTrainerView(CydelixTrainerActivity activity, List<TrainerItem> lessonItems, String animationLang, String endLang, boolean moveExam) {
        super(activity, animationLang, endLang, moveExam);
        setPadding(0, 0, 0, 0);
        String title = getContext().getString(StringIds.flashcards_title);
        setTitle(TemplateFormatter.formatTemplate(this.activity, title, new String[]{activity.getLearningLanguage()}));
        RelativeLayout.inflate(activity, LayoutIds.flashcard_trainer, this);
        findViewById(ViewIds.flashcard_trainer_switch).setOnClickListener(this);
        findViewById(ViewIds.flashcard_trainer_known).setOnClickListener(this);
        findViewById(ViewIds.flashcard_trainer_unknown).setOnClickListener(this);
        cardContainer = (ViewGroup) findViewById(ViewIds.flashcard_trainer_container);

        List<FlashcardView> cards = new ArrayList<>();
        ImageLoaderFactory content = this.activity.getImageLoaderFactory();
        for (TrainerItem lessonItem : lessonItems) {
            cards.add(new FlashcardView(activity, lessonItem, content));
        }
        // The last child is drawn on top, so adding in reverse puts the first item on top: items
        // A, B, C become children C, B, A.
        for (int i = cards.size() - 1; i >= 0; i--) {
            cardContainer.addView(cards.get(i));
        }
        cardIterator = cards.iterator();
        // Posted, so the depth offsets are applied on a later UI pass, after the first
        // showNextCard call below.
        post(() -> applyStackOffsets());
        showNextCard();
    }

    private void applyStackOffsets() {
        // Starts at depth 2 so the top card stays untransformed, and runs while i is at most the
        // child count. With 5 children, depths 2 to 5 map to child indexes 3, 2, 1 and 0.
        for (int i = 2, total = cardContainer.getChildCount(); total - i >= 0; i++) {
            applyStackOffset(i);
        }
    }

    /**
     * Removing the previous top card moves every remaining card up one depth, and the posted stack
     * animation shows that move. When no card is left, the result list is built instead.
     */
    private void showNextCard() {
        if (cardIterator.hasNext()) {
            if (currentCard != null) {
                cardContainer.removeView(currentCard);
            }
            currentCard = cardIterator.next();
            currentCard.setFlashcardListener(this);
            if (!firstCard) {
                post(() -> animateStackedCards());
            } else {
                firstCard = false;
                currentCard.setTouchEnabled(true);
            }
        } else {
            ViewGroup listView = (ViewGroup) findViewById(ViewIds.flashcard_trainer_list);
            for (int i = 0; i < results.size(); i++) {
                Pair<Boolean, TrainerItem> data = results.get(i);
                TrainerItem item = data.second;
                // Map items as { "learn": Boolean, "color": Integer }.
                Map<String, Object> itemData = new HashMap<>();
                // Inflating into the list attaches the row as its last child, which the next line
                // fetches.
                RelativeLayout.inflate(activity, LayoutIds.flashcard_trainer_list_item, listView);
                View itemView = listView.getChildAt(listView.getChildCount() - 1);
                // A "learn" value of true means the row is showing its learning text; onClick
                // flips it.
                itemData.put("learn", true);
                itemView.setOnClickListener(this);
                // Rows alternate between white at even indexes and the choice colour at odd ones.
                // The colour is stored in the tag so onClick can fade back to it.
                int color = (i % 2 == 0) ? Color.WHITE : ContextCompat.getColor(getContext(), AttrIds.trainerChoicePrimary);
                itemView.setBackgroundColor(color);
                itemData.put("color", color);
                TextView learn = (TextView) itemView.findViewById(ViewIds.flashcard_trainer_list_learn_text);
                learn.setText(new MarkedUpText(item.getLearningText()).getAnswerText());
                TextView reference = (TextView) itemView.findViewById(ViewIds.flashcard_trainer_list_ref_text);
                reference.setText(new MarkedUpText(item.getReferenceText()).getAnswerText());
                // Cards answered as unknown show their learning text in the wrong-answer colour.
                if (!data.first) {
                    learn.setTextColor(ContextCompat.getColor(getContext(), AttrIds.feedbackBackgroundWrong));
                }
                ImageView button = (ImageView) itemView.findViewById(ViewIds.flashcard_trainer_list_translation_button);
                button.setColorFilter(ContextCompat.getColor(getContext(), AttrIds.trainerActionPrimary));
                itemView.setTag(itemData);
            }
            findViewById(ViewIds.flashcard_trainer_1st).setVisibility(View.GONE);
            View view = findViewById(ViewIds.flashcard_trainer_2nd);
            view.setVisibility(View.VISIBLE);
            // Slides the result panel up into place from the trainer's height below, over 500 ms,
            // and keeps the end position. When it ends, the activity shows its continue button.
            Animation animation = new TranslateAnimation(0, 0, getHeight(), 0);
            animation.setDuration(500L);
            animation.setFillAfter(true);
            animation.setAnimationListener(new FlashcardListAnimationListener(this));
            view.startAnimation(animation);
        }
    }

    /**
     * After the removal, the top three children move from depth i + 1 to depth i. Deeper cards
     * need no move because depths from 4 on share offset 0.14 and scale 0.85.
     */
    private void animateStackedCards() {
        int total = cardContainer.getChildCount();
        if (total > 0)
            animateCardIntoStack(cardContainer.getChildAt(total - 1), 1);
        if (total > 1)
            animateCardIntoStack(cardContainer.getChildAt(total - 2), 2);
        if (total > 2)
            animateCardIntoStack(cardContainer.getChildAt(total - 3), 3);
    }

    /**
     * Places the child at depth i at once, using a zero-length fill-after set that scales about
     * the card's centre. Depths above 4 are clamped to 4.
     */
    private void applyStackOffset(int i) {
        View view = cardContainer.getChildAt(cardContainer.getChildCount() - i);
        TranslateAnimation translate = new TranslateAnimation(
                Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, stackOffsets[Math.min(i, 4) - 1]);
        int hierarchy = Math.min(i, 4);
        ScaleAnimation scale = new ScaleAnimation(1, 1 - (0.05f * (hierarchy - 1)), 1, 1 - (0.05f * (hierarchy - 1)),
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(translate);
        set.addAnimation(scale);
        set.setDuration(0L);
        set.setFillAfter(true);
        view.startAnimation(set);
    }

    @Override
    protected String getTrainerShown() {
        return "Flashcards";
    }

    @Override
    protected void onReset() {
    }

    @Override
    protected void onSizeReady() {
    }

    @Override
    public void onShowLearnText() {
        ((ImageView) findViewById(ViewIds.flashcard_trainer_switch)).setImageResource(DrawableIds.button_translate_sml);
        View known = findViewById(ViewIds.flashcard_trainer_known);
        known.setVisibility(View.VISIBLE);
        View unknown = findViewById(ViewIds.flashcard_trainer_unknown);
        unknown.setVisibility(View.VISIBLE);
        Animation animation = new AlphaAnimation(0, 1);
        animation.setDuration(200L);
        known.startAnimation(animation);
        unknown.startAnimation(animation);
        SoundDescriptor descriptor = new SoundDescriptor(currentCard.getTrainerItem().getSoundId());
        getAudioPlayer().play(descriptor);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds.flashcard_trainer_switch) {
            currentCard.performClick();
        } else if (id == ViewIds.flashcard_trainer_known) {
            currentCard.swipeKnown();
            onShowRefText();
        } else if (id == ViewIds.flashcard_trainer_unknown) {
            currentCard.swipeUnknown();
            onShowRefText();
        } else {
            Map<String, Object> data = (Map<String, Object>) view.getTag();
            final boolean learn = (Boolean) data.get("learn");
            // Going to reference text turns the row to the action colour and the button white;
            // going back restores the row's own colour.
            view.setBackgroundColor(learn ? ContextCompat.getColor(getContext(), AttrIds.trainerActionPrimary) : (Integer) data.get("color"));
            view.findViewById(ViewIds.flashcard_trainer_list_learn_text).setVisibility(learn ? View.GONE : View.VISIBLE);
            view.findViewById(ViewIds.flashcard_trainer_list_ref_text).setVisibility(learn ? View.VISIBLE : View.GONE);

            ImageView button = (ImageView) view.findViewById(ViewIds.flashcard_trainer_list_translation_button);
            button.setColorFilter(learn ? Color.WHITE : ContextCompat.getColor(getContext(), AttrIds.trainerActionPrimary));
            // Turns the button from 0 to 180 degrees about its centre, or from 180 back to 0.
            Animation animation = new CardFlipAnimation(learn ? 0f : 180f, learn ? 180f : 0f, button.getWidth() / 2f, button.getHeight() / 2f);
            animation.setDuration(150L);
            animation.setFillAfter(true);
            button.startAnimation(animation);

            int from = learn ? (Integer) data.get("color") : ContextCompat.getColor(getContext(), AttrIds.trainerActionPrimary);
            int to = learn ? ContextCompat.getColor(getContext(), AttrIds.trainerActionPrimary) : (Integer) data.get("color");
            final float[] fromHSV = new float[3];
            final float[] toHSV = new float[3];
            final float[] currentHSV = new float[3];
            Color.colorToHSV(from, fromHSV);
            Color.colorToHSV(to, toHSV);
            // Fades the background in HSV space over 150 ms, with hue, saturation and value each
            // moving linearly. At fraction 0.5, each component is halfway between the two colours.
            ValueAnimator colorAnimation = ValueAnimator.ofFloat(0, 1);
            colorAnimation.setDuration(150L);
            colorAnimation.addUpdateListener(animator -> {
                currentHSV[0] = fromHSV[0] + (toHSV[0] - fromHSV[0]) * animator.getAnimatedFraction();
                currentHSV[1] = fromHSV[1] + (toHSV[1] - fromHSV[1]) * animator.getAnimatedFraction();
                currentHSV[2] = fromHSV[2] + (toHSV[2] - fromHSV[2]) * animator.getAnimatedFraction();
                view.setBackgroundColor(Color.HSVToColor(currentHSV));
            });
            colorAnimation.start();

            data.put("learn", !learn);
            view.setTag(data);
        }
    }

    @Override
    public void onSwipeUnknown() {
        showResult(currentCard.getTrainerItem(), "FORGOT", "REMEMBERED", true);
        TrainerItem item = currentCard.getTrainerItem();
        getTrainerScores().recordAnswer(item.getUuid(), 1);
        getSoundPool().load(activity, FeedbackResources.cydelix_wrong, 1);
        results.add(new Pair<>(false, item));
        activity.incrementProgress();
        showNextCard();
    }

    @Override
    public void onSwipeKnown() {
        showResult(currentCard.getTrainerItem(), "REMEMBERED", "REMEMBERED", true);
        TrainerItem item = currentCard.getTrainerItem();
        getTrainerScores().recordAnswer(item.getUuid(), 0);
        getSoundPool().load(activity, FeedbackResources.cydelix_correct, 1);
        results.add(new Pair<>(true, item));
        activity.incrementProgress();
        showNextCard();
    }

    @Override
    public void onShowRefText() {
        ((ImageView) findViewById(ViewIds.flashcard_trainer_switch)).setImageResource(DrawableIds.button_translate);
        final View known = findViewById(ViewIds.flashcard_trainer_known);
        final View unknown = findViewById(ViewIds.flashcard_trainer_unknown);
        Animation animation = new AlphaAnimation(1, 0);
        animation.setDuration(200L);
        animation.setAnimationListener(new HideAnswerButtonsListener(this));
        known.startAnimation(animation);
        unknown.startAnimation(animation);
    }

    public static FlashcardTrainerView create(CydelixTrainerActivity activity, List<TrainerItem> lessonItems, String animationLang, String endLang, boolean moveExam) {
        return new FlashcardTrainerView(activity, lessonItems, animationLang, endLang, moveExam);
    }

    /**
     * Moves a card from depth i + 1 to depth i over 300 ms. For i = 1, the offset goes from 0.06
     * to 0 and the scale from 0.95 to 1. Fill-after keeps the new place.
     */
    private void animateCardIntoStack(View view, int i) {
        TranslateAnimation translate = new TranslateAnimation(
                Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0,
                Animation.RELATIVE_TO_SELF, stackOffsets[i],
                Animation.RELATIVE_TO_SELF, stackOffsets[i - 1]);
        ScaleAnimation scale = new ScaleAnimation(1 - (0.05f * i), 1 - (0.05f * (i - 1)), 1 - (0.05f * i), 1 - (0.05f * (i - 1)),
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(translate);
        set.addAnimation(scale);
        set.setDuration(300L);
        set.setFillAfter(true);
        set.setAnimationListener(new EnableTouchListener(this));
        view.startAnimation(set);
    }

}
