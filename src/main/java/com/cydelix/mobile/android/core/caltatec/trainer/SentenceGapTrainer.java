/*
 * Runs a gap-fill exercise. For each item whose learning phrase holds a marked gap, it replaces
 * the gap with a choice list built from the gap answers of all items and shows the reference
 * translation below. The choice layout reports answers through the delegate methods, and
 * onProgressChanged records the score and keeps positive-delta items in a card that is created on
 * first use. After half a second it plays the item's sound, whose completion listener calls
 * nextSentence, or moves on at once. When items run out, the card, if any, is sent as an error
 * report and the trainer advances.
 */
package com.cydelix.mobile.android.core.caltatec.trainer;

import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.device.StringUtils;
import app.resources.FeedbackResources;
import app.resources.LayoutIds;
import app.res.StringIds;
import app.resources.ViewIds;
import app.lesson.support.TrainerModel;
import app.lesson.text.MarkedUpText;

import com.cydelix.mobile.android.commons.media.entities.SoundDescriptor;
import com.cydelix.mobile.android.core.data.entities.caltatec.Interaction;
import com.cydelix.mobile.android.core.data.entities.caltatec.TrainerType;
import com.cydelix.mobile.android.core.data.entities.caltatec.TranslationVisibility;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TrainerItem;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPage;
import com.cydelix.mobile.android.core.caltatec.views.BaseTextLayout;
import com.cydelix.mobile.android.core.caltatec.views.ChoiceButtonTextLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import org.json.JSONObject;

public class SentenceGapTrainer extends BaseTrainer implements BaseTextLayout.TextLayoutDelegate {
    /**
     * Walks the items with a non-empty learning phrase; nextSentence skips those among them that
     * have no gap.
     */
    private Iterator<TrainerItem> remainingItems;
    private ChoiceButtonTextLayout choiceLayout;
    private TextView referenceView;
    /**
     * Created on the first positive-delta answer and holds every item added since then. It stays
     * null if no such answer occurs, and then no error report is sent.
     */
    private TrainerModel card;
    /**
     * The gap answers of all gap items, in init order; buildChoices shuffles this list in place on
     * each call.
     */
    private List<String> answerWords = new ArrayList<>();
    private TrainerItem currentItem;

    @Override
    protected String getTrainerShown() {
        return "SentenceGap";
    }

    private SentenceGapTrainer(CydelixTrainerActivity activity, TutorialPage page, List<TrainerItem> trainerItems, String webLanguage, String targetLanguage, boolean practice) {
        super(activity, page, webLanguage, targetLanguage, practice);
        init(trainerItems);
    }

    /**
     * Expects currentItem to be set, which nextSentence does before any answer can arrive.
     */
    private void showCurrentCard() {
        if (card == null) {
            createCard();
        }
        card.addItem(currentItem, true);
    }

    private void createCard() {
        card = new TrainerModel(
                TrainerType.SENTENCEGAP,
                null,
                this.getDescription(),
                Interaction.NONE,
                TranslationVisibility.UNSPECIFIED,
                false,
                false
        );
    }

    /**
     * Shows the next item that has a gap. For an item that is a single bubble or has no plain
     * segments, it calls itself again and returns at once. The correct answer is the
     * best-alternative text of the first plain segment.
     */
    private void nextSentence() {
        if (remainingItems.hasNext()) {
            choiceLayout.removeAllViews();

            currentItem = remainingItems.next();
            String learningString = currentItem.getLearningPhrase();
            MarkedUpText markedUpString = new MarkedUpText(currentItem.getLearningPhrase());
            if (markedUpString.isSingleBubble() || markedUpString.getPlainSegments().isEmpty()) {
                // skip items without a gap
                nextSentence();
                return;
            }

            String correctAnswerSegment = markedUpString.getPlainSegments().get(0).getBestAlternative().getText();

            String answerSegment = buildChoices(correctAnswerSegment);
            // Only an exact "((answer))" in the phrase is replaced; if the phrase writes the gap
            // any other way, it stays unchanged.
            String choicePhrase = learningString.replace("((" + correctAnswerSegment + "))", answerSegment);
            MarkedUpText choiceString = new MarkedUpText(choicePhrase);
            choiceLayout.setPhrase(choiceString, getTargetLanguageAlpha2(), isPracticeMode());
            choiceLayout.refresh();

            String referenceText = new MarkedUpText(currentItem.getReferencePhrase()).getAnswerText();
            referenceView.setText(referenceText);
        } else {
            // A card exists only if some answer had a positive delta.
            if (card != null) {
                sendErrorReport();
            }
            clearAndAdvance(); // finish trainer
        }
    }

    @Override
    public void onAnswerAccepted(String correctAnswer, String answer) {
    }

    @Override
    public void onAnswerAcceptedWithHint(String correctAnswer, String answer, String hint) {
        // Loads the typo feedback sound, then submits the answer with its hint, passing false just
        // as the rejected-with-hint case does.
        getSoundPool().load(activity, FeedbackResources.cydelix_typo, 1);
        submitAnswerDetailed(currentItem, correctAnswer, answer, false, hint);
    }

    @Override
    public void onAnswerRejected(String correctAnswer, String answer) {
        // A plain rejection shows the result instead of submitting a detailed answer.
        showResult(currentItem, correctAnswer, answer, true);
    }

    @Override
    public void onAnswerRejectedWithHint(String correctAnswer, String answer, String hint) {
        submitAnswerDetailed(currentItem, correctAnswer, answer, false, hint);
    }

