/*
 * Shows the passages of the exercise's first page group as a list, above a multiple-choice area
 * fed by the second group. Under PARTIAL translation visibility, each passage with a reference
 * text can be tapped to switch between its learning text and reference text. The text that is not
 * on screen is kept in the text view's tag. hasMicrophone shows one question at a time: the first
 * segment is the question text and the alternatives of the first plain segment are the choices. On
 * tablets onSizeReady pads the list so its content stays about 700dp wide and centred.
 */
package com.cydelix.mobile.android.core.caltatec.trainer;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.device.ScreenUtils;
import app.device.StringUtils;
import app.device2.DensityUtils;
import app.lesson.text.Alternative;
import app.lesson.text.MarkedUpText;
import app.lesson.text.TextSegment;
import app.resources.AttrIds;
import app.resources.DrawableIds;
import app.res.StringIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.cydelix.mobile.android.core.data.entities.caltatec.TranslationVisibility;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TrainerItem;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPage;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPageGroup;
import com.cydelix.mobile.android.core.caltatec.views.StyledTextView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ComprehensionTextTrainer extends QuestionnaireTrainer implements View.OnClickListener {

  private RadioGroup answerGroup;
  private TextView questionNumberView;
  private StyledTextView questionTextView;

  /**
   * Content width for tablets in pixels, 700dp, used by onSizeReady to centre the passages.
   */
  private int maxWidth;
  private boolean isTablet;
  private Iterator<TrainerItem> questionIterator;
  private int questionNumber = 0;

  private ComprehensionTextTrainer(CydelixTrainerActivity activity, TutorialPage exercise, String sessionId,
      String trainerKey, boolean isPractice) {
    super(activity, exercise, sessionId, trainerKey, isPractice);

    isTablet = ScreenUtils.isTablet(activity);
    maxWidth = DensityUtils.dpToPx(700, activity);

    View view = inflate(activity, LayoutIds.comprehension_text_trainer, null);
    addView(view);
    setPadding(0, 0, 0, 0);

    setTitle(getTrainerTitle());
    if (exercise.getDescription() != null && !exercise.getDescription().isEmpty()) {
      StyledTextView descriptionView = (StyledTextView) findViewById(ViewIds.comprehension_text_trainer_description);
      descriptionView.setVisibility(View.VISIBLE);
      descriptionView.setRawText(exercise.getDescription());
    }

    LinearLayout items = (LinearLayout) view.findViewById(ViewIds.comprehension_text_trainer_itemsBox);
    // Top margin above the passages: 40dp on tablets, 15dp otherwise.
    int margin = DensityUtils.dpToPx(isTablet ? 40 : 15, activity);
    MarginLayoutParams p = (MarginLayoutParams) items.getLayoutParams();
    p.setMargins(0, margin, 0, 0);

    addItems(activity, exercise, items);

    List<TrainerItem> allQuestions = getItems(exercise);

    answerGroup = (RadioGroup) view.findViewById(ViewIds.comprehension_questionaire_trainer_radioGroup);
    answerGroup.setOnCheckedChangeListener(this);
    questionNumberView = (TextView) view.findViewById(ViewIds.comprehension_questionaire_trainer_current_nr);
    questionTextView = (StyledTextView) view.findViewById(ViewIds.comprehension_questionaire_trainer_text);
    TextView totalNumberView = (TextView) view.findViewById(ViewIds.comprehension_questionaire_trainer_total_nr);
    totalNumberView.setText("" + allQuestions.size());

    questionIterator = allQuestions.iterator();

    hasMicrophone();
  }

  private void addItems(CydelixTrainerActivity activity, TutorialPage exercise, LinearLayout items) {
    TutorialPageGroup group = exercise.getTutorialPageGroups().get(0);
    for (TrainerItem item : group.getItems()) {
      // Inflating with a root attaches the new view to items, so the last child is the passage
      // just created.
      RelativeLayout.inflate(activity, LayoutIds.comprehension_text_trainer_item, items);
      View itemView = items.getChildAt(items.getChildCount() - 1);
      
      // Only passages with a non-empty reference text get the toggle; the tag false means the
      // learning text is on screen.
      if (exercise.getTranslationVisibility() == TranslationVisibility.PARTIAL
          && item.getReferenceText().length() > 0) {
        ImageView translationView = (ImageView) itemView.findViewById(ViewIds.comprehension_text_trainer_item_translation);
        translationView.setVisibility(VISIBLE);
        translationView.setColorFilter(ContextCompat.getColor(getContext(), AttrIds.trainerActionSecondary));
        itemView.setOnClickListener(this);
        itemView.setTag(false);
      }
      
      StyledTextView itemTextView = (StyledTextView) itemView.findViewById(ViewIds.comprehension_text_trainer_item_text);
      // The text view's tag holds the other text, which onClick swaps in.
      itemTextView.setRawText(new MarkedUpText(item.getLearningText()).getDisplayText());
      itemTextView.setTag(item.getReferenceText());
    }
  }

  @Override
  protected void onSizeReady() {
    if (isTablet) {
      // Half the surplus width goes on each side; a 2000px-wide view with 700dp = 1400px gives
      // 300px, and a view narrower than maxWidth gives 0.
      int extraPadding = Math.max(0, (getWidth() - maxWidth) / 2);
      ViewGroup items = (ViewGroup) findViewById(ViewIds.comprehension_text_trainer_itemsBox);
      int numChildren = items.getChildCount();
      // Every child but the last gets only side padding; the last also gets 15dp at the bottom so
      // the list ends with space.
      for (int i = 0; i < numChildren - 1; i++) {
        View child = items.getChildAt(i);
        child.setPadding(extraPadding, child.getPaddingTop(), extraPadding, child.getPaddingBottom());
      }
      View lastChild = items.getChildAt(numChildren - 1);
      lastChild.setPadding(extraPadding, lastChild.getPaddingTop(), extraPadding,
          DensityUtils.dpToPx(15, activity));
    }
  }

  @Override
  protected void hasMicrophone() {

    if (questionIterator.hasNext()) {
      currentItem = questionIterator.next();

      MarkedUpText markedUpText = new MarkedUpText(currentItem.getReferenceText());
      List<TextSegment> segments = markedUpText.getSegments();
      // Only the first segment's plain text becomes the question; later segments are not shown.
      if (segments != null && segments.size() > 0) {
        questionTextView.setRawText(segments.get(0).getPlainText());
      }

      questionNumberView.setText("" + ++questionNumber);
      answerGroup.removeAllViews();
      List<TextSegment> plainSegments = markedUpText.getPlainSegments();

      // Only the alternatives of the first plain segment become radio buttons, and the accepted
      // one becomes correctAnswer.
      if (plainSegments != null && plainSegments.size() > 0) {
        for (Alternative alt : plainSegments.get(0).getAlternatives()) {
          RadioButton rb = new RadioButton(activity);
          rb.setText(alt.getText());

          Map<String, Object> map = new HashMap<>();
          map.put("itemId", currentItem.getUuid());
          map.put("atom", alt);
          rb.setTag(map);

          rb.setButtonDrawable(DrawableIds.btn_custom_keyboard_orange);
          setRadioButtonPadding(rb);
          answerGroup.addView(rb);

          if (alt.isAccepted()) {
            correctAnswer = alt;
          }
        }
      }
      else {
        // A question without choices is skipped by calling this method again, which takes the next
        // item or finishes.
        hasMicrophone();
      }
    }
    else {
      clearAndAdvance();
    }
  }

  @Override
  protected String getTrainerTitle() {
    if (!StringUtils.isNullOrEmpty(exercise.getTitle())) {
      return exercise.getTitle();
    }
    else {
      return getResources().getString(StringIds.caltaTec_comprehensionTrainer_labels_instructionText);
    }
  }
  
  @Override
  public void onClick(View v) {
    // Each tap flips the boolean tag and swaps the texts: the stored reference text is shown and
    // the text on screen goes into the tag, so the next tap restores it. A tag of true before the
    // tap means going back to the normal colours.
    boolean toggled = (boolean) v.getTag();
    v.setTag(!toggled);
    
    StyledTextView textView =
        (StyledTextView) v.findViewById(ViewIds.comprehension_text_trainer_item_text);
    String referenceText = textView.getTag().toString();
    textView.setTag(textView.getText());
    textView.setRawText(referenceText);
    
    ImageView translationView =
        (ImageView) v.findViewById(ViewIds.comprehension_text_trainer_item_translation);
    if (toggled) {
      v.setBackgroundColor(Color.TRANSPARENT);
      textView.setTextColor(ContextCompat.getColor(getContext(), AttrIds.textBodyPrimary));
      translationView.setColorFilter(ContextCompat.getColor(getContext(), AttrIds.trainerActionSecondary));
    }
    else {
      v.setBackgroundColor(ContextCompat.getColor(getContext(), AttrIds.trainerActionPrimary));
      textView.setTextColor(Color.WHITE);
      translationView.setColorFilter(ContextCompat.getColor(getContext(), AttrIds.trainerChoicePrimary));
    }
  }

  /**
   * The questions are the second page group's items; the exercise must have at least two groups.
   */
  private List<TrainerItem> getItems(TutorialPage exercise) {
    return exercise.getTutorialPageGroups().get(1).getItems();
  }

  public static ComprehensionTextTrainer create(CydelixTrainerActivity activity, TutorialPage exercise,
      String sessionId, String trainerKey, boolean isPractice) {
    return new ComprehensionTextTrainer(activity, exercise, sessionId, trainerKey, isPractice);
  }

  @Override
  protected String getTrainerShown() {
    return "Comprehension (Text)";
  }

}
