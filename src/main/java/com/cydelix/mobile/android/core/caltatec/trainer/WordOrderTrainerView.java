/*
 * Runs a word-order exercise over trainer items one at a time: showNextItem loads the item's
 * image, gives its learning text to the WordOrderTextLayout and shows, hides or puts behind a
 * button its reference text according to lessonType. When the layout reports progress the result
 * is recorded, and half a second later the item's sound plays; the audio's completion, or the
 * dismissal of an info popup it opens, leads back to showNextItem. Items that end with errors are
 * gathered in a TrainerModel sent as the error report once the iterator is used up. Three static
 * creators build the iterator from a page's first group, one item or a JSON trainer model.
 */
package com.cydelix.mobile.android.core.caltatec.trainer;

import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import app.media.image.ContextExtensionsKt;
import app.device.StringUtils;
import app.resources.AttrIds;
import app.resources.FeedbackResources;
import app.resources.LayoutIds;
import app.res.StringIds;
import app.resources.ViewIds;
import app.lesson.support.TrainerModel;
import app.lesson.text.MarkedUpText;

import com.cydelix.mobile.android.commons.media.entities.ImageDescriptor;
import com.cydelix.mobile.android.commons.media.entities.SoundDescriptor;
import com.cydelix.mobile.android.core.data.entities.caltatec.Interaction;
import com.cydelix.mobile.android.core.data.entities.caltatec.TrainerType;
import com.cydelix.mobile.android.core.data.entities.caltatec.TranslationVisibility;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TrainerItem;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPage;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPageGroup;
import com.cydelix.mobile.android.core.caltatec.views.WordOrderTextLayout;
import com.cydelix.mobile.android.core.caltatec.views.InfoTextPopup;
import com.cydelix.mobile.android.core.caltatec.views.StyledTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import androidx.core.content.ContextCompat;

/**
 * Extends BaseTrainer without a type argument, so it gets no view model; it also serves as the
 * layout's delegate, the popup's dismiss listener, the buttons' click listener and the audio
 * completion listener.
 */
public class WordOrderTrainerView extends BaseTrainer implements WordOrderTextLayout.TextLayoutDelegate, InfoTextPopup.DismissListener, View.OnClickListener, MediaPlayer.OnCompletionListener {

    /**
     * FULL shows the reference text, PARTIAL hides it behind the translation button, and any other
     * value hides both.
     */
    private TranslationVisibility lessonType;
    private TrainerItem currentItem;
    /**
     * Created on the first item that ends with errors; it stays null, and no error report is sent,
     * when every item ends with none.
     */
    private TrainerModel wordOrderTrainer;
    /**
     * Set only by the single-item constructor: when the items run out it posts the next trainer
     * instead of clearing the input and showing the continue button.
     */
    private boolean finishOnDone = false;
    private Iterator<TrainerItem> itemIterator;
    /**
     * True until the first onSizeReady; meanwhile showNextItem leaves the delayed refresh and
     * scroll to onSizeReady, so they are scheduled once the view has a size.
     */
    private boolean awaitingLayout = true;

    private WordOrderTextLayout learnTextView;
    private StyledTextView refTextView;
    private InfoTextPopup infoPopup;
    private View translationButton;
    private View infoButton;

    /* ********* Lifecycle ********* */

    private WordOrderTrainerView(CydelixTrainerActivity activity, TutorialPage tutorialPage, String title, Iterator<TrainerItem> iterator, TranslationVisibility lessonType, String sourceLanguageAlpha3, String targetLanguageAlpha2, boolean showDetails) {
        super(activity, tutorialPage, sourceLanguageAlpha3, targetLanguageAlpha2, showDetails);
        this.lessonType = lessonType;
        this.itemIterator = iterator;

        // Must come after lessonType and itemIterator are set, because setupPage ends by calling
        // showNextItem, which reads both.
        setupPage(title);
    }

    @Override
    protected String getTrainerShown() {
        return "WordOrder";
    }

    @Override
    protected void onReset() {
    }

