/*
 * Plays a series of audio clips from the exercise's first page group while it asks multiple-choice
 * questions from the second group, one question at a time. The constructor reads the clip URLs
 * through loadQuestions, builds the views and registers the trainer as the player's completion
 * listener. It then calls hasMicrophone to show the first question. Playback state lives in
 * currentAudioIndex, the seek bar's progress and the playing flag. onClick starts or stops
 * playback or steps one clip, seekTo moves the position, sets the button tints and restarts the
 * player, and onCompletion moves on after each clip. The inherited onCheckedChanged grades each
 * answer and calls hasMicrophone after a correct one.
 */
package com.cydelix.mobile.android.core.caltatec.trainer;

import androidx.core.content.ContextCompat;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.device.ScreenUtils;
import app.device.StringUtils;
import app.lesson.text.Alternative;
import app.lesson.text.MarkedUpText;
import app.lesson.text.TextSegment;
import app.resources.AttrIds;
import app.resources.DrawableIds;
import app.res.StringIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.cydelix.mobile.android.commons.media.entities.SoundDescriptor;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TrainerItem;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPage;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPageGroup;
import com.cydelix.mobile.android.core.caltatec.views.AudioButton;
import com.cydelix.mobile.android.core.caltatec.views.StyledTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ComprehensionAudioTrainer extends QuestionnaireTrainer implements MediaPlayer.OnCompletionListener, View.OnClickListener {

  private ImageView rewindButton;
  private ImageView forwardButton;
  private RadioGroup answerGroup;
  private TextView questionNumberView;
  private StyledTextView questionTextView;
  private AudioButton playButton;
  private ProgressBar seekBar;

  /**
   * Clip URLs in the order of the first page group's items; a null or empty entry is skipped,
   * because playCurrentAudio then calls onCompletion directly.
   */
  private List<String> audioFiles = new ArrayList<>();
  /**
   * Each hasMicrophone call takes one item from this iterator over the second page group.
   */
  private Iterator<TrainerItem> questionIterator;
  /**
   * The question number shown, counted from 1, because it is incremented before display.
   */
  private int questionNumber = 0;
  private int totalQuestions = 0;
  /**
   * Index of the clip to play, kept in step with the seek bar's progress; its range is 0 to
   * audioFiles.size(), and the value size means every clip has been passed.
   */
  private int currentAudioIndex = 0;

  /**
   * Set when the user starts playback and cleared on stop or at the end; onCompletion ignores
   * callbacks while it is false.
   */
  private boolean playing = false;
  private boolean useLargeText = false;

  private ComprehensionAudioTrainer(CydelixTrainerActivity activity, TutorialPage exercise, String sessionId,
      String trainerKey, boolean isPractice) {
    super(activity, exercise, sessionId, trainerKey, isPractice);

    setPadding(0, 0, 0, 0);

    // Tablets get 20dp answer text, other devices 15dp.
    useLargeText = ScreenUtils.isTablet(activity);
    // This must run before the layout reads totalQuestions and before seekBar.setMax reads
    // audioFiles.
    loadQuestions(exercise);

    View view = inflate(activity, LayoutIds.comprehension_audiodialog_trainer, null);
    addView(view);

    setTitle(getTrainerTitle());

    if (exercise.getDescription() != null && !exercise.getDescription().isEmpty()) {
      StyledTextView descriptionView = (StyledTextView) findViewById(ViewIds.comprehension_audiodialog_trainer_description);
      descriptionView.setVisibility(View.VISIBLE);
      descriptionView.setRawText(exercise.getDescription());
    }

    rewindButton = (ImageView) view.findViewById(ViewIds.comprehension_audiodialog_trainer_audio_rwd);
    // Rewind starts tinted with the tertiary colour, because playback begins at clip 0 and there
    // is nothing before it.
    rewindButton.setColorFilter(ContextCompat.getColor(getContext(), AttrIds.trainerActionTertiary));
    rewindButton.setOnClickListener(this);

    forwardButton = (ImageView) view.findViewById(ViewIds.comprehension_audiodialog_trainer_audio_fwd);
    Matrix m = new Matrix();
    Drawable d = forwardButton.getDrawable();
    // Rotates the forward icon 180 degrees about the centre of its drawable; a 48x48 drawable
    // turns around (24, 24).
    m.postRotate(180, (float) d.getIntrinsicWidth() / 2, (float) d.getIntrinsicHeight() / 2);
    forwardButton.setImageMatrix(m);
    forwardButton.setOnClickListener(this);

    playButton = (AudioButton) view.findViewById(ViewIds.comprehension_audiodialog_trainer_play);
    playButton.setOnClickListener(this);
    playButton.setState(AudioButton.AudioButtonState.IDLE);

    seekBar = (ProgressBar) view.findViewById(ViewIds.comprehension_audiodialog_trainer_seekBar);

    questionNumberView = (TextView) view.findViewById(ViewIds.comprehension_questionaire_trainer_current_nr);
    questionTextView = (StyledTextView) view.findViewById(ViewIds.comprehension_questionaire_trainer_text);

    TextView totalNumberView = (TextView) view.findViewById(ViewIds.comprehension_questionaire_trainer_total_nr);
    totalNumberView.setText("" + totalQuestions);

    answerGroup = (RadioGroup) view.findViewById(ViewIds.comprehension_questionaire_trainer_radioGroup);
    answerGroup.setOnCheckedChangeListener(this);

    // Completion callbacks from the player drive the automatic step to the next clip.
    getAudioPlayer().setCompletionListener(this);

    // The max equals the clip count, so the last position means the end; with 3 clips, positions
    // 0, 1 and 2 are the clips and 3 is the end.
    seekBar.setMax(audioFiles.size());

    // Created after the views are looked up, because hasMicrophone, called just below, reads both
    // the iterator and the views.
    questionIterator = exercise.getTutorialPageGroups().get(1).getItems().iterator();

    hasMicrophone();
  }

  /**
   * Plays the clip at currentAudioIndex and clears the rewind tint, since going back is possible
   * once a clip plays; an empty URL counts as already finished and goes straight to onCompletion,
   * which moves on if playback is active.
   */
  private void playCurrentAudio() {
    rewindButton.clearColorFilter();
    playButton.setState(AudioButton.AudioButtonState.PLAY);

    final String url = audioFiles.get(currentAudioIndex);
    if (audioFiles.size() > currentAudioIndex && !StringUtils.isNullOrEmpty(url)) {
      getAudioPlayer().play(new SoundDescriptor(url));
    }
    else {
      onCompletion(null);
    }
  }

  public static ComprehensionAudioTrainer create(CydelixTrainerActivity activity, TutorialPage exercise,
      String sessionId, String trainerKey, boolean isPractice) {
    return new ComprehensionAudioTrainer(activity, exercise, sessionId, trainerKey, isPractice);
  }

  /**
   * Moves to clip `track`, accepting 0 to audioFiles.size(); other values leave the index
   * unchanged. It then sets the button tints by comparing the old and new positions and restarts
   * the player if playing. Example with 3 clips at progress 2, forward pressed: track 3 equals the
   * size, so the player stops, playing becomes false and forward turns grey, and the restart at
   * the end is skipped.
   */
  private void seekTo(int track) {

    int old = currentAudioIndex;

    if (track >= 0 && track <= audioFiles.size()) {
      currentAudioIndex = track;
      seekBar.setProgress(track);
    }

    // track -1 during playback -> rewind
    if (old == 0 && track == -1 && playing) {
      currentAudioIndex = 0;
      seekBar.setProgress(track);
    }
    // track 0 if we press the rewind key and we're not playing -> disable rewind button
    else if (old == 1 && track == 0 && !playing) {
      rewindButton.setColorFilter(ContextCompat.getColor(getContext(), AttrIds.trainerActionTertiary));
      if (old == audioFiles.size()) {
        forwardButton.clearColorFilter();
      }
    }
    // reached the end: stop playback and gray out forward button
    else if (track == audioFiles.size()) {
      getAudioPlayer().stop();
      playing = false;
      playButton.setState(AudioButton.AudioButtonState.IDLE);
      forwardButton.setColorFilter(ContextCompat.getColor(getContext(), AttrIds.trainerActionTertiary));
    }
    // moved away from the start; activate rewind button
    else if (old == 0 && track == 1) {
      rewindButton.clearColorFilter();
    }
    // enable forward button
    else if (old == audioFiles.size() && track == audioFiles.size() - 1) {
      forwardButton.clearColorFilter();
    }

    // Stopping before replaying makes the new index audible at once instead of after the current
    // clip ends.
    if (playing) {
      getAudioPlayer().stop();
      playCurrentAudio();
    }

  }

  @Override
  protected void hasMicrophone() {

    // Each call shows the next question; once the iterator runs out the trainer finishes through
    // clearAndAdvance.
    if (questionIterator.hasNext()) {

      currentItem = questionIterator.next();

      // Old answers and text are cleared first, because the question text below is built with
      // append.
      answerGroup.removeAllViews();
      questionTextView.setText(null);
      questionNumberView.setText("" + ++questionNumber);

      // Bubble segments are appended to the question text in order, and every other segment adds
      // one radio button per alternative, so one question can mix text with several choice
      // segments.
      MarkedUpText markedUpText = new MarkedUpText(currentItem.getReferenceText());
      List<TextSegment> segments = markedUpText.getSegments();
      for (TextSegment segment : segments) {
        if (segment.isBubble()) {
          questionTextView.append(segment.getPlainText());
        }
        else {
          for (Alternative alt : segment.getAlternatives()) {
            RadioButton rb = new RadioButton(activity);
            rb.setText(alt.getText());
            rb.setTextSize(TypedValue.COMPLEX_UNIT_DIP, useLargeText ? 20f : 15f);
            rb.setTextColor(ContextCompat.getColor(getContext(), AttrIds.textBodyPrimary));

            // onCheckedChanged reads this tag back: "itemId" for scoring and "atom" for the chosen
            // alternative.
            Map<String, Object> map = new HashMap<>();
            map.put("itemId", currentItem.getUuid());
            map.put("atom", alt);
            rb.setTag(map);

            rb.setButtonDrawable(DrawableIds.btn_custom_keyboard_orange);
            setRadioButtonPadding(rb);
            answerGroup.addView(rb);

            // If several alternatives are accepted, the last one is kept as the answer shown in
            // feedback.
            if (alt.isAccepted()) {
              this.correctAnswer = alt;
            }
          }
        }
      }
    }
    else {
      clearAndAdvance();
    }
  }

  @Override
  protected String getTrainerTitle() {
    // Falls back to the default audio-dialog instruction when the exercise has no title.
    if (!StringUtils.isNullOrEmpty(exercise.getTitle())) {
      return exercise.getTitle();
    }
    else {
      return getResources().getString(StringIds.caltaTec_comprehensionTrainer_labels_instructionAudioDialog);
    }
  }

  @Override
  public void onClick(View view) {
    // The play button toggles playback, and it starts only while the index is 0 to size-1; after
    // the end (index equals size) it does nothing until rewind or seeking moves the index back.
    if (view.getId() == ViewIds.comprehension_audiodialog_trainer_play) {
      if (playing) {
        // playing -> stop
        getAudioPlayer().stop();
        playButton.setState(AudioButton.AudioButtonState.IDLE);
        playing = false;
      }
      else {
        // not playing -> play
        if (currentAudioIndex >= 0 && currentAudioIndex < audioFiles.size()) {
          playCurrentAudio();
          playButton.setState(AudioButton.AudioButtonState.PLAY);
          playing = true;
        }
      }
    }
    else if (view.getId() == ViewIds.comprehension_audiodialog_trainer_audio_rwd) {
      // Rewind and forward step one position from the seek bar's progress, which seekTo keeps
      // equal to currentAudioIndex.
      seekTo(seekBar.getProgress() - 1);
    }
    else if (view.getId() == ViewIds.comprehension_audiodialog_trainer_audio_fwd) {
      seekTo(seekBar.getProgress() + 1);
    }
  }

  @Override
  public void onCompletion(MediaPlayer arg0) {
    // Posted to the view's queue so the UI changes run on the UI thread; a completion that arrives
    // after the user pressed stop is dropped.
    post(() -> {
      if (!playing) {
        return;
      }

      // seekTo then sets the index to progress + 1, keeping the two values aligned. At the end it
      // stops playback; otherwise, with playing still true, it starts the next clip.
      currentAudioIndex++;
      seekTo(seekBar.getProgress() + 1);

      // Only the stop after the last clip reaches this branch; it resets the play button and greys
      // the forward arrow.
      if (currentAudioIndex < 0 || currentAudioIndex >= audioFiles.size()) {
        // no more audio clips; reset play button and display forward arrow in gray
        playButton.setState(AudioButton.AudioButtonState.IDLE);
        forwardButton.setColorFilter(ContextCompat.getColor(getContext(), AttrIds.trainerActionTertiary));
      }
    });
  }

  /**
   * Group 0 holds the clips, stored by sound id, and group 1 holds the questions, which are only
   * counted here; the exercise must have at least two groups, or get(1) throws
   * IndexOutOfBoundsException.
   */
  private void loadQuestions(TutorialPage exercise) {
      TutorialPageGroup audios = exercise.getTutorialPageGroups().get(0);
      TutorialPageGroup questions = exercise.getTutorialPageGroups().get(1);

      for (TrainerItem audio : audios.getItems()) {
          String url = audio.getSoundId();
          audioFiles.add(url);
      }

      totalQuestions = questions.getItems().size();
  }

  @Override
  protected String getTrainerShown() {
    return "Comprehension (Audio)";
  }
}
