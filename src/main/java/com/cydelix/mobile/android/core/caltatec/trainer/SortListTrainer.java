/*
 * Builds a matching exercise in which each trainer item gets a left card and a right card. The
 * left card shows the item's reference text with the learning text hidden; the right card shows
 * the learning text, and the right cards are shuffled and made draggable. Drag callbacks highlight
 * an unsolved left card while a right card hovers over it and restore it on leave; a drop compares
 * the two cards' uuid tags. A correct drop reveals the learning text and translation button on the
 * left card, hides the dragged card, scores the item with its mistake count and plays its sound; a
 * wrong drop raises that item's mistake count. The translations map also serves as the set of
 * unsolved items, and when it becomes empty the sound completion callback advances the trainer.
 */
package com.cydelix.mobile.android.core.caltatec.trainer;

import androidx.core.content.ContextCompat;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.device.StringUtils;
import app.lesson.support.DragDropTouchListener;
import app.resources.AttrIds;
import app.resources.DrawableIds;
import app.resources.FeedbackResources;
import app.resources.LayoutIds;
import app.res.StringIds;
import app.resources.ViewIds;

import com.cydelix.mobile.android.commons.media.entities.SoundDescriptor;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TrainerItem;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPage;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPageGroup;
import com.cydelix.mobile.android.core.caltatec.views.StyledTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * SortList trainer class.
 */
