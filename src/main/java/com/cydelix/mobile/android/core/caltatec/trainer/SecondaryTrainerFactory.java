/*
 * Builds trainer views, one method per kind: each passes the activity, the page and the activity's
 * source and target language codes to one static creator, with the isReviewMode value fixed at
 * construction as the last argument.
 */
package com.cydelix.mobile.android.core.caltatec.trainer;

import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPage;

public class SecondaryTrainerFactory {

    private final CydelixTrainerActivity activity;
    private final boolean isReviewMode;

    /**
     * Package-private, so only classes in this package can create the factory.
     */
    SecondaryTrainerFactory(CydelixTrainerActivity activity, boolean isReviewMode) {
        this.activity = activity;
        this.isReviewMode = isReviewMode;
    }

    /**
     * No method inspects the page; which trainer a page gets depends only on the method the caller
     * picks.
     */
    public BaseTrainer createVoiceTrainer(TutorialPage tutorialPage) {
        return CubeSpeakTrainer.createVariant(
                activity,
                tutorialPage,
                activity.getSourceLanguageAlpha3(),
                activity.getTargetLanguageAlpha2(),
                isReviewMode
        );
    }

    public BaseTrainer createShortTrainer(TutorialPage tutorialPage) {
        return CubeTrainer.fromPage(
                activity,
                tutorialPage,
                activity.getSourceLanguageAlpha3(),
                activity.getTargetLanguageAlpha2(),
                isReviewMode
        );
    }

    public BaseTrainer createRecapTrainer(TutorialPage tutorialPage) {
        return MemoryTrainer.createVocabulary(
                activity,
                tutorialPage,
                activity.getSourceLanguageAlpha3(),
                activity.getTargetLanguageAlpha2(),
                isReviewMode
        );
    }

    public BaseTrainer createQuizTrainer(TutorialPage tutorialPage) {
        return SentenceGapTrainer.create(
                activity,
                tutorialPage,
                activity.getSourceLanguageAlpha3(),
                activity.getTargetLanguageAlpha2(),
                isReviewMode
        );
    }

}
