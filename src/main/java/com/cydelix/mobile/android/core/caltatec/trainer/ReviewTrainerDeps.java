/*
 * Creates the trainers used in a review, each from a single item or a list of items. Each trainer
 * gets the activity, its alpha-3 source and alpha-2 target codes, and the reverse flag, which is
 * fixed at construction.
 */
package com.cydelix.mobile.android.core.caltatec.trainer;

import com.cydelix.mobile.android.core.domain.entities.tutorial.TrainerItem;
import com.cydelix.mobile.android.core.caltatec.trainer.speakingscreen.TorleVanFragment;

import java.util.List;

public class ReviewTrainerDeps {
    private final CydelixTrainerActivity activity;
    private final boolean reverse;

    public ReviewTrainerDeps(CydelixTrainerActivity activity, boolean reverse) {
        this.activity = activity;
        this.reverse = reverse;
    }

    public BaseTrainer createFlashcardTrainer(List<TrainerItem> items) {
        return FlashcardTrainerView.create(activity, items, activity.getSourceLanguageAlpha3(), activity.getTargetLanguageAlpha2(), reverse);
    }

    /**
     * The only factory here that uses neither the activity nor the reverse flag; the fragment is
     * built from the item alone.
     */
    public TrainerBaseFragment createSpeakingFragment(TrainerItem trainerItem) {
        return TorleVanFragment.newInstance(trainerItem);
    }

    public BaseTrainer createWordOrderTrainer(TrainerItem item) {
        return WordOrderTrainerView.createForItem(activity, item, activity.getSourceLanguageAlpha3(), activity.getTargetLanguageAlpha2(), reverse);
    }

    public BaseTrainer createCubeTrainer(TrainerItem item) {
        return CubeTrainer.createForItem(activity, item, activity.getSourceLanguageAlpha3(), activity.getTargetLanguageAlpha2(), reverse);
    }

}