    @Override
    protected void onReset() {
    }

    @Override
    protected void onSizeReady() {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onProgressChanged(int delta, boolean silent) {
        // Every answer is recorded under the item's id. Delta 0 is paired with the correct sound
        // and any other delta with the wrong one, and only a positive delta adds the item to the
        // card.
        getTrainerScores().recordAnswer(currentItem.getUuid(), delta);
        if (delta > 0) {
            showCurrentCard();
        }
        if (!silent) {
            getSoundPool().load(activity, delta == 0 ? FeedbackResources.cydelix_correct : FeedbackResources.cydelix_wrong, 1);
        }
        activity.incrementProgress();
        // After 500 ms, an item with a sound plays it and leaves the advance to the completion
        // listener set in init; an item without a sound moves on directly. currentItem is read
        // when the delay ends, not when it is posted.
        postDelayed(() -> {
            String currentSound = currentItem.getSoundId();
            if (!StringUtils.isNullOrEmpty(currentSound)) {
                getAudioPlayer().play(new SoundDescriptor(currentSound));
            } else {
                nextSentence();
            }
        }, 500);
    }

    /**
     * Copies the first group's items, so the page needs at least one group.
     */
    public static SentenceGapTrainer create(CydelixTrainerActivity activity, TutorialPage page, String webLanguage, String targetLanguage, boolean practice) {
        List<TrainerItem> trainerItems = new ArrayList<>();
        trainerItems.addAll(page.getTutorialPageGroups().get(0).getItems());
        return new SentenceGapTrainer(activity, page, trainerItems, webLanguage, targetLanguage, practice);
    }

    private void init(List<TrainerItem> trainerItems) {
        View view = RelativeLayout.inflate(activity, LayoutIds.sentencegap_trainer, null);
        view.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(view);
        setTitle(getResources().getString(StringIds.caltaTec_cardTrainer_labels_instructionButtonChoice));

        choiceLayout = view.findViewById(ViewIds.sentencegap_trainer_text_learn);
        choiceLayout.attachMainLayout(getKeyboardContainer(), getSourceLanguageAlpha3(), getTargetLanguageAlpha2(), false, activity.isReviewManager());
        choiceLayout.setDelegate(this);

        referenceView = view.findViewById(ViewIds.sentencegap_trainer_text_ref);

        // Items with an empty phrase are dropped. Items that are kept but have no gap add no
        // answer word, so they add no choice.
        List<TrainerItem> validItems = new ArrayList<>();
        for (TrainerItem item : trainerItems) {
            if (item.getLearningPhrase().length() > 0) {
                validItems.add(item);
                MarkedUpText parsedString = new MarkedUpText(item.getLearningPhrase());
                if (parsedString.isSingleBubble() || parsedString.getPlainSegments().isEmpty()) {
                    continue;
                }
                answerWords.add(parsedString.getPlainSegments().get(0).getBestAlternative().getText());
            }
        }
        remainingItems = validItems.iterator();
        // Set before the first nextSentence so that any sound played afterwards leads on to the
        // next item.
        getAudioPlayer().setCompletionListener((MediaPlayer.OnCompletionListener) mediaPlayer -> nextSentence());
        nextSentence();
    }

    /**
     * Joins every collected answer in shuffled order. With the words cat, dog and sun shuffled to
     * sun, dog, cat and the correct answer dog, the result is "((sun|*dog|cat))", so "The ((dog))
     * barks" becomes "The ((sun|*dog|cat)) barks". The Random is seeded with the current time.
     */
    private String buildChoices(String correctAnswerSegment) {
        Collections.shuffle(answerWords, new Random(System.currentTimeMillis()));

        StringBuilder choicesBuilder = new StringBuilder();
        choicesBuilder.append("((");
        Iterator<String> iterator = answerWords.iterator();
        while (iterator.hasNext()) {
            String answer = iterator.next();
            // Every entry equal to the correct text is starred, so a word that answers two items
            // appears twice and both copies carry the star.
            if (answer.compareTo(correctAnswerSegment) == 0) {
                choicesBuilder.append("*");
            }
            choicesBuilder.append(answer);
            if (iterator.hasNext()) {
                choicesBuilder.append("|");
            }
        }
        choicesBuilder.append("))");
        return choicesBuilder.toString();
    }

    @Override
    protected JSONObject getPurgeErrorJson() {
        // Null until a positive-delta answer has created the card.
        return card == null ? null : card.getJsonObject();
    }

    /**
     * Used for JSON input. The parsed card goes to the base class, while this class's own card
     * field still starts null.
     */
    private SentenceGapTrainer(CydelixTrainerActivity activity, TrainerModel card, List<TrainerItem> items, String webLanguage, String targetLanguage, boolean practice) {
        super(activity, card, webLanguage, targetLanguage, practice);
        init(items);
    }

    public static SentenceGapTrainer createFromJson(CydelixTrainerActivity activity, JSONObject json, String webLanguage, String targetLanguage, boolean practice) {
        // Items are taken from the parsed card in index order.
        TrainerModel card = new TrainerModel(json);
        List<TrainerItem> items = new ArrayList<TrainerItem>();
        for (int i = 0; i < card.getItemsSize(); i++) {
            items.add(card.getTrainerItem(i));
        }
        return new SentenceGapTrainer(activity, card, items, webLanguage, targetLanguage, practice);
    }
}
