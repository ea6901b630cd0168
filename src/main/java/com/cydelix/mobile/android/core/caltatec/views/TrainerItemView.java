/*
 * Builds and drives one trainer item: it inflates the item layout and fills in the learning text,
 * the task or reference text, the speaker bubble and the info button according to item type,
 * interaction and flags. It then starts the step by playing audio, opening a speak panel or
 * waiting for input. Text layouts, the record panel, the info popup and audio playback report back
 * through the listener methods, which update attemptCount, answered, pendingSpeak and
 * needsAdvance. finishStep ends the step: it records progress once when needsAdvance is set and
 * tells the TrainerItemListener whether the item passed.
 */
package com.cydelix.mobile.android.core.caltatec.views;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.device.StringUtils;
import app.lesson.text.MarkedUpText;
import app.resources.AttrIds;
import app.resources.FeedbackResources;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.cydelix.mobile.android.commons.media.entities.SoundDescriptor;
import com.cydelix.mobile.android.core.data.entities.caltatec.Interaction;
import com.cydelix.mobile.android.core.data.entities.caltatec.ContentScope;
import com.cydelix.mobile.android.core.data.entities.caltatec.TranslationVisibility;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TrainerItem;
import com.cydelix.mobile.android.core.caltatec.trainer.CydelixTrainerActivity;

import java.util.Map;

import kotlin.text.StringsKt;

