/*
 * Base for multiple-choice trainers. A subclass fills a RadioGroup with buttons tagged with an
 * "itemId"/"atom" map, sets currentItem and correctAnswer, and implements hasMicrophone to show
 * the next question. onCheckedChanged grades each choice: a correct one records the score with the
 * number of earlier wrong tries, raises the activity's progress, greys and locks every button and
 * calls hasMicrophone after one second. A wrong one turns red and adds one to the try count kept
 * in the RadioGroup's tag.
 */
package com.cydelix.mobile.android.core.caltatec.trainer;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.device2.DensityUtils;
import app.lesson.text.Alternative;
import app.resources.DrawableIds;
import app.resources.FeedbackResources;

import com.cydelix.mobile.android.core.domain.entities.tutorial.TrainerItem;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPage;

import java.util.Map;

public abstract class QuestionnaireTrainer extends BaseTrainer implements RadioGroup.OnCheckedChangeListener {

  protected TutorialPage exercise;
  /**
   * The question on screen, set by the subclass in hasMicrophone and passed to showResult.
   */
  protected TrainerItem currentItem;
  /**
   * The accepted alternative of the current question, whose text showResult gets as the right
   * answer.
   */
  protected Alternative correctAnswer;

  public QuestionnaireTrainer(CydelixTrainerActivity activity, TutorialPage exercise, String sessionId, String trainerKey,
                              boolean isPractice) {
    super(activity, exercise, sessionId, trainerKey, isPractice);
    this.exercise = exercise;
  }

  @Override
  public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
    // Lookup by id, falling back to a scan of the group's direct children for a matching id.
    RadioButton selected = (RadioButton) radioGroup.findViewById(checkedId);
    if (selected == null) {
      for (int i = 0; i < radioGroup.getChildCount(); i++) {
        if (radioGroup.getChildAt(i).getId() == checkedId) {
          selected = (RadioButton) radioGroup.getChildAt(i);
        }
      }
    }

    // Extract the info about which exercise this is from the selected button
    @SuppressWarnings("unchecked")
    Map<String, Object> map = (Map<String, Object>) selected.getTag();
    // And about which answer the user just selected
    Alternative selectedAlternative = (Alternative) map.get("atom");

    boolean correct = selectedAlternative.isAccepted();

    showResult(currentItem, selectedAlternative.getText(), correctAnswer.getText(), correct);

    if (correct) {
      // The tag counts earlier wrong tries; two wrong picks then a right one records the item with
      // 2, and no wrong pick records 0.
      Integer previousAttempts = (Integer) radioGroup.getTag();
      getTrainerScores().recordAnswer((String) map.get("itemId"), previousAttempts == null ? 0 : previousAttempts);
      activity.incrementProgress();

      for (int i = 0; i < radioGroup.getChildCount(); i++) {
        RadioButton rb = (RadioButton) radioGroup.getChildAt(i);
        rb.setButtonDrawable(DrawableIds.btn_custom_keyboard_grey);
        rb.setEnabled(false);
      }

      selected.setButtonDrawable(DrawableIds.btn_custom_keyboard_green);
      getSoundPool().load(activity, FeedbackResources.cydelix_correct, 1);
      // The next question comes after 1000 ms, so the green mark stays visible until then.
      postDelayed(this::hasMicrophone, 1000);
    }
    else {
      selected.setButtonDrawable(DrawableIds.btn_custom_keyboard_red);
      Integer previousAttempts = (Integer) radioGroup.getTag();
      // A missing tag counts as 0, so the first wrong pick stores 1.
      radioGroup.setTag((previousAttempts == null ? 0 : previousAttempts) + 1);
      getSoundPool().load(activity, FeedbackResources.cydelix_wrong, 1);
    }
  }

  @Override
  protected void onSizeReady() {}

  @Override
  protected void onReset() {}

  /**
   * 15dp on the left, 10dp above and below, none on the right; at density 2 this is 30px and 20px.
   */
  protected void setRadioButtonPadding(View radioButton) {
    int leftPadding = DensityUtils.dpToPx(15, activity);
    int topAndBottomPadding = DensityUtils.dpToPx(10, activity);
    radioButton.setPadding(leftPadding, topAndBottomPadding, 0, topAndBottomPadding);
  }

  /**
   * Shows the next question, or finishes the trainer when none is left.
   */
  protected abstract void hasMicrophone();

  protected abstract String getTrainerTitle();
}
