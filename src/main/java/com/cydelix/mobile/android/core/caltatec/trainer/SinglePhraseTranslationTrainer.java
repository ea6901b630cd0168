/*
 * Runs a fill-in translation exercise over a sequence of phrases, one at a time: the reference
 * text is shown above a fill-in layout that holds the marked-up learning text. The fill-in layout
 * reports answers and progress back through the delegate callbacks. Each progress report records a
 * score and plays feedback, and after half a second the phrase's sound plays; its completion, or a
 * direct call when there is no sound, moves the iterator on to the next phrase. Phrases reported
 * with a progress above zero go into a result model created on first use, which is sent as an
 * error report and exposed as JSON once the iterator is used up, before the trainer advances.
 */
package com.cydelix.mobile.android.core.caltatec.trainer;

import android.media.MediaPlayer;
import android.view.View;

import app.device.StringUtils;
import app.lesson.support.TrainerModel;
import app.lesson.text.MarkedUpText;
import app.media.player.SoundPlayer;
import app.resources.FeedbackResources;
import app.resources.LayoutIds;
import app.res.StringIds;
import app.resources.ViewIds;

import com.cydelix.mobile.android.commons.media.entities.SoundDescriptor;
import com.cydelix.mobile.android.core.data.entities.caltatec.Interaction;
import com.cydelix.mobile.android.core.data.entities.caltatec.TrainerType;
import com.cydelix.mobile.android.core.data.entities.caltatec.TranslationVisibility;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TrainerItem;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPage;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPageGroup;
import com.cydelix.mobile.android.core.caltatec.views.BaseTextLayout;
import com.cydelix.mobile.android.core.caltatec.views.FillinTextLayout;
import com.cydelix.mobile.android.core.caltatec.views.StyledTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * Single Phrase Translation Trainer
 */
