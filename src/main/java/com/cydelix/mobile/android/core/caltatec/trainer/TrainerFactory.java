/*
 * Builds the trainer view for a lesson page, one method per kind of trainer the caller asks for.
 * Each passes the activity, the page and the activity's source and target language codes to a
 * static creator, with the showDetails value fixed at construction as the last argument. The
 * useAlternate flag, also fixed at construction, chooses between two classes in
 * createSpellingTrainer, createReorderTrainer and createScoredTrainer; every other method has a
 * single target. CubeSpeakTrainer, CubeTrainer and MemoryTrainer are each reached here through two
 * different static creators, so the method called decides the entry point as well as the class.
 */
package com.cydelix.mobile.android.core.caltatec.trainer;

import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPage;

/**
 * Holds nothing but three final fields, so one instance can build trainers for any number of
 * pages.
 */
public class TrainerFactory {

    private final CydelixTrainerActivity activity;
    /**
     * Only forwarded, never read here; what it changes is up to each creator.
     */
    private final boolean showDetails;
    /**
     * Taken from the constructor's testAlternate argument; because the field is final, every call
     * on one factory takes the same branch.
     */
    private final boolean useAlternate;

    /**
     * Package-private, so only classes in this package can build a factory; the parameter order
     * puts testAlternate before showDetails.
     */
    TrainerFactory(CydelixTrainerActivity activity, boolean testAlternate, boolean showDetails) {
        this.activity = activity;
        useAlternate = testAlternate;
        this.showDetails = showDetails;
    }

    public BaseTrainer createSentenceTrainer(TutorialPage tutorialPage) {
        return CardTrainer.create(
                activity,
                tutorialPage,
                activity.getSourceLanguageAlpha3(),
                activity.getTargetLanguageAlpha2(),
                showDetails
        );
    }

    public BaseTrainer createMultipleChoiceTrainer(TutorialPage tutorialPage) {
        return ComprehensionAudioTrainer.create(
                activity,
                tutorialPage,
                activity.getSourceLanguageAlpha3(),
                activity.getTargetLanguageAlpha2(),
                showDetails
        );
    }

    public BaseTrainer createMatchTrainer(TutorialPage tutorialPage) {
        return ComprehensionTextTrainer.create(
                activity,
                tutorialPage,
                activity.getSourceLanguageAlpha3(),
                activity.getTargetLanguageAlpha2(),
                showDetails
        );
    }

    public BaseTrainer createDictationTrainer(TutorialPage tutorialPage) {
        return ConjugationTrainer.create(
                activity,
                tutorialPage,
                activity.getSourceLanguageAlpha3(),
                activity.getTargetLanguageAlpha2(),
                showDetails
        );
    }

    /**
     * Calls CubeSpeakTrainer.create, a different creator from the createVariant used by
     * SecondaryTrainerFactory.createVoiceTrainer for the same class.
     */
    public BaseTrainer createTorleVan(TutorialPage tutorialPage) {
        return CubeSpeakTrainer.create(
                activity,
                tutorialPage,
                activity.getSourceLanguageAlpha3(),
                activity.getTargetLanguageAlpha2(),
                showDetails
        );
    }

    /**
     * Calls CubeTrainer.create; createCardTrainer reaches the same class through newInstance, and
     * SecondaryTrainerFactory.createShortTrainer through fromPage.
     */
    public BaseTrainer createTranslationTrainer(TutorialPage tutorialPage) {
        return CubeTrainer.create(
                activity,
                tutorialPage,
                activity.getSourceLanguageAlpha3(),
                activity.getTargetLanguageAlpha2(),
                showDetails
        );
    }

    public BaseTrainer createListeningTrainer(TutorialPage tutorialPage) {
        return DialogTrainer.create(
                activity,
                tutorialPage,
                activity.getSourceLanguageAlpha3(),
                activity.getTargetLanguageAlpha2(),
                showDetails
        );
    }

    public BaseTrainer createPictureTrainer(TutorialPage tutorialPage) {
        return DictateTrainer.create(
                activity,
                tutorialPage,
                activity.getSourceLanguageAlpha3(),
                activity.getTargetLanguageAlpha2(),
                showDetails
        );
    }

    /**
     * Both branches pass identical arguments; only the class differs, with true selecting
     * GroupSortTrainer2.
     */
    public BaseTrainer createSpellingTrainer(TutorialPage tutorialPage) {
        if (useAlternate) {
            return GroupSortTrainer2.create(
                    activity,
                    tutorialPage,
                    activity.getSourceLanguageAlpha3(),
                    activity.getTargetLanguageAlpha2(),
                    showDetails
            );
        } else {
            return GroupSortTrainer.create(
                    activity,
                    tutorialPage,
                    activity.getSourceLanguageAlpha3(),
                    activity.getTargetLanguageAlpha2(),
                    showDetails
            );
        }
    }

