/*
 * Steps through a JSON array of saved trainer models one entry at a time. For each entry it builds
 * a trainer through the factory according to the model's trainer type and passes it to the
 * listener. Every tutorial item uuid is mapped to its page, so getLesson can return the page of
 * the current entry. play shows the entry at the current index, next increments the index first,
 * and entries that yield no trainer are skipped. Past the end the listener gets onFinish.
 * onContinue and onRetry save and restore the index, page, map and array in a Bundle.
 */
package com.cydelix.mobile.android.core.caltatec.trainer.player;

import android.os.Bundle;

import app.lesson.support.TrainerModel;

import com.cydelix.mobile.android.core.data.entities.caltatec.TrainerType;
import com.cydelix.mobile.android.core.domain.entities.Tutorial;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TrainerItem;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPage;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPageGroup;
import com.cydelix.mobile.android.core.caltatec.trainer.BaseTrainer;
import com.cydelix.mobile.android.core.caltatec.trainer.CaltaTecControls;
import com.cydelix.mobile.android.core.caltatec.trainer.PurgeTrainerDeps;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PurgePlayer extends PlayerBase {

    /**
     * Filled in the constructor from every item of every page group. A uuid that occurs twice
     * keeps the later page.
     */
    private HashMap<String, TutorialPage> pageByItemUuid = new HashMap<>();

    private PurgeTrainerDeps trainerFactory;

    private JSONArray items;

    /**
     * Index into items. A value equal to items.length() means the run is finished.
     */
    private int currentIndex;
    /**
     * Null until an entry is shown or getLesson loads it lazily.
     */
    private TutorialPage currentPage;

    public PurgePlayer(PurgeTrainerDeps trainerFactory, JSONArray items,
                       CaltaTecControls.CaltaTecListener listener, Tutorial tutorial) {
        super(listener);

        this.trainerFactory = trainerFactory;
        this.items = items;

        for (TutorialPage tutorialPage: tutorial.getTutorialPages()) {
            for (TutorialPageGroup tutorialPageGroup: tutorialPage.getTutorialPageGroups()) {
                for (TrainerItem trainerItem: tutorialPageGroup.getItems()) {
                    pageByItemUuid.put(trainerItem.getUuid(), tutorialPage);
                }
            }
        }
        currentIndex = 0;
    }

    @Override
    public void onRetry(Bundle savedInstanceState) {
        // A null bundle keeps the state built by the constructor.
        if (savedInstanceState == null) return;
        // These keys must match the ones written in onContinue.
        currentIndex = savedInstanceState.getInt("purge.error.current.item.index", 0);
        currentPage = savedInstanceState.getParcelable("purge.error.current.tutorial.page");
        pageByItemUuid = (HashMap<String, TutorialPage>) savedInstanceState.getSerializable("purge.error.item.uuid.to.tutorial.page");
        try {
            // The array is stored as a string. If parsing fails, the error is logged and the
            // previous array is kept.
            items = new JSONArray(savedInstanceState.getString("purge.error.json"));
        } catch (JSONException e) {
            timber.log.Timber.e(e, "Failed to restore state for json array");
        }
    }

    @Override
    public void onContinue(Bundle savedInstanceState) {
        savedInstanceState.putInt("purge.error.current.item.index", currentIndex);
        savedInstanceState.putParcelable("purge.error.current.tutorial.page", currentPage);
        savedInstanceState.putSerializable("purge.error.item.uuid.to.tutorial.page", pageByItemUuid);
        savedInstanceState.putString("purge.error.json", items.toString());
    }

    /**
     * Looks up the page by the uuid of the first item of the current entry. JSON or null-pointer
     * failures are only logged and leave currentPage unchanged.
     */
    private void loadCurrentPage(){
        try {
            JSONObject object = items.getJSONObject(currentIndex);
            TrainerModel trainerModel = new TrainerModel(object);
            TrainerItem trainerItem = trainerModel.getTrainerItem(0);
            currentPage = pageByItemUuid.get(trainerItem.getUuid());
        } catch (JSONException e) {
            timber.log.Timber.e(e, "error getting Json array item");
        } catch (NullPointerException e){
            timber.log.Timber.e(e, "trainer item is null");
        }
    }

    private void showCurrentItem() {
        if (currentIndex < items.length()) {
            JSONObject object;
            try {
                object = items.getJSONObject(currentIndex);
            } catch (JSONException e) {
                timber.log.Timber.e(e, "error getting Json array item");
                // If reading fails, an empty object is used instead, so the type is taken from an
                // empty model.
                object = new JSONObject();
            }
            TrainerModel trainerModel = new TrainerModel(object);
            TrainerType trainerType = trainerModel.getTrainerType();

            BaseTrainer trainer = null;
            // CARD and TABLE share the card trainer. Any type without a case falls to default and
            // leaves trainer null.
            switch (trainerType) {
                case SENTENCEGAP:
                    trainer = trainerFactory.createSentenceGapTrainer(object);
                    break;
                case DICTATE:
                    trainer = trainerFactory.createTextInputTrainer(object);
                    break;
                case CARD:
                case TABLE:
                    trainer = trainerFactory.createCardTrainer(object);
                    break;
                case VOCABULARY:
                    trainer = trainerFactory.createAlternativeMemoryTrainer(object);
                    break;
                case MEMORY:
                    trainer = trainerFactory.createMemoryTrainer(object);
                    break;
                case DIALOG:
                    trainer = trainerFactory.createDialogTrainer(object);
                    break;
                case WORDORDER:
                    trainer = trainerFactory.createWordOrderTrainer(object);
                    break;
                case SINGLE_PHRASE_TRANSLATION:
                    trainer = trainerFactory.createSinglePhraseTranslationTrainer(object);
                    break;
                case MATCHING:
                    trainer = trainerFactory.createMatchingTrainer(object);
                    break;
                case GROUPSORT:
                    trainer = trainerFactory.createGroupSortTrainer(object);
                    break;
                case TEXTDICTATE:
                    trainer = trainerFactory.createTextDictateTrainer(object);
                    break;
                default:
                    break;
            }
            // next increments the index and calls back here, so a run of entries without a trainer
            // is skipped until a usable entry or the end.
            if (trainer == null) {
                next();
            } else {
                listener.onFeedback(trainer);
                // The page is updated after the listener receives the trainer.
                String trainerItemUuid = trainerModel.getTrainerItem(0).getUuid();
                currentPage = pageByItemUuid.get(trainerItemUuid);
            }
        } else {
            listener.onFinish();
        }
    }

    @Override
    public TutorialPage getLesson() {
        // Covers getLesson being called before any entry has been shown, for example after a
        // restore with a null page.
        if (currentPage == null) loadCurrentPage();
        return currentPage;
    }

    @Override
    public void play() {
        showCurrentItem();
    }

    @Override
    public void next() {
        currentIndex++;
        showCurrentItem();
    }

}