public class SinglePhraseTranslationTrainer extends BaseTrainer implements BaseTextLayout.TextLayoutDelegate,
                                                                        MediaPlayer.OnCompletionListener {

    private StyledTextView referenceText;
    private FillinTextLayout fillinTextLayout;

    /**
     * One element is consumed for each phrase shown; showNextPhrase drains it, and both
     * constructors set it.
     */
    private Iterator<TrainerItem> phraseIterator;
    /**
     * The phrase currently on screen; every delegate callback and the delayed sound lookup read
     * it.
     */
    private TrainerItem currentPhrase;
    /**
     * Stays null until the first phrase is reported with progress above zero; while it is null no
     * error report is sent and getPurgeErrorJson returns null.
     */
    private TrainerModel trainerResult;
    private SoundPlayer audioPlayer;

    /**
     * private constructor for Trainer. Takes a TutorialPage for constructing.
     */
    private SinglePhraseTranslationTrainer(CydelixTrainerActivity activity,
                                           TutorialPage tutorialPage,
                                           String title,
                                           Iterator<TrainerItem> phraseIterator,
                                           String sourceLanguage,
                                           String targetLanguage,
                                           boolean isPracticeMode) {
        super(activity, tutorialPage, sourceLanguage, targetLanguage, isPracticeMode);
        // Must be stored before setupViews, because setupViews ends by calling showNextPhrase,
        // which reads the iterator.
        this.phraseIterator = phraseIterator;
        setupViews(title);
    }

    /**
     * Same as the page-based constructor but built on a parsed trainer model; the iterator is
     * again stored before setupViews reads it.
     */
    private SinglePhraseTranslationTrainer(CydelixTrainerActivity activity,
                                           TrainerModel trainerModel,
                                           String title,
                                           Iterator<TrainerItem> phraseIterator,
                                           String sourceLanguage,
                                           String targetLanguage,
                                           boolean isPracticeMode) {
        super(activity, trainerModel, sourceLanguage, targetLanguage, isPracticeMode);
        this.phraseIterator = phraseIterator;
        setupViews(title);
    }

    /**
     * Create the Single Phrase Translation Trainer from the tutorial page.
     */
    public static SinglePhraseTranslationTrainer create(CydelixTrainerActivity activity,
                                                        TutorialPage tutorialPage,
                                                        String sourceLanguage,
                                                        String targetLanguage,
                                                        boolean isPracticeMode) {
        List<TrainerItem> phrases = new ArrayList<>();

        // Only the first page group's items are used; get(0) throws if the page has no groups.
        TutorialPageGroup pageGroup = tutorialPage.getTutorialPageGroups()
                                                  .get(0);
        // The items are copied into a new list, so the iterator walks that list rather than the
        // group's own.
        phrases.addAll(pageGroup.getItems());

        return new SinglePhraseTranslationTrainer(activity,
                                                  tutorialPage,
                                                  tutorialPage.getTitle(),
                                                  phrases.iterator(),
                                                  sourceLanguage,
                                                  targetLanguage,
                                                  isPracticeMode);
    }

    /**
     * Parse Model and create the Single Phrase Translation trainer from JSON.
     */
    public static SinglePhraseTranslationTrainer createFromJson(CydelixTrainerActivity activity,
                                                                JSONObject jsonObject,
                                                                String sourceLanguage,
                                                                String targetLanguage,
                                                                boolean isPracticeMode) {
        TrainerModel trainerModel = new TrainerModel(jsonObject);
        List<TrainerItem> phrases = new ArrayList<>();

        // Reads items by index from 0 to getItemsSize() - 1, keeping the model's order.
        for (int i = 0; i < trainerModel.getItemsSize(); i++) {
            phrases.add(trainerModel.getTrainerItem(i));
        }

        return new SinglePhraseTranslationTrainer(activity,
                                                  trainerModel,
                                                  trainerModel.getTrainerTitle(),
                                                  phrases.iterator(),
                                                  sourceLanguage,
                                                  targetLanguage,
                                                  isPracticeMode);
    }

    /**
     * Sets up main view.
     */
    private void setupViews(String title) {
        // Inflate Views.
        inflate(activity, LayoutIds.singlephrasetranslation_trainer, this);
        // Inflating with this as root appends the layout as the last child, so the last child is
        // the view just inflated.
        final View phraseTranslationView = getChildAt(getChildCount() - 1);

        // A null or empty title falls back to the write-instruction string.
        if (title == null || title.length() == 0) {
            title = getResources().getString(StringIds.caltaTec_cardTrainer_labels_instructionWrite);
        }
        setTitle(title);

        fillinTextLayout = (FillinTextLayout) phraseTranslationView.findViewById(ViewIds.singlephrasetranslation_trainer_text_learn);
        fillinTextLayout.attachMainLayout(getKeyboardContainer(),
                                          getSourceLanguageAlpha3(),
                                          getTargetLanguageAlpha2(),
                                          isPracticeMode(),
                                          activity.isReviewManager());
        // Makes this trainer the receiver of the answer, hint and progress callbacks below.
        fillinTextLayout.setDelegate(this);

        referenceText = (StyledTextView) phraseTranslationView.findViewById(ViewIds.singlephrasetranslation_trainer_text_reference);
        audioPlayer = getAudioPlayer();
        // Sound completion drives the move to the next phrase through onCompletion.
        audioPlayer.setCompletionListener(this);
        // Shows the first phrase during construction; with no items at all the trainer advances
        // right away.
        showNextPhrase();
    }

    /**
     * Shows the next phrase, or reports collected errors and advances when no phrase is left.
     */
    private void showNextPhrase() {
        if (phraseIterator.hasNext()) {
            currentPhrase = phraseIterator.next();

            referenceText.setRawText(currentPhrase.getReferenceText());

            MarkedUpText text = new MarkedUpText(currentPhrase.getLearningText());
            fillinTextLayout.setPhrase(text, getTargetLanguageAlpha2(), isPracticeMode());
            fillinTextLayout.refresh();
        } else {
            // The report is sent only if at least one phrase was recorded through submitResult.
            if (trainerResult != null) {
                sendErrorReport();
            }
            clearAndAdvance();
        }
    }

    /**
     * Adds the current phrase to the result model and creates the model on first use; within this
     * class it is called only for a progress above zero.
     */
    private void submitResult() {

        if (trainerResult == null) {
            createTrainerResult();
        }

        trainerResult.addItem(currentPhrase, true);
    }

    /**
     * Create the trainer model with SINGLE_PHRASE_TRANSLATION TrainerType.
     */
    private void createTrainerResult() {
        trainerResult = new TrainerModel(TrainerType.SINGLE_PHRASE_TRANSLATION,
                                         getTitle(),
                                         getDescription(),
                                         Interaction.NONE,
                                         TranslationVisibility.UNSPECIFIED,
                                         false,
                                         isPracticeMode());
    }

    @Override
    protected String getTrainerShown() {
        return "SinglePhraseTranslation";
    }

    @Override
    protected void onReset() {
        // no-op
    }

    @Override
    protected void onSizeReady() {
        // no-op
    }

    @Override
    public void onCompleted() {
        // Shows a hint for the phrase currently on screen.
        showHint(currentPhrase);
    }

    @Override
    public void onAnswerAccepted(String correctAnswer, String answer) {
        logAttempt(currentPhrase, correctAnswer, answer);
    }

    @Override
    public void onAnswerAcceptedWithHint(String correctAnswer, String answer, String hint) {
        // Loads the typo feedback sound before passing the answer and hint on.
        getSoundPool().load(activity, FeedbackResources.cydelix_typo, 1);
        submitAnswerDetailed(currentPhrase, correctAnswer, answer, false, hint);
    }

    @Override
    public void onAnswerRejected(String correctAnswer, String answer) {
        showResult(currentPhrase, correctAnswer, answer, true);
    }

    @Override
    public void onAnswerRejectedWithHint(String correctAnswer, String answer, String hint) {
        submitAnswerDetailed(currentPhrase, correctAnswer, answer, false, hint);
    }

    @Override
    public void onProgressChanged(final int progress, final boolean ignoreSound) {
        // Stores the progress value as the score under this phrase's id.
        getTrainerScores().recordAnswer(currentPhrase.getUuid(), progress);

        activity.incrementProgress();

        if (!ignoreSound) {
            // A progress of 0 plays the correct sound and any other value plays the wrong sound;
            // ignoreSound skips both.
            getSoundPool().load(activity,
                                progress == 0 ? FeedbackResources.cydelix_correct : FeedbackResources.cydelix_wrong,
                                1);
        }

        // Example: a progress of 2 plays the wrong sound and adds the phrase to trainerResult, so
        // the phrase appears in the error report at the end.
        if (progress > 0) {
            submitResult();
        }

        // Continue after half a second.
        postDelayed(() -> {
            String soundId = currentPhrase.getSoundId();

            // With a sound, the player's completion callback calls onCompletion; without one,
            // onCompletion is called directly, so the next phrase follows either way.
            if (!StringUtils.isNullOrEmpty(soundId)) {
                audioPlayer.play(new SoundDescriptor(soundId));
            } else {
                onCompletion(null);
            }
        }, 500);
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        showNextPhrase();
    }

    /**
     * Returns the collected trainer result as JSON, or null if there is none.
     */
    @Override
    protected JSONObject getPurgeErrorJson() {
        return trainerResult == null ? null : trainerResult.getJsonObject();
    }
}
