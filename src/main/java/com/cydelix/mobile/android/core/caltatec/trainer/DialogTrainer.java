/*
 * Runs a dialog exercise that reveals its items one line at a time in a vertical container. A
 * factory turns a page or a saved JSON model into an iterator of item-and-flag pairs. The first
 * line is started either by the first onSizeReady or by dismissing a one-time microphone hint, and
 * each onItemFinished posts the next line until the iterator runs out. For SPEAK exercises that
 * still have lines recording, a second pass then hides every line and reveals them one by one
 * through speakQueue before finishing. A TrainerModel collects each finished item with its error
 * flag and serves as the purge error JSON, while scrolling is deferred to onLayout through the
 * scrollPending flag.
 */
package com.cydelix.mobile.android.core.caltatec.trainer;

import android.media.MediaPlayer;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import app.device.ScreenUtils;
import app.device.StringUtils;
import app.device2.DensityUtils;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.res.StringIds;
import app.resources.ViewIds;
import app.lesson.support.TrainerModel;
import app.lesson.text.SpeakMicPrefs;

import com.cydelix.mobile.android.commons.media.entities.SoundDescriptor;
import com.cydelix.mobile.android.core.data.entities.caltatec.ContentScope;
import com.cydelix.mobile.android.core.data.entities.caltatec.Interaction;
import com.cydelix.mobile.android.core.data.entities.caltatec.TrainerType;
import com.cydelix.mobile.android.core.data.entities.caltatec.TranslationVisibility;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TrainerItem;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPage;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPageGroup;
import com.cydelix.mobile.android.core.caltatec.views.InfoTextPopup;
import com.cydelix.mobile.android.core.caltatec.views.TrainerItemView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class DialogTrainer
        extends BaseTrainer
        implements View.OnClickListener, TrainerItemView.TrainerItemListener, MediaPlayer.OnCompletionListener {

    /**
     * Built in the page constructor, or taken as is from the JSON constructor. onItemFinished adds
     * each finished item to it.
     */
    private TrainerModel model;
    private TranslationVisibility referenceMode;
    /**
     * The newest line that has a fill-in layout. When a new one arrives, the previous line's
     * fill-in layout is hidden, so only this line keeps its own.
     */
    private TrainerItemView focusedLine;
    private List<TrainerItemView> lines = new ArrayList<>();
    /**
     * Read forward only, by showNextLine. Each pair holds an item and the boolean passed on to its
     * TrainerItemView.
     */
    private Iterator<Pair<TrainerItem, Boolean>> itemIterator;
    private TrainerItem currentItem;
    private LinearLayout container;
    private ScrollView scrollView;

    /**
     * Flips whenever a line's speaker role differs from the one stored in previousText. A null
     * role is stored there as "".
     */
    private boolean alternateSpeaker = false;
    private String previousText = "";
    /**
     * Set when a line is added or revealed, and cleared by the delayed check in onLayout, so other
     * layout passes do not scroll.
     */
    private boolean scrollPending;
    /**
     * Makes sure a repeated onSizeReady cannot start the dialog a second time.
     */
    private boolean pendingStart = true;
    /**
     * The line whose sound is playing. It is advanced when that sound ends or is cut off by
     * another one.
     */
    private TrainerItemView playingLine;
    /**
     * True during the second SPEAK pass, during which onItemFinished moves through speakQueue
     * instead of the item iterator.
     */
    private boolean speakMode = false;
    private Iterator<TrainerItemView> speakQueue;
    /**
     * Sticky: it becomes true at the first incorrect item and decides whether an error report is
     * sent when the dialog ends.
     */
    private boolean userSkipped = false;


    /**
     * setTitle runs before the model is built, so the model receives the dialog title through
     * getTitle. buildView reads trainerData, which the super call must already have set.
     */
    @SuppressWarnings("WeakerAccess")
    private DialogTrainer(CydelixTrainerActivity activity, TutorialPage pageData, String dialogTitle, Iterator<Pair<TrainerItem, Boolean>> itemIterator,
						  TranslationVisibility translationVisibility, String lessonIdentifier, String theme, boolean practiceMode) {
        super(activity, pageData, lessonIdentifier, theme, practiceMode);

        setTitle(dialogTitle);
        this.itemIterator = itemIterator;
        this.referenceMode = translationVisibility;

        buildView();

        model = new TrainerModel(
                TrainerType.DIALOG, getTitle(), getDescription(), pageData.getInteraction(), referenceMode, pageData.isDictate(), pageData.isPuzzleHelper());
    }

	@SuppressWarnings("SameParameterValue")
	public static DialogTrainer create(CydelixTrainerActivity activity, TutorialPage pageData, String lessonIdentifier, String theme, boolean practiceMode) {

        // Falls back to the generic dialog instruction when the page has no title.
        String dialogTitle = pageData.getTitle();
		if (StringUtils.isNullOrEmpty(dialogTitle)) {

			dialogTitle = activity.getResources().getString(StringIds.caltaTec_dialogTrainer_labels_instructionDialog);
		}

        List<Pair<TrainerItem, Boolean>> itemList = new ArrayList<>();
        String description = pageData.getDescription();
        // A non-blank description becomes a leading TASK item that holds only reference text, so
        // it comes out of the iterator first.
        if (description != null && !kotlin.text.StringsKt.isBlank((CharSequence) description)) {
            TrainerItem descItem = new TrainerItem();
            descItem.setReferenceText(description);
            descItem.setType(ContentScope.TASK);
            itemList.add(new Pair<>(descItem, true));
        }
        // Only the first page group is used, and a page without groups makes get(0) throw.
        TutorialPageGroup pageGroup = pageData.getTutorialPageGroups().get(0);
        List<TrainerItem> trainerItems = pageGroup.getItems();
        for (TrainerItem trainerItem : trainerItems) {
            itemList.add(new Pair<>(trainerItem, true));
        }

        return new DialogTrainer(activity, pageData, dialogTitle, itemList.iterator(), pageData.getTranslationVisibility(), lessonIdentifier, theme, practiceMode);
	}

    /**
     * A full-size vertical LinearLayout that each new line is appended to.
     */
    private void buildView() {
        container = new LinearLayout(activity);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        container.setLayoutParams(layoutParams);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container);

        scrollView = getScrollView();

        // Only SPEAK adds the microphone bar to the keyboard container. The "on" icon is set only
        // while the trainer is enabled, and INVISIBLE rather than GONE keeps the bar's space when
        // recording is not possible.
        if (trainerData.getInteraction() == Interaction.SPEAK) {
            inflate(activity, LayoutIds.dialog_speak_bottom_bar, getKeyboardContainer());

            ImageView micro = getKeyboardContainer().findViewById(ViewIds.dialog_speak_trainer_mic);
            micro.setOnClickListener(this);
            if (isTrainerEnabled()) {
                micro.setImageResource(DrawableIds.icon_micro);
            }

            if (!canRecordAudio()) {

                micro.setVisibility(INVISIBLE);
            }
        }

        getAudioPlayer().setCompletionListener(this);
    }

    /**
     * True as soon as one line still reports isRecording, and false when there are no lines.
     */
    private boolean anyLineNeedsSpeech() {
        for (TrainerItemView trainerItemView : lines) {
            if (trainerItemView.isRecording()) {
                return true;
            }
        }
        return false;
    }

    private void showNextLine() {
        if (itemIterator.hasNext()) {
            Pair<TrainerItem, Boolean> itemPair = itemIterator.next();
            currentItem = itemPair.first;

            scrollPending = true;

            // Example: the roles A, A, B and then null give alternateSpeaker the values true,
            // true, false and true. A first line with no role keeps false, because "" matches the
            // initial previousText.
            String speaker = currentItem.getSpeakerRole();
            speaker = (speaker != null) ? speaker : "";
            if (previousText.compareTo(speaker) != 0) {
                alternateSpeaker = !alternateSpeaker;
            }
            previousText = speaker;

            TrainerItemView line = new TrainerItemView(
                    activity, getKeyboardContainer(), currentItem, referenceMode,
                    trainerData.getInteraction(), alternateSpeaker, itemPair.second, this, isPracticeMode(), trainerData.isDictate(), trainerData.isPuzzleHelper());
            container.addView(line.getView());
            lines.add(line);

            // Moving the focus to the newest fill-in line hides the fill-in layout of the line
            // that held it before.
            if (line.hasFillinLayout()) {
                if (focusedLine != null) {
                    focusedLine.hideFillinLayout();
                }
                focusedLine = line;
            }
        }
        else {

            // The iterator is exhausted. A SPEAK exercise with lines still recording starts the
            // second pass, and every other case finishes at once.
            if (trainerData.getInteraction() == Interaction.SPEAK) {
                if (anyLineNeedsSpeech()) {
                    speakMode = true;
                    for (TrainerItemView item : lines) {
                        item.setViewVisibility(GONE);
                    }
                    speakQueue = lines.iterator();
                    nextSpeakLine();
                }
                else {
                    // The error report is sent on these two finishing paths only. Ending the
                    // second SPEAK pass does not send it.
                    if (userSkipped) {
                        sendErrorReport();
                    }

                    onTrainerFinished();
                }
            }
            else {
                if (userSkipped) {
                    sendErrorReport();
                }

                onTrainerFinished();
            }
        }
    }

    /**
     * Reveals the next queued line and restarts its recording. When the queue is empty, it
     * finishes the trainer.
     */
    private void nextSpeakLine() {
        if (speakQueue.hasNext()) {

            TrainerItemView item = speakQueue.next();
            scrollPending = true;
            item.setViewVisibility(VISIBLE);
            item.retryRecord();
        }
        else {
            onTrainerFinished();
        }
    }

    @Override
    protected void onSizeReady() {

        // Shows the microphone hint once: the preference is turned off right away, so later runs
        // skip this branch. Dismissing the popup starts the first line, and the popup itself
        // appears 300 ms later, above the microphone.
        if (trainerData.getInteraction() == Interaction.SPEAK && canRecordAudio() && SpeakMicPrefs.isDialogSpeakMicEnabled(activity)) {
            pendingStart = false;

            SpeakMicPrefs.disableDialogSpeakMic(activity);

            InfoTextPopup popup = activity.findViewById(ViewIds.trainer_overlay);
            popup.setDismissListener(() -> showNextLine());

            postDelayed(() -> popup.showTextAboveView(StringIds.speech_recognition_hint_text, (ImageView) activity.findViewById(ViewIds.dialog_speak_trainer_mic)), 300);
        }
        else if (pendingStart) {
            pendingStart = false;
            showNextLine();
        }
    }

    /**
     * The padding is 150 dp on tablets and 100 dp otherwise, converted to pixels. The scroll to
     * the bottom is posted 20 ms later, after this method has already set the padding.
     */
    public void onTrainerFinished() {
        // Leave room below the last line
        int bottomPadding = DensityUtils.dpToPx(ScreenUtils.isTablet(activity) ? 150.0F : 100.0F, activity);
        container.setPadding(0, 0, 0, bottomPadding);
        clearAndAdvance();
        postDelayed(() -> scrollView.fullScroll(ScrollView.FOCUS_DOWN), 20);
    }

    @Override
    public void onItemFinished(boolean correct) {
        // In the second SPEAK pass, correctness is ignored and nothing is added to the model.
        if (speakMode) {
            nextSpeakLine();
        }
        else {
            // Each finished item is added with its error flag, which is the inverse of correct.
            // The next line follows 100 ms later.
            userSkipped = userSkipped || !correct;
            model.addItem(currentItem, !correct);

            postDelayed(() -> showNextLine(), 100);
        }

    }

    @Override
    public void onItemClicked(TrainerItem trainerItem) {
        logReplay(trainerItem);
    }

    @Override
    public void playAudio(TrainerItemView item, SoundDescriptor soundDescriptor, boolean interruptible) {
        // Plays only one sound at a time; a sound that may not be interrupted keeps playing
        if (getAudioPlayer().isPlaying()) {

            if (getAudioPlayer().isInterruptible()) {

                if (playingLine != null) {
                    playingLine.showInfoOrAdvance();
                }
            }
            else {

                item.showInfoOrAdvance();
                return;
            }
        }

        playingLine = item;
        getAudioPlayer().setInterruptible(interruptible);
        getAudioPlayer().play(soundDescriptor);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Resets interruptible to true so the next request can cut in, even when no line is
        // waiting for this sound.
        getAudioPlayer().setInterruptible(true);
        if (playingLine == null) {
            return;
        }
        playingLine.showInfoOrAdvance();
        playingLine = null;
    }

    @Override
    public void onAnswerSubmitted(String referenceText, String lineText, boolean correct, String refText2Text) {
        // This callback and the ones below report against currentItem, the last item taken from
        // the iterator, not necessarily the item of the line that raised them.
        submitAnswerDetailed(currentItem, lineText, referenceText, correct, refText2Text);
    }

    @Override
    public void onAnswerAccepted(String phraseId, String userInput) {
        logAttempt(currentItem, phraseId, userInput);
    }

    @Override
    public void onItemCompleted(TrainerItem trainerItem) {
        showHint(trainerItem);
    }

    @Override
    public void onItemDismissed(String speech) {
        showResult(currentItem, null, speech, true);
    }

    @Override
    public void onItemPlayed(String speech) {
        showResult(currentItem, null, speech, false);
    }

    @Override
    public void onClick(View view) {

        // Toggles the microphone and its icon. When the microphone has just been turned off, the
        // newest line resumes speaking.
        if (view.getId() == ViewIds.dialog_speak_trainer_mic) {
            setMicrophoneEnabled(!isTrainerEnabled());

            ImageView micView = getKeyboardContainer().findViewById(ViewIds.dialog_speak_trainer_mic);
            micView.setImageResource(isTrainerEnabled() ? DrawableIds.icon_micro : DrawableIds.icon_micro_off);

            if (!isTrainerEnabled() && lines.size() > 0) {
                lines.get(lines.size() - 1).resumeSpeak();
            }
        }
    }

    @SuppressWarnings("SameParameterValue")
    public static DialogTrainer createFromJson(CydelixTrainerActivity activity, JSONObject jsonObj, String lessonIdentifier, String theme, boolean practiceMode) {

        // The JSON model supplies both the items and, for each one, the flag from
        // itemShouldBeRepeated.
        TrainerModel trainerModel = new TrainerModel(jsonObj);
        String dialogTitle = trainerModel.getTrainerTitle();
        if (StringUtils.isNullOrEmpty(dialogTitle)) {

            dialogTitle = activity.getResources().getString(StringIds.caltaTec_dialogTrainer_labels_instructionDialog);
        }

        List<Pair<TrainerItem, Boolean>> itemList = new ArrayList<>();
        for(int i = 0; i < trainerModel.getItemsSize(); i++) {

            Pair<TrainerItem, Boolean> item = new Pair<>(trainerModel.getTrainerItem(i), trainerModel.itemShouldBeRepeated(i));
            itemList.add(item);
        }

        return new DialogTrainer(activity, trainerModel, dialogTitle, itemList.iterator(), trainerModel.getTranslationVisibility(), lessonIdentifier, theme, practiceMode);
    }

    @SuppressWarnings("WeakerAccess")
    private DialogTrainer(CydelixTrainerActivity activity, TrainerModel trainerModel, String dialogTitle, Iterator<Pair<TrainerItem, Boolean>> itemIterator,
						  TranslationVisibility translationVisibility, String lessonIdentifier, String theme, boolean practiceMode) {
        super(activity, trainerModel, lessonIdentifier, theme, practiceMode);

        setTitle(dialogTitle);
        this.itemIterator = itemIterator;
        this.referenceMode = translationVisibility;
        // The given model is reused, so onItemFinished adds items to it and getPurgeErrorJson returns
        // it.
        this.model = trainerModel;

        buildView();
    }

    /**
     * Null only when no model exists. Otherwise it is the model's JSON, including every item added
     * in onItemFinished.
     */
    @Override
    protected JSONObject getPurgeErrorJson() {

        return model == null ? null : model.getJsonObject();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Runs 20 ms after every layout pass, but scrolls only when a new line set scrollPending.
        postDelayed(() -> {
            if (scrollPending) {
                scrollPending = false;

                if (container.getChildCount() > 0) {
                    // Scroll that element to specific vertical bias, instead of fully bottom
                    int[] lineCoord = new int[2];
                    container.getChildAt(container.getChildCount() - 1).getLocationInWindow(lineCoord);

                    // This local array shadows the container field and holds the scroll view's
                    // position in the window.
                    int[] container = new int[2];
                    scrollView.getLocationInWindow(container);

                    // Example: with the last line's top at window y 900, the scroll view's top at
                    // 200 and its height at 1000, it scrolls by 900 - 200 - 200 = 500, leaving the
                    // line one fifth of the way down.
                    float bias = 1 / 5.0f;
                    scrollView.smoothScrollBy(0, lineCoord[1] - container[1] - (int) (scrollView.getHeight() * bias));
                }
                else {
                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                }
            }
        }, 20);
    }

    /**
     * Nothing to reset, because the dialog keeps its lines and model.
     */
    @Override
    protected void onReset() {
    }

    @Override
    protected String getTrainerShown() {

        return "Dialog";
    }
}
