/*
 * Runs a dictation exercise that plays an audio clip for each item, takes the learner's answer
 * through one of three text-input layouts chosen by the interaction mode, scores it, plays a
 * feedback sound and reveals the reference text. Items come from an iterator built by one of two
 * factories: one reads the first page group of a tutorial page, the other reads a JSON trainer
 * model. Callbacks from the text layout drive progress. onProgressChanged records the score and
 * schedules the next item, either directly after 3.5 s or through the info popup, whose dismissal
 * schedules it instead. Items answered with a positive state are collected into a lazily created
 * TrainerModel, which is sent as an error report once the items run out and is returned by
 * getPurgeErrorJson.
 */
package com.cydelix.mobile.android.core.caltatec.trainer;

import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.device.StringUtils;
import app.resources.AttrIds;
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
import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPageGroup;
import com.cydelix.mobile.android.core.caltatec.views.AudioButton;
import com.cydelix.mobile.android.core.caltatec.views.BaseTextLayout;
import com.cydelix.mobile.android.core.caltatec.views.FillinTextLayout;
import com.cydelix.mobile.android.core.caltatec.views.InfoTextPopup;
import com.cydelix.mobile.android.core.caltatec.views.StyledTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class DictateTrainer extends BaseTrainer implements
        BaseTextLayout.TextLayoutDelegate,
        InfoTextPopup.DismissListener,
        View.OnClickListener,
        MediaPlayer.OnCompletionListener {
    private View container;
    private AudioButton audioButton;
    private BaseTextLayout textInput;
    private StyledTextView referenceText;
    private View infoButton;
    private InfoTextPopup infoPopup;
    /**
     * Iterator over a list built by a factory method. showNextItem takes one item per call and the
     * iterator is never rewound.
     */
    private Iterator<TrainerItem> items;
    /**
     * The item on screen, which every answer callback, score record and reveal refers to.
     */
    private TrainerItem currentItem;
    /**
     * Chooses the input layout in setUpViews, and decides whether showNextItem passes the uuid and
     * classified errors to the fill-in layout.
     */
    private Interaction mode;
    /**
     * Neither constructor assigns this field, so it stays null until revealAnswer first creates
     * it. Null means no item was collected, and then no error report is sent.
     */
    private TrainerModel trainerModel;

    /**
     * items and mode must be assigned before setUpViews, because setUpViews picks the layout from
     * mode and ends by calling showNextItem, which reads items.
     */
    private DictateTrainer(CydelixTrainerActivity activity, TutorialPage tutorialPage, String messageId,
                          Iterator<TrainerItem> items, Interaction mode, String lessonId, String lessonTitle, boolean isReview) {
        super(activity, tutorialPage, lessonId, lessonTitle, isReview);
        this.items = items;
        this.mode = mode;
        setUpViews(messageId);
    }

    private DictateTrainer(CydelixTrainerActivity activity, TrainerModel trainerModel, String messageId,
                          Iterator<TrainerItem> items, Interaction mode, String lessonId, String lessonTitle, boolean isReview) {
        super(activity, trainerModel, lessonId, lessonTitle, isReview);
        this.items = items;
        this.mode = mode;
        setUpViews(messageId);
    }

    @Override
    public void onProgressChanged(int state, boolean isReviewSkip) {
        getTrainerScores().recordAnswer(currentItem.getUuid(), state);
        activity.incrementProgress();
        referenceText.setVisibility(View.VISIBLE);
        if (!isReviewSkip) {
            getSoundPool().load(this.activity, state == 0 ? FeedbackResources.cydelix_correct : FeedbackResources.cydelix_wrong, 1);
        }
        // Only answers with a positive state add the current item to the trainer model that gets
        // reported.
        if (state > 0) revealAnswer();
        if (infoButton != null) {
            postDelayed(() -> {
                // The listener is attached just before the popup opens, so that this item's
                // dismissal reaches onDismiss.
                infoPopup.setDismissListener(DictateTrainer.this);
                infoButton.setVisibility(View.VISIBLE);
                // performClick goes through onClick, which shows the info text stored in the
                // button's tag.
                infoButton.performClick();
            }, 1000);
        } else {
            postDelayed(() -> showNextItem(), 3500);
        }
    }

    @Override
    public void onAnswerAccepted(String answer, String solution) {
        // An accepted answer is only logged here. No sound or result is triggered from this
        // callback.
        logAttempt(currentItem, answer, solution);
    }

    @Override
    public void onAnswerAcceptedWithHint(String answer, String solution, String hint) {
        // Plays the typo sound, then submits the hint with the same false flag as the
        // rejected-with-hint path.
        getSoundPool().load(this.activity, FeedbackResources.cydelix_typo, 1);
        submitAnswerDetailed(currentItem, answer, solution, false, hint);
    }

    @Override
    public void onAnswerRejected(String answer, String solution) {
        showResult(currentItem, answer, solution, true);
    }

    @Override
    public void onAnswerRejectedWithHint(String answer, String solution, String hint) {
        submitAnswerDetailed(currentItem, answer, solution, false, hint);
    }

    @Override
    public void onCompleted() {
        // When the layout reports completion, the hint for the current item is shown.
        showHint(currentItem);
    }

    @Override
    public void onDismiss() {
        // Only advances when the item has an info button. In the other case onProgressChanged
        // already scheduled showNextItem itself.
        if (infoButton != null) {
            postDelayed(this::showNextItem, 3500);
        }
    }

    @Override
    protected JSONObject getPurgeErrorJson() {
        // Null when no answer with a positive state was collected during this run.
        if (trainerModel == null) {
            return null;
        }
        return trainerModel.getJsonObject();
    }

    @Override
    protected String getTrainerShown() {
        return "Dictate";
    }

    @Override
    protected void onSizeReady() {
    }

    @Override
    protected void onReset() {
    }

    @Override
    public void onClick(View v) {
        // Both tags are set in showNextItem: the audio button carries the sound id and the info
        // view carries the info text.
        int id = v.getId();
        if (id == ViewIds.dictate_trainer_audio_button) {
            playAudio((String) v.getTag());
        } else if (id == ViewIds.dictate_trainer_info) {
            infoPopup.showText((String) v.getTag());
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Returns the button to IDLE, pairing with the PLAY state set in playAudio.
        audioButton.setState(AudioButton.AudioButtonState.IDLE);
    }

    private void revealAnswer() {
        // The model is created on the first collected item, so a run with no such answer never
        // allocates one.
        if(trainerModel == null) createTrainerModel();
        trainerModel.addItem(currentItem, true);
    }

    private void createTrainerModel(){
        // Built from the trainer's current title, description and mode. Translation visibility is
        // fixed to UNSPECIFIED, and the two flags are copied from trainerData.
        trainerModel = new TrainerModel(
                TrainerType.DICTATE,
                getTitle(),
                getDescription(),
                mode,
                TranslationVisibility.UNSPECIFIED,
                trainerData.isDictate(),
                trainerData.isPuzzleHelper()
        );
    }

    /**
     * Loads the next item into the audio button, text input, reference text and info button, then
     * plays its audio. When the iterator is empty, the trainer finishes instead.
     */
    private void showNextItem() {
        if (items.hasNext()) {
            currentItem = items.next();

            String audioSource = currentItem.getSoundId();
            audioButton.setTag(audioSource);
            audioButton.setState(AudioButton.AudioButtonState.IDLE);

            // The cast holds because setUpViews gives the fill-in layout to every mode other than
            // CHOOSE and dictate SORT, which includes WRITE.
            if (mode == Interaction.WRITE) {
                ((FillinTextLayout) textInput).setPhrase(
                        new MarkedUpText(currentItem.getLearningText()),
                        getTargetLanguageAlpha2(),
                        isPracticeMode(),
                        currentItem.getUuid(),
                        getClassifiedErrors()
                );
            } else {
                textInput.setPhrase(
                        new MarkedUpText(currentItem.getLearningText()),
                        getTargetLanguageAlpha2(),
                        isPracticeMode()
                );
            }
            // Refreshes the layout only after the new phrase is set.
            textInput.refresh();

            referenceText.setRawText(currentItem.getReferenceText());
            // INVISIBLE keeps the space reserved; onProgressChanged makes the text visible once an
            // answer is scored.
            referenceText.setVisibility(View.INVISIBLE);

            // Hides and forgets the previous item's info button, so onProgressChanged and
            // onDismiss only react when the current item has info text.
            if (infoButton != null) {
                infoButton.setVisibility(View.GONE);
                infoButton = null;
            }
            // Empty info text leaves infoButton null. Otherwise the button stays invisible until
            // the answer is scored.
            if (currentItem.getInfoText().length() > 0) {
                infoButton = container.findViewById(ViewIds.dictate_trainer_info);
                infoButton.setVisibility(View.INVISIBLE);
                infoButton.setTag(currentItem.getInfoText());
                infoButton.setOnClickListener(this);
            }

            playAudio(audioSource);
        } else {
            // With no items left the trainer moves on, and the report is sent only if at least one
            // item was collected.
            clearAndAdvance();
            //don't send the data if the model is null on the last item
            if(trainerModel != null) sendErrorReport();
        }
    }

    /**
     * Copies only the items of the first page group, so the page must have at least one group. The
     * page title becomes the instruction message.
     */
    public static DictateTrainer create(CydelixTrainerActivity activity, TutorialPage tutorialPage,
                                        String lessonId, String lessonTitle, boolean isReview) {
        List<TrainerItem> items = new ArrayList<>();
        TutorialPageGroup tutorialPageGroup = tutorialPage.getTutorialPageGroups().get(0);
        items.addAll(tutorialPageGroup.getItems());
        Iterator<TrainerItem> iterator = items.iterator();
        return new DictateTrainer(activity, tutorialPage, tutorialPage.getTitle(), iterator,
                tutorialPage.getInteraction(), lessonId, lessonTitle, isReview);
    }

    /**
     * Copies the model's items by index from 0 to getItemsSize() minus 1, and uses the model's
     * title as the message.
     */
    public static DictateTrainer createFromJson(CydelixTrainerActivity activity, JSONObject jsonObject,
                                                String lessonId, String lessonTitle, boolean isReview) {
        TrainerModel trainerModel = new TrainerModel(jsonObject);

        List<TrainerItem> items = new ArrayList<>();
        for(int i = 0; i < trainerModel.getItemsSize(); i++){
            TrainerItem trainerItem = trainerModel.getTrainerItem(i);
            items.add(trainerItem);
        }
        Iterator<TrainerItem> iterator = items.iterator();
        return new DictateTrainer(activity, trainerModel, trainerModel.getTrainerTitle(),
                iterator, trainerModel.getInteraction(), lessonId, lessonTitle, isReview);
    }

    /**
     * Inflates and attaches the layout, then sets the title, falling back to the fill-in
     * instruction when the message is null or empty. CHOOSE selects the choice layout, and SORT
     * selects the word-order layout only with the dictate flag. Every other case, including SORT
     * without the flag, gets the fill-in layout. The method ends by showing the first item, so
     * construction already starts audio playback.
     */
    private void setUpViews(String message) {
        container = RelativeLayout.inflate(activity, LayoutIds.dictate_trainer, null);
        container.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        addView(container);
        setTitle(StringUtils.isNullOrEmpty(message) ? getResources().getString(StringIds.caltaTec_dictateTrainer_labels_instructionFillin) : message);
        audioButton = (AudioButton) container.findViewById(ViewIds.dictate_trainer_audio_button);
        audioButton.setOnClickListener(this);
        if (mode == Interaction.CHOOSE) {
            textInput = (BaseTextLayout) container.findViewById(ViewIds.dictate_trainer_choiceText);
        } else if (mode == Interaction.SORT && trainerData.isDictate()) {
            textInput = (BaseTextLayout) container.findViewById(ViewIds.dictate_trainer_wordorderText);
        } else {
            textInput = (BaseTextLayout) container.findViewById(ViewIds.dictate_trainer_fillinText);
        }
        textInput.attachMainLayout(getKeyboardContainer(), getSourceLanguageAlpha3(),
                getTargetLanguageAlpha2(), trainerData.isPuzzleHelper(), activity.isReviewManager());
        textInput.setVisibility(View.VISIBLE);
        textInput.setDelegate(this);
        referenceText = (StyledTextView) container.findViewById(ViewIds.dictate_trainer_refText);
        getAudioPlayer().setCompletionListener(this);
        ImageView i = (ImageView) container.findViewById(ViewIds.dictate_trainer_info);
        // Tints the info icon with the trainerActionTertiary colour.
        i.setColorFilter(androidx.core.content.ContextCompat.getColor(getContext(), AttrIds.trainerActionTertiary));
        infoPopup = (InfoTextPopup) activity.findViewById(ViewIds.trainer_overlay);
        showNextItem();
    }

    /**
     * The button shows PLAY before playback starts; onCompletion sets it back to IDLE.
     */
    private void playAudio(String itemSound) {
        audioButton.setState(AudioButton.AudioButtonState.PLAY);
        getAudioPlayer().play(new SoundDescriptor(itemSound));
    }
}
