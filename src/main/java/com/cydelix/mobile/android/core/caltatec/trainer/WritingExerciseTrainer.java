/*
 * Runs a free-writing step: the learner types into a text box, and on continue the typed text is
 * shown against the expected answers and handed to a CardTrainer in review mode. The constructor
 * reads only the page's first group: its title becomes the instruction, its items feed the text
 * box's keyboard, and their learning texts become the expected answers. The continue button works
 * only after onTextEntered and stops again on onTextCleared, both delivered through the writing
 * listener set on the text layout.
 */
package com.cydelix.mobile.android.core.caltatec.trainer;

import androidx.core.content.ContextCompat;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.device.StringUtils;
import app.resources.AttrIds;
import app.resources.LayoutIds;
import app.res.StringIds;
import app.resources.ViewIds;

import com.cydelix.mobile.android.core.domain.entities.tutorial.TrainerItem;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPage;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPageGroup;
import com.cydelix.mobile.android.core.caltatec.views.StyledTextView;
import com.cydelix.mobile.android.core.caltatec.views.WritingExerciseTextLayout;

import java.util.ArrayList;
import java.util.List;

public class WritingExerciseTrainer extends BaseTrainer implements View.OnClickListener, WritingExerciseTextLayout.WritingListener {

    /**
     * Expected learning texts in group order, joined with newlines when the result is shown.
     */
    private final List<String> writtenAnswers = new ArrayList<>();
    private TutorialPage trainerItem;
    private WritingExerciseTextLayout textLayout;
    private TextView continueButton;

    private WritingExerciseTrainer(CydelixTrainerActivity ctx, TutorialPage trainerItem, String sourceCode, String targetCode, boolean isPractice) {
        super(ctx,trainerItem,sourceCode,targetCode,isPractice);
        this.trainerItem = trainerItem;
        // The title falls back from the page description to the page title to a fixed instruction
        // string.
        String titleText = trainerItem.getDescription();
        if (StringUtils.isNullOrEmpty(titleText)) {
            titleText = trainerItem.getTitle();
        }
        setTitle(StringUtils.isNullOrEmpty(titleText) ? getResources().getString(StringIds.caltaTec_writingExerciseTrainer_labels_instruction): titleText);
        inflate(ctx, LayoutIds.writing_exercise, this);
        // Only the first group is used; a page with no groups makes get(0) throw.
        final TutorialPageGroup group = trainerItem.getTutorialPageGroups().get(0);
        ((StyledTextView) findViewById(ViewIds.writingexercise_trainer_instruction)).setRawText(group.getTitle());
        continueButton = findViewById(ViewIds.writingexercise_continue);

        final List<TrainerItem> items = new ArrayList<>();
        for (TrainerItem item : group.getItems()) {
            items.add(item);
            writtenAnswers.add(item.getLearningText());
        }
        textLayout = findViewById(ViewIds.writingexercise_trainer_text_box);
        textLayout.attachMainLayout(getKeyboardContainer(), sourceCode, targetCode, false, ctx.isReviewManager());
        textLayout.addKeyboardItems(items);
        textLayout.setWritingListener(this);
    }

    public static WritingExerciseTrainer create(CydelixTrainerActivity context, TutorialPage trainerItem, String sourceCode, String targetCode, boolean isPractice) {
        return new WritingExerciseTrainer(context, trainerItem, sourceCode, targetCode, isPractice);
    }

    @Override
    protected void onReset() {

    }

    @Override
    protected String getTrainerShown() {
        return "WritingExercise";
    }

    @Override
    protected void onSizeReady() {

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The text box is refreshed 2 s after the trainer is attached.
        postDelayed(() -> textLayout.refresh(), 2000);
    }

    @Override
    public void onClick(View v) {
        // Example: expected texts A and B appear as A, newline, B. The attempt is recorded with an
        // empty id and progress 0 whatever was typed, then this trainer's views are replaced by a
        // CardTrainer that shows the typed text as its review card.
        showResult(null, textLayout.getText(), TextUtils.join("\n", writtenAnswers), true);
        getTrainerScores().recordAnswer("", 0);
        activity.incrementProgress();
        removeAllViews();
        addView(CardTrainer.create(activity, trainerItem, textLayout.getText(), getSourceLanguageAlpha3(), getTargetLanguageAlpha2(), isPracticeMode()));
    }

    @Override
    public void onTextCleared() {
        // Clearing the text applies the secondary color and drops the listener, so continue does
        // nothing while the box is empty.
        final int secondary = ContextCompat.getColor(getContext(), AttrIds.trainerActionSecondary);
        continueButton.setTextColor(secondary);
        continueButton.setOnClickListener(null);
    }

    @Override
    public void onTextEntered() {
        // Entering text applies the primary color and reattaches this trainer as the click
        // listener.
        final int primary = ContextCompat.getColor(getContext(), AttrIds.trainerPrimary);
        continueButton.setTextColor(primary);
        continueButton.setOnClickListener(this);
    }
}