    /**
     * MemoryTrainer serves three methods through different creators: createMemory here,
     * createConjugation in createRecallTrainer and createVocabulary in
     * SecondaryTrainerFactory.createRecapTrainer.
     */
    public BaseTrainer createMemoryTrainer(TutorialPage tutorialPage) {
        return MemoryTrainer.createMemory(
                activity,
                tutorialPage,
                activity.getSourceLanguageAlpha3(),
                activity.getTargetLanguageAlpha2(),
                showDetails
        );
    }

    public BaseTrainer createPairTrainer(TutorialPage tutorialPage) {
        return PlaybackTrainer.create(
                activity,
                tutorialPage,
                activity.getSourceLanguageAlpha3(),
                activity.getTargetLanguageAlpha2(),
                showDetails
        );
    }

    public BaseTrainer createGapTrainer(TutorialPage tutorialPage) {
        return SinglePhraseTranslationTrainer.create(
                activity,
                tutorialPage,
                activity.getSourceLanguageAlpha3(),
                activity.getTargetLanguageAlpha2(),
                showDetails
        );
    }

    /**
     * The flag runs the other way from createSpellingTrainer: true selects SortListTrainer, the
     * class without the 2 suffix, and false selects SortListTrainer2.
     */
    public BaseTrainer createReorderTrainer(TutorialPage tutorialPage) {
        if (useAlternate) {
            return SortListTrainer.create(
                    activity,
                    tutorialPage,
                    activity.getSourceLanguageAlpha3(),
                    activity.getTargetLanguageAlpha2(),
                    showDetails
            );
        } else {
            return SortListTrainer2.create(
                    activity,
                    tutorialPage,
                    activity.getSourceLanguageAlpha3(),
                    activity.getTargetLanguageAlpha2(),
                    showDetails
            );
        }
    }

    public BaseTrainer createMixedTrainer(TutorialPage tutorialPage) {
        return TextDictateTrainer.create(
                activity,
                tutorialPage,
                activity.getSourceLanguageAlpha3(),
                activity.getTargetLanguageAlpha2(),
                showDetails
        );
    }

    public BaseTrainer createRecallTrainer(TutorialPage tutorialPage) {
        return MemoryTrainer.createConjugation(
                activity,
                tutorialPage,
                activity.getSourceLanguageAlpha3(),
                activity.getTargetLanguageAlpha2(),
                showDetails
        );
    }

    /**
     * Uses CubeSpeakTrainer's createFirstItem, a different entry point from the one
     * createTorleVan uses.
     */
    public BaseTrainer createChoiceTrainer(TutorialPage tutorialPage) {
        return CubeSpeakTrainer.createFirstItem(
                activity,
                tutorialPage,
                activity.getSourceLanguageAlpha3(),
                activity.getTargetLanguageAlpha2(),
                showDetails
        );
    }

    public BaseTrainer createCardTrainer(TutorialPage tutorialPage) {
        return CubeTrainer.newInstance(
                activity,
                tutorialPage,
                activity.getSourceLanguageAlpha3(),
                activity.getTargetLanguageAlpha2(),
                showDetails
        );
    }

    /**
     * WordOrderTrainerView.create uses only the items of the page's first group and always sets
     * translation visibility to FULL, whatever the page holds.
     */
    public BaseTrainer createPhraseTrainer(TutorialPage tutorialPage) {
        return WordOrderTrainerView.create(
                activity,
                tutorialPage,
                activity.getSourceLanguageAlpha3(),
                activity.getTargetLanguageAlpha2(),
                showDetails
        );
    }

    public BaseTrainer createDialogTrainer(TutorialPage tutorialPage) {
        return WritingExerciseTrainer.create(
                activity,
                tutorialPage,
                activity.getSourceLanguageAlpha3(),
                activity.getTargetLanguageAlpha2(),
                showDetails
        );
    }

    /**
     * isTorleVan is passed to both branches. With the flag set, MatchingTrainer.create is
     * used; otherwise MatchingTrainer2.fromDomain is used.
     */
    public BaseTrainer createScoredTrainer(TutorialPage tutorialPage, boolean isTorleVan) {
        // The branch depends on useAlternate, not on isTorleVan; isTorleVan is only forwarded as
        // the third argument of either creator.
        if (useAlternate) {
            return MatchingTrainer.create(
                    activity,
                    tutorialPage,
                    isTorleVan,
                    activity.getSourceLanguageAlpha3(),
                    activity.getTargetLanguageAlpha2(),
                    showDetails
            );
        } else {
            // MatchingTrainer2 is entered through fromDomain rather than create.
            return MatchingTrainer2.fromDomain(
                    activity,
                    tutorialPage,
                    isTorleVan,
                    activity.getSourceLanguageAlpha3(),
                    activity.getTargetLanguageAlpha2(),
                    showDetails
            );
        }
    }
}
