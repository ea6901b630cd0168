/*
 * Walks every item of every tutorial page in order, remembers each item's page, and hands the
 * listener a trainer chosen by that page's trainer type. Flashcard pages get one trainer for the
 * whole list, and spoken review goes through onAnswer instead of onFeedback. play shows the
 * current index, and next advances, except after flashcards, where it finishes. onContinue and
 * onRetry keep the index, item, list and map in a Bundle.
 */
package com.cydelix.mobile.android.core.caltatec.trainer.player;

import android.os.Bundle;

import com.cydelix.mobile.android.core.data.entities.caltatec.TrainerType;
import com.cydelix.mobile.android.core.domain.entities.Tutorial;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TrainerItem;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPage;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPageGroup;
import com.cydelix.mobile.android.core.caltatec.trainer.CaltaTecControls;
import com.cydelix.mobile.android.core.caltatec.trainer.ReviewTrainerDeps;

import java.util.ArrayList;
import java.util.HashMap;

public class ReviewPlayer extends PlayerBase {

    private HashMap<String, TutorialPage> pageByItemUuid = new HashMap<>();

    private final ReviewTrainerDeps trainerFactory;

    /**
     * Ordered by page, then group, then item, as collected in the constructor.
     */
    private ArrayList<TrainerItem> items;

    private int currentIndex;
    /**
     * Null until play or a restore sets it. getLesson and next both read it.
     */
    private TrainerItem currentItem;

    public ReviewPlayer(ReviewTrainerDeps trainerFactory, Tutorial tutorial,
                        CaltaTecControls.CaltaTecListener listener) {

        super(listener);

        this.trainerFactory = trainerFactory;
        this.items = new ArrayList<>();
        for (TutorialPage tutorialPage : tutorial.getTutorialPages()) {
            for (TutorialPageGroup tutorialPageGroup : tutorialPage.getTutorialPageGroups()) {
                for (TrainerItem trainerItem : tutorialPageGroup.getItems()) {
                    items.add(trainerItem);
                    pageByItemUuid.put(trainerItem.getUuid(), tutorialPage);
                }
            }
        }
        this.currentIndex = 0;
    }

    @Override
    public void onRetry(Bundle savedInstanceState) {
        // A null bundle keeps the constructor's list and map.
        if (savedInstanceState == null) return;
        currentIndex = savedInstanceState.getInt("review.player.current.item.index", 0);
        currentItem = savedInstanceState.getParcelable("review.player.current.trainer.item");
        items = savedInstanceState.getParcelableArrayList("review.player.trainer.items");
        pageByItemUuid = (HashMap<String, TutorialPage>) savedInstanceState.getSerializable("review.player.item.uuid.to.tutorial.page");
    }

    @Override
    public void onContinue(Bundle savedInstanceState) {
        savedInstanceState.putInt("review.player.current.item.index", currentIndex);
        savedInstanceState.putParcelable("review.player.current.trainer.item", currentItem);
        savedInstanceState.putParcelableArrayList("review.player.trainer.items", items);
        savedInstanceState.putSerializable("review.player.item.uuid.to.tutorial.page", pageByItemUuid);
    }

    /**
     * Each check looks up the item's page by uuid, so the item must be in the map.
     */
    private boolean isFlashcards(TrainerItem item) {
        return pageByItemUuid.get(item.getUuid()).getTrainerType() == TrainerType.FLASHCARDS;
    }

    private boolean isWordOrder(TrainerItem item) {
        return pageByItemUuid.get(item.getUuid()).getTrainerType() == TrainerType.WORDORDER;
    }

    private boolean isSpokenReview(TrainerItem item) {
        return pageByItemUuid.get(item.getUuid()).getTrainerType() == TrainerType.SPOKENREVIEW;
    }

    /**
     * Shows the item at the index, or reports onFinish once the index reaches the list size, for
     * example with an empty tutorial.
     */
    private void loadCurrentItem() {
        if (currentIndex < items.size()) {
            currentItem = items.get(currentIndex);
            showItem(currentItem);
        } else {
            listener.onFinish();
        }
    }

    private void showItem(TrainerItem item) {
        // Flashcards take the whole item list at once
        if (isFlashcards(item)) {
            listener.onFeedback(trainerFactory.createFlashcardTrainer(items));
        } else if (isWordOrder(item)) {
            listener.onFeedback(trainerFactory.createWordOrderTrainer(item));
        } else if (isSpokenReview(item)) {
            // Spoken review hands over a speaking fragment through onAnswer, while every other
            // branch uses onFeedback.
            listener.onAnswer(trainerFactory.createSpeakingFragment(item));
        } else {
            listener.onFeedback(trainerFactory.createCubeTrainer(item));
        }
    }

    @Override
    public TutorialPage getLesson() {
        // Returns the page of the item that was shown or restored last.
        return pageByItemUuid.get(currentItem.getUuid());
    }

    @Override
    public void play() {
        loadCurrentItem();
    }

    @Override
    public void next() {
        // One flashcard trainer already received the whole list, so next ends the session instead
        // of stepping to the next item.
        if (isFlashcards(currentItem)) {
            listener.onFinish();
        } else {
            currentIndex++;
            loadCurrentItem();
        }
    }
}