public class SortListTrainer extends BaseTrainer implements
        DragDropTouchListener.DropListener,
        DragDropTouchListener.DragListener,
        View.OnClickListener,
        MediaPlayer.OnCompletionListener {

    // left view containing the items
    private ViewGroup leftColumn;

    // maps item ids to soundIds of the answer
    private Map<String, String> translations = new HashMap<>();
    // maps item ids to the mistakeCounts a user made
    private Map<String, Integer> mistakeCounts = new HashMap<>();

    /**
     * A single flag for the whole trainer, set on every translation-button click from the current
     * state of the card the button belongs to.
     */
    private boolean showingReference = false;

    // mapping items by ID to display data
    private Map<String, TrainerItem> phrasesByKey = new HashMap<>();


    /**
     * Builds every card up front: one left card and one right card per item, then a trailing extra
     * left card. Drag-and-drop is wired last, on the shuffled right cards.
     */
    private SortListTrainer(CydelixTrainerActivity activity,
                            TutorialPage tutorialPage,
                            String sourceLanguage,
                            String targetLanguage,
                            boolean isPracticeMode) {
        super(activity, tutorialPage, sourceLanguage, targetLanguage, isPracticeMode);
        // Inflated without a root and added explicitly, so trainerView is the layout root that the
        // lookups below search.
        View trainerView = inflate(activity, LayoutIds.sortlist_trainer, null);
        addView(trainerView);

        String title = tutorialPage.getTitle();
        // A null or empty title falls back to the sort-list instruction string.
        if (StringUtils.isNullOrEmpty(title)) {
            title = getResources().getString(StringIds.caltaTec_sortListTrainer_labels_instruction);
        }

        setTitle(title);
        leftColumn = (ViewGroup) trainerView.findViewById(ViewIds.sortlist_trainer_left);
        ArrayList<View> leftColumnItems = new ArrayList<>();
        ArrayList<View> rightColumnItems = new ArrayList<>();

        // Only items of the first page group are used; get(0) throws if the page has no groups.
        TutorialPageGroup tutorialPageGroup = tutorialPage.getTutorialPageGroups().get(0);

        List<TrainerItem> phrases = tutorialPageGroup.getItems();

        int counter = 0;
        // Item uuids are the keys everywhere: in phrasesByKey, in translations and as the tags of
        // both cards, which onDrop compares.
        for (TrainerItem phrase : phrases) {
            phrasesByKey.put(phrase.getUuid(), phrase);
            // Every item gets a key here, even when its sound id is null or empty, so containsKey
            // tells whether the item is still unsolved.
            translations.put(phrase.getUuid(), phrase.getSoundId());

            View leftView;
            StyledTextView textView;

            // add item to left view
            leftView = inflate(activity, LayoutIds.sortlist_trainer_item, null);
            leftColumn.addView(leftView);

            textView = (StyledTextView) leftView.findViewById(ViewIds.sortlist_trainer_item_learnText);
            // The text views are tagged with the item's index in the list, while the card itself
            // is tagged with the uuid.
            textView.setTag(counter);
            textView.setRawText(phrase.getLearningText());
            // The learning text stays hidden until a correct drop reveals it.
            textView.setVisibility(View.INVISIBLE);

            textView = (StyledTextView) leftView.findViewById(ViewIds.sortlist_trainer_item_refText);
            textView.setTag(counter);
            textView.setRawText(phrase.getReferenceText());

            ImageView button = (ImageView) leftView.findViewById(ViewIds.sortlist_trainer_item_translation_button);
            // Hidden until the card is solved; clicking it then toggles between learning and
            // reference text.
            button.setVisibility(View.INVISIBLE);
            button.setColorFilter(ContextCompat.getColor(getContext(), AttrIds.trainerActionSecondary));
            button.setOnClickListener(this);

            // mutate() gives each card its own drawable state, so tinting one card's zigzag does
            // not tint other uses of the same resource.
            BitmapDrawable top = (BitmapDrawable) ContextCompat.getDrawable(getContext(), DrawableIds.zigzag_top_repeat).mutate();
            top.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            top.setColorFilter(ContextCompat.getColor(getContext(), AttrIds.trainerCardBackground), PorterDuff.Mode.MULTIPLY);
            leftView.findViewById(ViewIds.sortlist_trainer_item_zigzag_top).setBackground(top);

            BitmapDrawable topColumn = (BitmapDrawable) ContextCompat.getDrawable(getContext(), DrawableIds.zigzag_top_repeat).mutate();
            topColumn.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            leftView.findViewById(ViewIds.sortlist_trainer_item_zigzag_top_cover).setBackground(topColumn);

            leftView.setTag(phrase.getUuid());
            leftColumnItems.add(leftView);

            // Covers and borders start visible on each left card; onEnter hides them while a card
            // hovers, and onLeave or a wrong drop shows them again.
            leftView.findViewById(ViewIds.sortlist_trainer_item_zigzag_top_cover).setVisibility(View.VISIBLE);
            leftView.findViewById(ViewIds.sortlist_trainer_item_content).setBackgroundColor(ContextCompat.getColor(getContext(), AttrIds.trainerCardBackground));
            leftView.findViewById(ViewIds.sortlist_trainer_item_content_cover).setVisibility(View.VISIBLE);
            leftView.findViewById(ViewIds.sortlist_trainer_border_left).setVisibility(View.VISIBLE);
            leftView.findViewById(ViewIds.sortlist_trainer_border_right).setVisibility(View.VISIBLE);

            // add item to right column, shuffled below
            View rightView = inflate(activity, LayoutIds.sortlist_trainer_item, null);
            // Tagged with the same uuid as its left card, so a drop is correct exactly when the
            // two tags match.
            rightView.setTag(phrase.getUuid());

            rightColumnItems.add(rightView);

            textView = (StyledTextView) rightView.findViewById(ViewIds.sortlist_trainer_item_learnText);
            textView.setRawText(phrase.getLearningText());
            textView.setVisibility(View.VISIBLE);

            rightView.findViewById(ViewIds.sortlist_trainer_item_content).setBackgroundColor(ContextCompat.getColor(getContext(), AttrIds.trainerCardBackground));

            BitmapDrawable rightTop = (BitmapDrawable) ContextCompat.getDrawable(getContext(), DrawableIds.zigzag_top_repeat).mutate();
            rightTop.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            rightTop.setColorFilter(ContextCompat.getColor(getContext(), AttrIds.trainerCardBackground), PorterDuff.Mode.MULTIPLY);
            rightView.findViewById(ViewIds.sortlist_trainer_item_zigzag_top).setBackground(rightTop);

            // Right cards get a tinted bottom zigzag; applyCardColor tints the bottom only where
            // that view has a background.
            BitmapDrawable bottom = (BitmapDrawable) ContextCompat.getDrawable(getContext(), DrawableIds.zigzag_bottom_repeat).mutate();
            bottom.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            bottom.setColorFilter(ContextCompat.getColor(getContext(), AttrIds.trainerCardBackground), PorterDuff.Mode.MULTIPLY);
            rightView.findViewById(ViewIds.sortlist_trainer_item_zigzag_bottom).setBackground(bottom);

            counter += 1;
        }

        // A trailing card after the last item, so setCardColor finds a following card to paint
        // even for the last item.
        View extraView = inflate(activity, LayoutIds.sortlist_trainer_item, null);
        leftColumn.addView(extraView);

        BitmapDrawable topColumn = (BitmapDrawable) ContextCompat.getDrawable(getContext(), DrawableIds.zigzag_top_repeat).mutate();
        topColumn.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        topColumn.setColorFilter(ContextCompat.getColor(getContext(), AttrIds.trainerCardBackground), PorterDuff.Mode.MULTIPLY);
        extraView.findViewById(ViewIds.sortlist_trainer_item_zigzag_top).setBackground(topColumn);

        BitmapDrawable topColumn2 = (BitmapDrawable) ContextCompat.getDrawable(getContext(), DrawableIds.zigzag_top_repeat).mutate();
        topColumn2.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        extraView.findViewById(ViewIds.sortlist_trainer_item_zigzag_top_cover).setBackground(topColumn2);
        extraView.findViewById(ViewIds.sortlist_trainer_item_zigzag_top_cover).setVisibility(View.VISIBLE);

        // The shuffle is seeded from the current time, so the right-column order is not tied to
        // the item order that the left column keeps.
        int listSize = rightColumnItems.size();
        // The whole right column is shuffled, so a right card may land at any position.
        Collections.shuffle(rightColumnItems.subList(0, listSize), new Random(System.currentTimeMillis()));

        LinearLayout rightColumn;
        rightColumn = (LinearLayout) trainerView.findViewById(ViewIds.sortlist_trainer_right);

        for (int i = 0; i < rightColumnItems.size(); i++) {

            // Each right card gets its own listener, built with the list of left cards, and this
            // trainer receives its drag and drop events.
            DragDropTouchListener dragDropTouchListener = new DragDropTouchListener(activity, leftColumnItems);
            rightColumnItems.get(i).setOnTouchListener(dragDropTouchListener);
            dragDropTouchListener.addDropListener(this);
            dragDropTouchListener.addDragListener(this);

            rightColumn.addView(rightColumnItems.get(i));
        }

        // Sound completion is where the trainer checks whether every item is solved.
        getAudioPlayer().setCompletionListener(this);
    }

    /**
     * Creates a SortListTrainer with a given TutorialPage instance.
     *
     * @param activity       the hosting CydelixTrainerActivity
     * @param tutorialPage   the TutorialPage instance with trainer items and global
     *                       trainer content data used by this SortlistTrainer
     * @param sourceLanguage the source language
     * @param targetLanguage the target language
     * @param isPracticeMode whether the trainer runs in practice mode
     * @return a new SortListTrainer instance
     */
    public static SortListTrainer create(CydelixTrainerActivity activity,
                                         TutorialPage tutorialPage,
                                         String sourceLanguage,
                                         String targetLanguage,
                                         boolean isPracticeMode) {
        return new SortListTrainer(activity,
                                   tutorialPage,
                                   sourceLanguage,
                                   targetLanguage,
                                   isPracticeMode);
    }

    @Override
    protected String getTrainerShown() {
        return "Sortlist";
    }

    @Override
    protected void onReset() {
        // no-op
    }

    @Override
    protected void onSizeReady() {
        // Scrolls to the top shortly after the size is ready, so the exercise starts at its first
        // card.
        postDelayed(() -> getScrollView().fullScroll(View.FOCUS_UP), 20);
    }

    @Override
    public void onDrop(View draggedView, View targetView) {

        // Both tags are item uuids set in the constructor; equal tags mean the dragged card
        // belongs to the target card's item.
        String draggedTag = (String) draggedView.getTag();
        String targetTag = (String) targetView.getTag();

        boolean correct = draggedTag.equals(targetTag);
        TrainerItem referenceItem = phrasesByKey.get(targetTag);
        String correctLearningText = referenceItem.getLearningText();
        String answeredLearningText = phrasesByKey.get(draggedTag).getLearningText();
        showResult(referenceItem, answeredLearningText, correctLearningText, correct);

        // A missing entry means no earlier mistakes. Example: two wrong drops store 2, and the
        // later correct drop records a score of 2 for that uuid.
        Integer loggedMistakes = mistakeCounts.get(draggedTag);
        if (loggedMistakes == null) {
            loggedMistakes = 0;
        }

        if (correct) {
            getTrainerScores().recordAnswer(draggedTag, loggedMistakes);

            // update progress
            activity.incrementProgress();

            // Reveals the learning text in place of the reference text and shows the
            // correct-feedback color, which is reset to the card background after 2000 ms.
            targetView.findViewById(ViewIds.sortlist_trainer_item_learnText).setVisibility(View.VISIBLE);
            targetView.findViewById(ViewIds.sortlist_trainer_item_refText).setVisibility(View.GONE);
            setCardColor(targetView, ContextCompat.getColor(getContext(), AttrIds.feedbackBackgroundCorrect));

            targetView.findViewById(ViewIds.sortlist_trainer_item_translation_button).setVisibility(View.VISIBLE);

            // hide dragged view
            draggedView.setVisibility(View.INVISIBLE);

            getSoundPool().load(activity, FeedbackResources.cydelix_correct, 1);

            // Removing the key marks the item solved: onEnter, onLeave and the wrong-drop branch
            // then leave this card alone, and onCompletion checks what is left.
            final String soundId = translations.get(draggedTag);
            translations.remove(draggedTag);

            // After 500 ms the item's sound plays and its completion reaches onCompletion; with no
            // sound, onCompletion is called directly, so the check runs either way.
            postDelayed(() -> {
                if (!StringUtils.isNullOrEmpty(soundId)) {
                    getAudioPlayer().play(new SoundDescriptor(soundId));
                } else {
                    onCompletion(null);
                }
            }, 500);

            postDelayed(() -> setCardColor(targetView, ContextCompat.getColor(getContext(), AttrIds.trainerCardBackground)), 2000);
        } else {

            // update error counters
            mistakeCounts.put(draggedTag, loggedMistakes + 1);

            // Only an unsolved target gets its covers back, and only then is the dragged card
            // shown in the wrong color for 2000 ms; a drop on a solved card just raises the count
            // and plays the sound.
            if (translations.containsKey(targetView.getTag())) {
                // hide the connection between both items
                targetView.findViewById(ViewIds.sortlist_trainer_item_zigzag_top_cover).setVisibility(View.VISIBLE);
                targetView.findViewById(ViewIds.sortlist_trainer_item_content_cover).setVisibility(View.VISIBLE);
                targetView.findViewById(ViewIds.sortlist_trainer_border_left).setVisibility(View.VISIBLE);
                targetView.findViewById(ViewIds.sortlist_trainer_border_right).setVisibility(View.VISIBLE);
                setCardColor(targetView, ContextCompat.getColor(getContext(), AttrIds.trainerCardBackground));
                applyCardColor(draggedView, ContextCompat.getColor(getContext(), AttrIds.feedbackBackgroundWrong));
                postDelayed(() -> applyCardColor(draggedView, ContextCompat.getColor(getContext(), AttrIds.trainerCardBackground)), 2000);
            }

            getSoundPool().load(activity, FeedbackResources.cydelix_wrong, 1);
        }
    }

    @Override
    public void onClick(View view) {
        // The button sits four levels below the card view, so the fourth parent is the card; a
        // change to the item layout's nesting would break this lookup.
        View cardView = (View) view.getParent().getParent().getParent().getParent();
        // Toggles on the card's current state: a hidden reference text is shown with the primary
        // action color, otherwise the learning text returns with the card background.
        showingReference = cardView.findViewById(ViewIds.sortlist_trainer_item_refText).getVisibility() != View.VISIBLE;
        cardView.findViewById(ViewIds.sortlist_trainer_item_learnText).setVisibility(showingReference ? View.GONE : View.VISIBLE);
        cardView.findViewById(ViewIds.sortlist_trainer_item_refText).setVisibility(showingReference ? View.VISIBLE : View.GONE);
        setCardColor(cardView,
                     ContextCompat.getColor(getContext(), showingReference ? AttrIds.trainerActionPrimary : AttrIds.trainerCardBackground));
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // An empty map means every item was solved, so the trainer advances; completions before
        // that do nothing.
        if (translations.size() == 0) {
            clearAndAdvance();
        }
    }

    @Override
    public void onDragStart(View draggedView) {
        draggedView.getBackground().setColorFilter(ContextCompat.getColor(getContext(), AttrIds.trainerPrimary), PorterDuff.Mode.MULTIPLY);
    }

    @Override
    public void onEnter(View draggedView, View targetView) {
        // Only unsolved cards react to hovering: their covers and borders are hidden and the card
        // is painted in the primary action color.
        if (translations.containsKey(targetView.getTag())) {
            targetView.findViewById(ViewIds.sortlist_trainer_item_zigzag_top_cover).setVisibility(View.INVISIBLE);
            targetView.findViewById(ViewIds.sortlist_trainer_item_content_cover).setVisibility(View.INVISIBLE);
            targetView.findViewById(ViewIds.sortlist_trainer_border_left).setVisibility(View.INVISIBLE);
            targetView.findViewById(ViewIds.sortlist_trainer_border_right).setVisibility(View.INVISIBLE);
            setCardColor(targetView, ContextCompat.getColor(getContext(), AttrIds.trainerActionPrimary));
        }
    }

    @Override
    public void onDragEnd() {

    }

    @Override
    public void onLeave(View draggedView, View targetView) {
        // only restore the covers while this item is still unsolved
        if (translations.containsKey(targetView.getTag())) {
            targetView.findViewById(ViewIds.sortlist_trainer_item_zigzag_top_cover).setVisibility(View.VISIBLE);
            targetView.findViewById(ViewIds.sortlist_trainer_item_content_cover).setVisibility(View.VISIBLE);
            targetView.findViewById(ViewIds.sortlist_trainer_border_left).setVisibility(View.VISIBLE);
            targetView.findViewById(ViewIds.sortlist_trainer_border_right).setVisibility(View.VISIBLE);
            // The covers are shown again before this call, so setCardColor sees a visible content
            // cover and paints the next card's zigzag_top_bg white.
            setCardColor(targetView, ContextCompat.getColor(getContext(), AttrIds.trainerCardBackground));
        }
    }

    /**
     * Apply the given color to the card's content and its zigzag edges.
     *
     * @param card  card to apply color on
     * @param color color to apply
     */
    private void applyCardColor(View card, int color) {
        card.findViewById(ViewIds.sortlist_trainer_item_content).setBackgroundColor(color);

        // The bottom zigzag is tinted only when it has a background, while the top zigzag's
        // background is used without a check.
        Drawable bottom = card.findViewById(ViewIds.sortlist_trainer_item_zigzag_bottom).getBackground();
        if (bottom != null) {
            // Pure white clears the tint; any other color is multiplied into the zigzag bitmap.
            if (color == Color.WHITE) {
                bottom.setColorFilter(null);
            } else {
                bottom.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            }
        }

        if (color == Color.WHITE) {
            card.findViewById(ViewIds.sortlist_trainer_item_zigzag_top).getBackground().setColorFilter(null);
        } else {
            card.findViewById(ViewIds.sortlist_trainer_item_zigzag_top).getBackground().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        }
    }

    /**
     * Sets the card color, and the zigzag background of the following card
     *
     * @param card  the card which color will be changed
     * @param color to set
     */
    private void setCardColor(View card, int color) {
        applyCardColor(card, color);

        // The next card in the left column has its zigzag_top_bg painted to match this card; the
        // trailing extra card gives the last item such a neighbour too.
        View paddingCard = leftColumn.getChildAt(leftColumn.indexOfChild(card) + 1);
        if (paddingCard != null) {
            // While this card's content cover is visible the strip is white; once the cover is
            // hidden, on hover, the strip takes the given color.
            if (card.findViewById(ViewIds.sortlist_trainer_item_content_cover).getVisibility() == View.VISIBLE) {
                paddingCard.findViewById(ViewIds.sortlist_trainer_item_zigzag_top_bg).setBackgroundColor(Color.WHITE);
            } else {
                paddingCard.findViewById(ViewIds.sortlist_trainer_item_zigzag_top_bg).setBackgroundColor(color);
            }
        }
    }
}