    /**
     * Two seconds on, refreshes the learning text layout, then posts the scroll to the bottom of
     * the shared scroll view a further 20 ms later.
     */
    private void scrollAfterDelay() {
        this.postDelayed(() -> {
            if (learnTextView != null) {
                learnTextView.refresh();
            }

            this.postDelayed((Runnable) () -> getScrollView().fullScroll(ScrollView.FOCUS_DOWN), 20);
        }, 2000);
    }

    @Override
    protected void onSizeReady() {
        // onSizeReady is posted on every size change; the flag lets only the first one schedule a
        // scroll.
        if (awaitingLayout) {
            awaitingLayout = false;
            scrollAfterDelay();
        }
    }

    @Override
    public void onProgressChanged(int errorsRemaining, boolean complete) {
        // Every progress report records the remaining error count against the item's uuid and
        // advances the activity's progress.
        getTrainerScores().recordAnswer(currentItem.getUuid(), errorsRemaining);
        activity.incrementProgress();

        // On a correct answer play the success sound and tint the image bubble
        if (errorsRemaining == 0) {
            getSoundPool().load(activity, FeedbackResources.cydelix_correct, 1);
            // The bubble background is multiplied by the correct-feedback colour, and the filter
            // is cleared one second later.
            findViewById(ViewIds.image_bubble_shake).getBackground().setColorFilter(ContextCompat.getColor(getContext(), AttrIds.feedbackBackgroundCorrect), PorterDuff.Mode.MULTIPLY);
            this.postDelayed(() -> findViewById(ViewIds.image_bubble_shake).getBackground().clearColorFilter(), 1000);
        } else {
            // store the item in the trainer model for the error report
            submitCurrentItem();
        }

        // Wait half a second and play the item's sound file; on completion of the audio, showNextItem is called in onCompletion
        this.postDelayed(() -> {
            // currentItem is read when the delay fires. Without a sound file the next item is
            // shown at once, since with no playback onCompletion would not be called.
            String soundFile = currentItem.getSoundId();
            if (!StringUtils.isNullOrEmpty(soundFile)) {
                getAudioPlayer().play(new SoundDescriptor(soundFile));
            } else {
                showNextItem();
            }
        }, 500);

    }

    private void submitCurrentItem() {
        if (wordOrderTrainer == null) {
            createWordOrderTrainer();
        }
        wordOrderTrainer.addItem(currentItem, true);
    }

    private void createWordOrderTrainer() {
        // Title and description come from the activity's next title and current item, not from the
        // page; interaction is NONE and both flags are false.
        wordOrderTrainer = new TrainerModel(
                TrainerType.WORDORDER,
                getTitle(),
                getDescription(),
                Interaction.NONE,
                lessonType,
                false,
                false);
    }

