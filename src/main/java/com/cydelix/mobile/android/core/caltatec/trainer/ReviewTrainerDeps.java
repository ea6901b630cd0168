package com.cydelix.mobile.android.core.caltatec.trainer;

import com.cydelix.mobile.android.core.domain.entities.tutorial.TrainerItem;
import com.cydelix.mobile.android.core.caltatec.trainer.speakingscreen.TorleVanFragment;

import java.util.List;
import com.cydelix.mobile.android.core.lessonplayer.trainer.CydelixTrainerActivity;

/**
 * Builds review trainers from single items or item lists. reverse goes to every view trainer,
 * while the speaking fragment receives only the item.
 */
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

    public TrainerBaseFragment createSpeakingFragment(TrainerItem trainerItem) {
        return TorleVanFragment.newInstance(trainerItem);
    }

    public BaseTrainer createWordOrderTrainer(TrainerItem item) {
        return WordOrderTrainerView.create(activity, item, activity.getSourceLanguageAlpha3(), activity.getTargetLanguageAlpha2(), reverse);
    }

    public BaseTrainer createCubeTrainer(TrainerItem item) {
        return CubeTrainer.create(activity, item, activity.getSourceLanguageAlpha3(), activity.getTargetLanguageAlpha2(), reverse);
    }

}