public class TrainerItemView
    implements View.OnClickListener, InfoTextPopup.DismissListener, SpeakRecordView.RecordDoneListener, BaseTextLayout.TextLayoutDelegate {

  private final InfoTextPopup overlay;

  private ViewGroup itemView;
  private ViewGroup container;
  private View infoButton;
  private CydelixTrainerActivity activity;
  private TrainerItemListener listener;
  private SpeakRecordView speakPanel;
  private TrainerItem phrase;
  /**
   * Mistake count from onProgressChanged; finishing with 0 counts as a pass.
   */
  private int attemptCount = 0;
  /**
   * Set by playPhrase and playPhraseAudio; when true, showInfoOrAdvance finishes the step if no
   * info is shown.
   */
  private boolean pendingSpeak;
  /**
   * Set by finishStep; it stops showInfoOrAdvance and allows replay clicks on the learn layout.
   */
  private boolean answered = false;
  /**
   * When true, finishStep records the answer and increments progress, then clears it so progress
   * counts once per step.
   */
  private boolean needsAdvance = false;
  /**
   * Set by retryRecord when it stops a running recording, so onRecordCancelled then finishes the
   * step.
   */
  private boolean retryAfterRecord;
  private ImageView activeSpeakerImage;
  private ImageView inactiveSpeakerImage;
  private FillinTextLayout fillinLayout;
  /**
   * True when the learning text is a single bubble; such text is shown as plain text and the
   * phrase plays right away.
   */
  private final boolean isPartial;

  /**
   * Suppresses the info popup for items that are not partial and decides how onProgressChanged
   * ends the step.
   */
  private final boolean autoPlay;

  public TrainerItemView(CydelixTrainerActivity activity, ViewGroup container, TrainerItem phrase,
      TranslationVisibility translationVisibility, Interaction interaction, final boolean isLeft, boolean animate,
      TrainerItemListener delegate, boolean suggestSolution, final boolean autoPlay, boolean speakEnabled) {
    this.activity = activity;
    this.phrase = phrase;
    this.container = container;
    listener = delegate;
    this.autoPlay = autoPlay;

    MarkedUpText learnText = new MarkedUpText(phrase.getLearningText());
    isPartial = learnText.isSingleBubble();

    LayoutInflater inflater = activity.getLayoutInflater();
    itemView = (ViewGroup) inflater.inflate(LayoutIds.dialog_trainer_item, null);
    // Task items and items with empty learning text skip the learning block.
    if (phrase.getLearningText().length() > 0 && phrase.getType() != ContentScope.TASK) {
      // Partial texts, speak interactions and items that don't animate show plain display text;
      // all others get a choice or fill-in layout.
      if (isPartial || interaction == Interaction.SPEAK || !animate) {
        StyledTextView learnTextView = (StyledTextView) itemView.findViewById(ViewIds.dialog_trainer_item_learnText);
        learnTextView.setRawText(learnText.getDisplayText());
        learnTextView.setVisibility(View.VISIBLE);
      }
      else {
        BaseTextLayout learnTextLayout = null;
        if (interaction == Interaction.CHOOSE) {
          learnTextLayout = (BaseTextLayout) itemView.findViewById(ViewIds.dialog_trainer_item_choiceText);
          learnTextLayout.attachMainLayout(
              container,
              activity.getSourceLanguageAlpha3(),
              activity.getTargetLanguageAlpha2(),
              false,
              activity.isReviewManager());
          learnTextLayout.setPhrase(learnText, activity.getTargetLanguageAlpha2(), suggestSolution);
        }
        else {
          fillinLayout = (FillinTextLayout) itemView.findViewById(ViewIds.dialog_trainer_item_fillinText);
          fillinLayout.attachMainLayout(
              container,
              activity.getSourceLanguageAlpha3(),
              activity.getTargetLanguageAlpha2(),
              speakEnabled,
              activity.isReviewManager());
          // Passes the item uuid and the activity's classified errors so each gap gets the errors
          // recorded for it.
          fillinLayout
              .setPhrase(learnText, activity.getTargetLanguageAlpha2(), suggestSolution, phrase.getUuid(), activity.getClassifiedErrors());
          learnTextLayout = fillinLayout;
        }
        // The delegate is set before refresh, so anything refresh reports, such as progress 0 for
        // a phrase with no gaps, reaches this view.
        learnTextLayout.setDelegate(this);
        learnTextLayout.setVisibility(View.VISIBLE);
        learnTextLayout.refresh();
      }

      View learnLayout = itemView.findViewById(ViewIds.dialog_trainer_item_learnLayout);
      learnLayout.setVisibility(View.VISIBLE);
    }
    if (phrase.getType() == ContentScope.TASK) {
      // Task items show their reference text in the center box only when it is not blank.
      String sic = phrase.getReferenceText();
      if (!StringsKt.isBlank((CharSequence) sic)) {
        StyledTextView textCenter = ((StyledTextView) itemView.findViewById(ViewIds.dialog_trainer_item_center_text));
        textCenter.setRawText(sic);

        View centerBox = itemView.findViewById(ViewIds.dialog_trainer_item_center_box);
        centerBox.setVisibility(View.VISIBLE);
      }
    }
    else if (phrase.getSpeakerRole().length() > 0) {
      StyledTextView refTextView = (StyledTextView) itemView.findViewById(ViewIds.dialog_trainer_item_refText);
      refTextView.setRawText(phrase.getReferenceText());
      // PARTIAL visibility hides the translation behind a button, which reveals it in onClick.
      if (translationVisibility == TranslationVisibility.PARTIAL) {
        refTextView.setVisibility(View.GONE);
        ImageView translationButton =
            (ImageView) itemView.findViewById(ViewIds.dialog_trainer_item_translation_button);
        translationButton.setVisibility(View.VISIBLE);
        translationButton.setOnClickListener(this);
        translationButton.setColorFilter(activity.getResources().getColor(AttrIds.trainerActionSecondary));
      }

      View learnLayout = itemView.findViewById(ViewIds.dialog_trainer_item_learnLayout);
      learnLayout.setVisibility(View.VISIBLE);
      // Clicks here replay the audio in onClick once the step is answered or in autoPlay mode.
      learnLayout.setOnClickListener(this);

      View avatarStrip, border;
      ImageView bubble, avatarImage;
      if (isLeft) {
        avatarStrip = itemView.findViewById(ViewIds.dialog_trainer_avatar_left);
        avatarImage = (ImageView) itemView.findViewById(ViewIds.dialog_trainer_avatar_image_left);
        bubble = (ImageView) itemView.findViewById(ViewIds.dialog_trainer_bubble_left);
        border = itemView.findViewById(ViewIds.dialog_trainer_border_left);
        activeSpeakerImage = (ImageView) itemView.findViewById(ViewIds.dialog_trainer_speaker_image_left_active);
        inactiveSpeakerImage = (ImageView) itemView.findViewById(ViewIds.dialog_trainer_speaker_image_left_inactive);
      }
      else {
        avatarStrip = itemView.findViewById(ViewIds.dialog_trainer_avatar_right);
        avatarImage = (ImageView) itemView.findViewById(ViewIds.dialog_trainer_avatar_image_right);
        bubble = (ImageView) itemView.findViewById(ViewIds.dialog_trainer_bubble_right);
        border = itemView.findViewById(ViewIds.dialog_trainer_border_right);
        activeSpeakerImage = (ImageView) itemView.findViewById(ViewIds.dialog_trainer_speaker_image_right_active);
        inactiveSpeakerImage = (ImageView) itemView.findViewById(ViewIds.dialog_trainer_speaker_image_right_inactive);
      }
      setSpeakerActive(false);

      // bubble color per speaker role, with "" as the default entry
      Map<String, Integer> colorMap = new DialogColorMap(this, activity);
      Integer colorBubble = colorMap.get(phrase.getSpeakerRole());
      if (colorBubble == null) {
        colorBubble = colorMap.get("");
      }
      bubble.setColorFilter(colorBubble);
      avatarImage.setColorFilter(colorBubble);
      bubble.setVisibility(View.VISIBLE);
      avatarStrip.setVisibility(View.VISIBLE);
      if (border != null) {
        border.setBackgroundColor(colorBubble);
        border.setVisibility(View.VISIBLE);
        if (!isLeft) {
          // mirror the bubble horizontally for the right-hand speaker
          bubble.setScaleType(ImageView.ScaleType.MATRIX);
          Drawable drawable = bubble.getDrawable();
          Matrix matrix = new Matrix();
          // Scaling x by -1 about the drawable's center flips it in place; a 40 by 20 drawable
          // flips around (20, 10).
          matrix.postScale(
              -1f, 1f, ((float) drawable.getIntrinsicWidth()) / 2f, ((float) drawable.getIntrinsicHeight()) / 2f);
          bubble.setImageMatrix(matrix);
        }
      }
    }

    if (phrase.getInfoText().length() > 0) {
      if (isLeft) {
        infoButton = itemView.findViewById(ViewIds.dialog_trainer_info_left);
      }
      else {
        infoButton = itemView.findViewById(ViewIds.dialog_trainer_info_right);
      }
      ((ImageView) infoButton).setColorFilter(activity.getResources().getColor(AttrIds.trainerActionSecondary));
      infoButton.setOnClickListener(this);
      // Stays invisible until showInfoOrAdvance or onProgressChanged shows it and clicks it.
      infoButton.setVisibility(View.INVISIBLE);
    }

    // Items that don't animate finish at once as passed and tasks after 4 s; autoPlay and speak
    // items set needsAdvance so progress is recorded on finish, and other items wait for the text
    // layout's callbacks.
    if (!animate) {
      finishStep(true);
    }
    else if (phrase.getType() == ContentScope.TASK) {
      itemView.postDelayed(() -> finishStep(true), 4000);
    }
    else {
      if (isPartial) {
        playPhrase(true);
      }
      else if (autoPlay) {
        needsAdvance = true;
        playPhrase(false);
      }
      else {
        if (interaction == Interaction.SPEAK) {
          needsAdvance = true;
          // With the microphone active the record panel opens; otherwise the phrase plays and the
          // step can finish when audio ends.
          if (activity.isMicrophoneActive()) {
            showSpeakPanel();
          }
          else {
            playPhrase(true);
          }
        }
        else {
          needsAdvance = true;
        }
      }
    }

    // Looked up in the activity rather than in itemView.
    overlay = (InfoTextPopup) activity.findViewById(ViewIds.trainer_overlay);
  }

  /**
   * Passes pass through to the listener and marks the item answered, whether or not progress was
   * recorded.
   */
  private void finishStep(boolean pass) {
    if (needsAdvance) {
      activity.getProgressTracker().recordAnswer(phrase.getUuid(), attemptCount);
      activity.incrementProgress();
      needsAdvance = false;
    }
    answered = true;
    if (listener != null) listener.onItemFinished(pass);
  }

  private void hideSpeakPanel() {
    if (speakPanel != null) speakPanel.setVisibility(View.GONE);
  }

  /**
   * Info is suppressed only for autoPlay items that are not partial.
   */
  private boolean canShowInfo() {
    if (autoPlay && !isPartial) {
      return false;
    }
    return true;
  }

  /**
   * Stops a running recording; otherwise plays the audio with pendingSpeak false and true as
   * playAudio's third argument.
   */
  private void toggleRecord() {
    if (speakPanel != null && speakPanel.isRecording()) {
      speakPanel.stopRecording();
    }
    else {
      playPhraseAudio(false, true);
    }
  }

  /**
   * Creates a new panel on each call and adds it to the speak area found in container, not in
   * itemView.
   */
  private void showSpeakPanel() {
    speakPanel = new SpeakRecordView(activity);
    speakPanel.setOnRecordDoneListener(this);
    ViewGroup speakContainer = (ViewGroup) container.findViewById(ViewIds.dialog_speak_trainer_container);
    speakContainer.addView(speakPanel);
    speakContainer.setVisibility(View.VISIBLE);
  }

  /**
   * Hides the panel and plays the phrase again with pendingSpeak set.
   */
  @Override
  public void onRecordRetry() {
    hideSpeakPanel();
    playPhrase(true);
  }

  @Override
  public void onCompleted() {
    listener.onItemCompleted(phrase);
  }

  @Override
  public void onRecordPlayback() {
    listener.onItemPlayed(phrase.getLearningText());
  }

  /**
   * Ends the step as passed, whatever attemptCount holds.
   */
  @Override
  public void onRecordFinished() {
    speakPanel.setVisibility(View.GONE);
    setSpeakerActive(false);
    listener.onItemDismissed(phrase.getLearningText());
    finishStep(true);
  }

  /**
   * Finishes the step only when the cancel follows retryRecord; the flag is cleared first so a
   * later cancel does not finish again.
   */
  @Override
  public void onRecordCancelled() {
    setSpeakerActive(false);
    if (retryAfterRecord) {
      retryAfterRecord = false;
      finishStep(true);
    }
  }

  /**
   * Does nothing until showSpeakPanel has run; then it hides the panel, starts recording and plays
   * the phrase.
   */
  public void resumeSpeak() {
    if (speakPanel != null) {
      hideSpeakPanel();
      speakPanel.startRecording();
      playPhrase(true);
    }
  }

  public void hideFillinLayout() {
    if (fillinLayout != null) {
      fillinLayout.hide();
    }
  }

  public View getView() {
    return itemView;
  }

  public boolean hasFillinLayout() {
    return (fillinLayout != null);
  }

  /**
   * Runs after the audio or when there is no sound; once answered it returns, otherwise it shows
   * info, which later ends the step in onDismiss, or finishes when pendingSpeak is set, else
   * leaves the step open.
   */
  public void showInfoOrAdvance() {
    setSpeakerActive(false);
    if (answered) return;

    if (infoButton != null && canShowInfo()) {
      infoButton.setVisibility(View.VISIBLE);
      overlay.setDismissListener(this);
      // The click is posted to run after the current message instead of inside this call.
      itemView.post(() -> infoButton.performClick());
    }
    else {
      if (pendingSpeak) {
        pendingSpeak = false;
        finishStep(attemptCount == 0);
      }
    }
  }

  @Override
  public void onClick(View v) {
    final int id = v.getId();
    if (id == ViewIds.dialog_trainer_item_learnLayout) {
      if (answered || autoPlay) {
        listener.onItemClicked(phrase);
        setSpeakerActive(true);
        toggleRecord();
      }
    }
    else if (id == ViewIds.dialog_trainer_item_translation_button) {
      v.setVisibility(View.GONE);
      (itemView.findViewById(ViewIds.dialog_trainer_item_refText)).setVisibility(View.VISIBLE);
    }
    else if (id == ViewIds.dialog_trainer_info_left || id == ViewIds.dialog_trainer_info_right) {
      overlay.showText(phrase.getInfoText());
    }
  }

  public boolean isRecording() {
    if (speakPanel != null) {
      return speakPanel.isRecording();
    }
    return false;
  }

  /**
   * Reopens the step: a running recording is stopped and onRecordCancelled finishes it through
   * retryAfterRecord; otherwise the audio plays with pendingSpeak true.
   */
  public void retryRecord() {
    answered = false;
    if (speakPanel != null && speakPanel.isRecording()) {
      retryAfterRecord = true;
      speakPanel.stopRecording();
    }
    else {
      playPhraseAudio(true, false);
    }
  }

  private void setSpeakerActive(boolean active) {
    if (inactiveSpeakerImage != null && activeSpeakerImage != null) {
      inactiveSpeakerImage.setVisibility(active ? View.INVISIBLE : View.VISIBLE);
      activeSpeakerImage.setVisibility(active ? View.VISIBLE : View.INVISIBLE);
    }
  }

  /**
   * Reports the answer to the listener as correct with no hint, passing viewText before
   * solutionText in the listener's parameter order.
   */
  @Override
  public void onAnswerRejected(String solutionText, String viewText) {
    listener.onAnswerSubmitted(viewText, solutionText, true, null);
  }

  /**
   * Reports the answer as not correct with its hint and loads the wrong-answer feedback sound into
   * the activity's sound pool at priority 1.
   */
  @Override
  public void onAnswerRejectedWithHint(String solutionText, String viewText, String hint) {
    listener.onAnswerSubmitted(viewText, solutionText, false, hint);
    activity.getSoundPool().load(activity, FeedbackResources.cydelix_wrong, 1);
  }

  /**
   * pendingSpeak is stored first; after 500 ms the sound plays with the speaker icon lit, or, with
   * no sound, showInfoOrAdvance runs and sees the stored flag.
   */
  private void playPhrase(final boolean pendingSpeaking) {
    pendingSpeak = pendingSpeaking;
    itemView.postDelayed(() -> {
      String soundId = phrase.getSoundId();
      if (!StringUtils.isNullOrEmpty(soundId)) {
        setSpeakerActive(true);
        listener.playAudio(this, new SoundDescriptor(soundId), false);
      }
      else {
        showInfoOrAdvance();
      }
    }, 500);
  }

  /**
   * With no sound the step ends at once and passes only if attemptCount is 0; otherwise playback
   * starts after 100 ms and the speaker icon is left as it is.
   */
  private void playPhraseAudio(final boolean pendingSpeaking, final boolean autoPlay) {
    pendingSpeak = pendingSpeaking;
    String soundId = phrase.getSoundId();
    if (StringUtils.isNullOrEmpty(soundId)) {
      finishStep(attemptCount == 0);
    }
    else {
      itemView.postDelayed(() -> listener.playAudio(this, new SoundDescriptor(soundId), autoPlay), 100);
    }
  }

  /**
   * The dismiss listener is cleared before finishing, so the overlay no longer calls back into
   * this item.
   */
  @Override
  public void onDismiss() {
    overlay.setDismissListener(null);
    finishStep(attemptCount == 0);
  }

  /**
   * From the fill-in layout, mistakeCount is the summed points; 0 without a hint loads the correct
   * sound, autoPlay items then show info or finish (2 mistakes finish with pass false), and others
   * replay the phrase with pendingSpeak set.
   */
  @Override
  public void onProgressChanged(int mistakeCount, boolean hinted) {
    attemptCount = mistakeCount;
    if (attemptCount == 0 && !hinted) activity.getSoundPool().load(activity, FeedbackResources.cydelix_correct, 1);
    if (autoPlay) {
      if (infoButton != null) {
        infoButton.setVisibility(View.VISIBLE);
        overlay.setDismissListener(this);
        itemView.post(() -> infoButton.performClick());
      }
      else {
        finishStep(attemptCount == 0);
      }
    }
    else {
      playPhrase(true);
    }
  }

  /**
   * Loads the typo feedback sound and reports the answer as not correct together with its hint.
   */
  @Override
  public void onAnswerAcceptedWithHint(String solutionText, String viewText, String hint) {
    activity.getSoundPool().load(activity, FeedbackResources.cydelix_typo, 1);
    listener.onAnswerSubmitted(viewText, solutionText, false, hint);
  }

  @Override
  public void onAnswerAccepted(String solutionText, String viewText) {
    listener.onAnswerAccepted(solutionText, viewText);
  }

  /**
   * Callbacks this item uses to report progress and request audio; playAudio's third argument gets
   * false from playPhrase and the flag passed to playPhraseAudio.
   */
  public interface TrainerItemListener {
    void onItemDismissed(String text);

    void onItemPlayed(String text);

    void onItemClicked(TrainerItem trainerItem);

    void onItemFinished(boolean correct);

    void onItemCompleted(TrainerItem trainerItem);

    void playAudio(TrainerItemView itemView, SoundDescriptor sound, boolean slow);

    void onAnswerSubmitted(String viewText, String solutionText, boolean correct, String hint);

    void onAnswerAccepted(String solution, String viewText);
  }

  public void setViewVisibility(int visibility) {
    itemView.setVisibility(visibility);
  }
}