    /**
     * Each call consumes one item, so it must run once per finished item; after setupPage's first
     * call, onProgressChanged, onCompletion and onDismiss are the callers.
     */
    private void showNextItem() {
        if (itemIterator.hasNext()) {
            currentItem = itemIterator.next();

            ImageView imageView = (ImageView) findViewById(ViewIds.image_bubble_image);
            activity.getImageLoaderFactory().createLoader(
                    ImageDescriptor.createNormal(currentItem.getImageId(),
                            ContextExtensionsKt.isNetworkAvailable(getContext()))
            ).load(imageView);

            learnTextView.setPhrase(new MarkedUpText(currentItem.getLearningText()), getTargetLanguageAlpha2(), isPracticeMode());

            if (currentItem.getInfoText() != null && currentItem.getInfoText().length() > 0) {
                // INVISIBLE rather than GONE marks the item as having info text still to show,
                // which onCompletion checks; the text itself travels in the tag to onClick.
                infoButton.setVisibility(View.INVISIBLE);
                infoButton.setTag(currentItem.getInfoText());
                infoButton.setOnClickListener(this);
            } else {
                infoButton.setVisibility(View.GONE);
            }

            //get clean ref text
            MarkedUpText markedUpText = new MarkedUpText(currentItem.getReferenceText());
            refTextView.setRawText(markedUpText.getDisplayText());

            // Runs for every item, so a reference text revealed by the translation button is
            // hidden again on the next PARTIAL item.
            switch (lessonType) {
                case FULL://show by default

                    refTextView.setVisibility(View.VISIBLE);
                    translationButton.setVisibility(View.GONE);

                    break;

                case PARTIAL: //hide by default

                    translationButton.setVisibility(View.VISIBLE);
                    refTextView.setVisibility(View.GONE);
                    break;

                default: //case NONE:

                    refTextView.setVisibility(View.GONE);
                    translationButton.setVisibility(View.GONE);

                    break;
            }

            // Before the first size report onSizeReady does the scroll; after it each new item
            // schedules its own.
            if (!awaitingLayout) {
                scrollAfterDelay();
            }

        } else {
            // The iterator is exhausted.
            if (finishOnDone) {
                postNextStep();
            } else {
                clearAndAdvance();
            }

            // A report is sent only if some item ended with errors; sendErrorReport takes the
            // model's JSON through getPurgeErrorJson.
            if (wordOrderTrainer != null) {
                sendErrorReport();
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Reveals the reference text for the current item and hides the button that was clicked.
        if (id == ViewIds.wordorder_trainer_translationButton) {
            v.setVisibility(GONE);
            refTextView.setVisibility(View.VISIBLE);

        } else if (id == ViewIds.wordorder_trainer_infoButton) {
            // The tag holds the info text set in showNextItem.
            String info = (String) v.getTag();
            infoPopup.showText(info);

        }
    }

    /* ********* Helpers ********* */

    /**
     * Start wordordertrainer inside CydelixTrainer with the items of the page's first group.
     */
    public static WordOrderTrainerView create(CydelixTrainerActivity activity, TutorialPage tutorialPage, String sourceLanguageAlpha3, String targetLanguageAlpha2, boolean showDetails) {

        // Copies only the first group's items into a new list, so later groups are ignored and the
        // iterator does not walk the page's own list; visibility is fixed to FULL.
        List<TrainerItem> items = new ArrayList<>();
        items.addAll(((TutorialPageGroup) tutorialPage.getTutorialPageGroups().get(0)).getItems());
        Iterator<TrainerItem> it = items.iterator();
        return new WordOrderTrainerView(activity,
                tutorialPage,
                tutorialPage.getTitle(),
                it,
                TranslationVisibility.FULL,
                sourceLanguageAlpha3,
                targetLanguageAlpha2,
                showDetails);
    }

    /**
     * Start wordordertrainer inside CydelixTrainer for a single item.
     */
    public static WordOrderTrainerView createForItem(CydelixTrainerActivity activity, TrainerItem tutorialPage, String sourceLanguageAlpha3, String targetLanguageAlpha2, boolean showDetails) {

        // Uses the constructor without a page, so trainerData stays null and getTrainerType
        // reports NONE; finishOnDone is set there.
        return new WordOrderTrainerView(activity,
                tutorialPage,
                TranslationVisibility.FULL,
                sourceLanguageAlpha3,
                targetLanguageAlpha2,
                showDetails);
    }

    /**
     * Start wordordertrainer inside CydelixTrainer from a trainer model in JSON form.
     */
    public static WordOrderTrainerView createFromJson(CydelixTrainerActivity activity, JSONObject jsonObject, String sourceLanguageAlpha3, String targetLanguageAlpha2, boolean showDetails) {


        // Items are copied by index from the parsed model, whose own translation visibility is
        // used instead of FULL.
        TrainerModel trainerModel = new TrainerModel(jsonObject);

        List<TrainerItem> items = new ArrayList<>();
        for (int i = 0; i < trainerModel.getItemsSize(); i++) {
            TrainerItem trainerItem = trainerModel.getTrainerItem(i);
            items.add(trainerItem);
        }

        Iterator<TrainerItem> it = items.iterator();
        return new WordOrderTrainerView(
                activity,
                trainerModel,
                trainerModel.getTrainerTitle(),
                it,
                trainerModel.getTranslationVisibility(),
                sourceLanguageAlpha3,
                targetLanguageAlpha2,
                showDetails);
    }

    private WordOrderTrainerView(CydelixTrainerActivity activity, TrainerModel model, String title, Iterator<TrainerItem> iterator, TranslationVisibility lessonType, String sourceLanguageAlpha3, String targetLanguageAlpha2, boolean showDetails) {
        // BaseTrainer wraps the model into a TutorialPage stored as trainerData.
        super(activity, model, sourceLanguageAlpha3, targetLanguageAlpha2, showDetails);
        this.lessonType = lessonType;
        this.itemIterator = iterator;

        setupPage(title);
    }

    private WordOrderTrainerView(CydelixTrainerActivity activity, TrainerItem item, TranslationVisibility lessonType, String sourceLanguageAlpha3, String targetLanguageAlpha2, boolean showDetails) {
        super(activity, sourceLanguageAlpha3, targetLanguageAlpha2, showDetails);
        this.lessonType = lessonType;
        finishOnDone = true;

        List<TrainerItem> items = new ArrayList<>();
        items.add(item);
        itemIterator = items.iterator();

        setupPage(null); //this will show our item
    }

    /**
     * Inflates the layout, sets the title (or the default instruction) and shows the first item.
     *
     * @param title title to show, may be null or empty
     */
    private void setupPage(String title) {

        //infate layout
        View wordOrderView = inflate(activity, LayoutIds.wordorder_trainer, null);
        wordOrderView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        addView(wordOrderView);

        // Set title
        if (!StringUtils.isNullOrEmpty(title)) {
            setTitle(title);

        } else {
            //use default
            setTitle(getResources().getString(StringIds.caltaTec_wordOrderTrainer_labels_instruction));
        }

        // Set up the layout holder
        learnTextView = (WordOrderTextLayout) findViewById(ViewIds.wordorder_trainer_learnText);
        // getKeyboardContainer creates the container in the activity's input view on first use,
        // and the layout is attached to it.
        learnTextView.attachMainLayout(getKeyboardContainer(), getSourceLanguageAlpha3(), getTargetLanguageAlpha2(), false, activity.isReviewManager());
        learnTextView.setDelegate(this);

        refTextView = (StyledTextView) findViewById(ViewIds.wordorder_trainer_refText);

        // Listen for the end of the item's audio
        getAudioPlayer().setCompletionListener(this);

        //set up info popup
        infoPopup = (InfoTextPopup) activity.findViewById(ViewIds.trainer_overlay);

        // The info button's listener is set per item in showNextItem, only for items that have
        // info text.
        translationButton = findViewById(ViewIds.wordorder_trainer_translationButton);
        translationButton.setOnClickListener(this);

        infoButton = findViewById(ViewIds.wordorder_trainer_infoButton);
        ((ImageView) infoButton).setColorFilter(ContextCompat.getColor(getContext(), AttrIds.trainerActionSecondary));

        // Show the first item
        showNextItem();
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {

        // The button is revealed and clicked so onClick opens the popup, and its dismissal
        // continues through onDismiss; items without info text advance as soon as the audio ends.
        if (infoButton.getVisibility() == View.INVISIBLE) {
            //the item has an info text to display in the bubble
            infoPopup.setDismissListener(this);

            //show button
            infoButton.setVisibility(View.VISIBLE);
            infoButton.performClick(); //will show
        } else {
            showNextItem();
        }
    }

    /**
     * Waits 3.5 seconds after the popup closes before showing the next item.
     */
    @Override
    public void onDismiss() {
        //show the next item delayed
        this.postDelayed((Runnable) () -> showNextItem(), 3500);
    }

    @Override
    public void onAnswerAccepted(String inputRecognised, String hint) {

    }

    @Override
    public void onAnswerAcceptedWithHint(String inputRecognised, String hint, String errorNotes) {

    }

    @Override
    public void onAnswerRejected(String inputRecognised, String hint) {
        showResult(currentItem, inputRecognised, hint, true);
    }

    @Override
    public void onAnswerRejectedWithHint(String inputRecognised, String hint, String errorNotes) {
        // Logs the rejection with its notes, then loads the wrong-answer sound into the pool.
        submitAnswerDetailed(currentItem, inputRecognised, hint, false, errorNotes);
        getSoundPool().load(activity, FeedbackResources.cydelix_wrong, 1);
    }

    @Override
    protected JSONObject getPurgeErrorJson() {
        if (wordOrderTrainer == null) {
            return null;
        } else {
            return wordOrderTrainer.getJsonObject();
        }
    }

    @Override
    public void onCompleted() {
    }
}
