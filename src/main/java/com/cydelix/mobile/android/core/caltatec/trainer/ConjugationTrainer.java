/*
 * Renders a conjugation exercise as a vertical table of rows, each holding a reference text, a
 * hidden solution text, a fill-in field and an info button, inside a scroll view. User events such
 * as answers accepted or rejected, the continue click and the end of a sound are passed on to a
 * ConjugationViewModel. That view model drives the screen back through the ConjugationView
 * methods. The constructor attaches and initialises the view model right after the base
 * constructor. All row methods rely on setUpPage having assigned conjugationTable, and they
 * address rows by child index, so row numbers follow the order of addRow calls.
 */
package com.cydelix.mobile.android.core.caltatec.trainer;

import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.lesson.text.MarkedUpText;
import app.factory.ConjugationView;
import app.factory.ConjugationViewModel;

import com.cydelix.mobile.android.commons.media.entities.SoundDescriptor;
import com.cydelix.mobile.android.core.data.entities.caltatec.ClassifiedError;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TrainerItem;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPage;
import com.cydelix.mobile.android.core.caltatec.views.FillinTextLayout;
import com.cydelix.mobile.android.core.caltatec.views.InfoTextPopup;
import com.cydelix.mobile.android.core.caltatec.views.StyledTextView;
import com.cydelix.mobile.android.core.caltatec.views.BaseTextLayout;

import java.util.List;
import android.view.View.OnClickListener;

/**
 * Trainer showing a table of conjugation rows, each of which is answered through a fill-in text field. The rows are laid out in a scroll view.
 */
public class ConjugationTrainer extends BaseTrainer<ConjugationViewModel> implements BaseTextLayout.TextLayoutDelegate, OnClickListener, MediaPlayer.OnCompletionListener, ConjugationView
{

	/**
	 * Holds one inflated row per addRow call; a row number passed to any method here is this
	 * container's child index.
	 */
	private ViewGroup conjugationTable;
	/**
	 * Obtained from the base class in setUpPage and used only by scrollToView to centre a row.
	 */
	private ScrollView scrollView;
	/**
	 * Overlay view looked up on the activity rather than in this layout, so every row's info
	 * button shares the same popup.
	 */
	private InfoTextPopup infoPopup;
	private ConjugationViewModel viewModel;

	private ConjugationTrainer(final CydelixTrainerActivity activity, final TutorialPage trainerData, final String learningLangAlphaThree, final String referenceLangAlphaTwo,
			final boolean isRetry)
	{
		super(activity, trainerData, learningLangAlphaThree, referenceLangAlphaTwo, isRetry);
		// Runs after the base constructor, so the activity and trainerData fields it passes to the
		// view model are already set.
		initViewModel();
	}

	private void initViewModel()
	{
		viewModel = getViewModel();
		viewModel.attachView(this);
		viewModel.init(activity, trainerData);
	}

	public static ConjugationTrainer create(final CydelixTrainerActivity activity, final TutorialPage trainerData, final String learningLangAlphaThree, final String referenceLangAlphaTwo,
			final boolean isRetry)
	{
		return new ConjugationTrainer(activity, trainerData, learningLangAlphaThree, referenceLangAlphaTwo, isRetry);
	}

	/**
	 * No size-dependent work is needed here; rows are laid out by the table itself.
	 */
	@Override
	protected void onSizeReady()
	{

	}

	@Override
	protected void onReset()
	{
		viewModel.shutdown();
	}

	@Override
	public void onAnswerRejectedWithHint(final String learnText, final String typed, final String hint)
	{
		viewModel.handleAnswerRejectedWithHint(learnText, typed, hint);
	}

	@Override
	public void onAnswerAcceptedWithHint(final String learnText, final String typed, final String hint)
	{
		viewModel.handleAnswerAcceptedWithHint(learnText, typed, hint);
	}

	@Override
	public void setItemVisible(int row)
	{
		// The row must already exist, because getChildAt returns null for an index outside the
		// table and the chained findViewById would then throw.
		View target = conjugationTable.getChildAt(row).findViewById(ViewIds.conjugation_trainer_row_solution);
		target.setVisibility(View.VISIBLE);
	}

	@Override
	public void hideSolutions()
	{
		// GONE rather than INVISIBLE, so hidden solutions take no vertical space and the rows stay
		// compact.
		for (int row = 0; row < conjugationTable.getChildCount(); row++)
		{
			conjugationTable.getChildAt(row).findViewById(ViewIds.conjugation_trainer_row_solution).setVisibility(View.GONE);
		}
	}

	@Override
	public void onAnswerRejected(final String learnText, final String typed)
	{
		viewModel.handleAnswerRejected(learnText, typed);
	}

	@Override
	public void onAnswerAccepted(String learnText, String answerText)
	{
		viewModel.handleAnswerAccepted(learnText, answerText);
	}

	@Override
	public void onCompleted()
	{
		viewModel.handleCompleted();
	}

	@Override
	public void onProgressChanged(int row, boolean state)
	{
		viewModel.handleInputStateChanged(row, state);
	}

	@Override
	public void activateRow(int row)
	{
		final View targetRow = conjugationTable.getChildAt(row);
		final FillinTextLayout fillinText = (FillinTextLayout) targetRow.findViewById(ViewIds.conjugation_trainer_row_fillin);

		// Only one fill-in is open at a time: activateRow(2) hides row 1's field before refreshing
		// row 2, while row 0 has no predecessor to hide.
		if (row > 0)
		{
			// hide previous one
			deactivateRow(row - 1);
		}

		// The field is refreshed first and then scrolled to, so the scroll targets the field as it
		// will be shown.
		fillinText.refresh();
		scrollToView(fillinText);
	}

	@Override
	public void deactivateRow(int row)
	{
		final View targetRow = conjugationTable.getChildAt(row);
		final FillinTextLayout fillinText = (FillinTextLayout) targetRow.findViewById(ViewIds.conjugation_trainer_row_fillin);
		fillinText.hide();
	}

	@Override
	public void showContinueButton()
	{
		// Shows the continue button in the input view below
		final CydelixTrainerActivity activity = this.activity;
		final ViewGroup inputContainer = activity.getInputView();
		// Each call inflates another copy of the continue layout into the activity's input
		// container; removeContinueButton takes one back out by the same id.
		final View nextButton = inflate(activity, LayoutIds.conjugation_trainer_continue, inputContainer).findViewById(ViewIds.conjugation_trainer_next);
		nextButton.setOnClickListener(this);
	}

	@Override
	public void hideLastDivider()
	{
		// For an empty table this is -1, and the guard skips the lookup that would otherwise fail
		// on a null child.
		int lastRowNumber = conjugationTable.getChildCount() - 1;
		if (lastRowNumber >= 0)
		{
			conjugationTable.getChildAt(lastRowNumber).findViewById(ViewIds.conjugation_trainer_row_horizontalDivider).setVisibility(View.GONE);
		}
	}

	@Override
	public void setUpPage()
	{
		// Clearing first keeps repeated calls from stacking layouts, but it also discards any rows
		// added before.
		removeAllViews();
		inflate(activity, LayoutIds.conjugation_trainer, this);

		this.conjugationTable = (ViewGroup) findViewById(ViewIds.conjugation_trainer_table);
		this.scrollView = getScrollView();
		// Registers this view so that onCompletion can report the end of playback to the view
		// model.
		getAudioPlayer().setCompletionListener(this);

		infoPopup = (InfoTextPopup) activity.findViewById(ViewIds.trainer_overlay);
	}

	@Override
	protected String getTrainerShown()
	{
		return "Conjugation";
	}

	@Override
	public void onClick(View button)
	{
		// Only the continue button gets this listener, so no id check is needed before notifying
		// the view model.
		viewModel.onNextClicked();
	}

	@Override
	public void onCompletion(MediaPlayer mp)
	{
		viewModel.onSoundCompleted();
	}

	@Override
	public void removeContinueButton()
	{
		// Removes the continue button from the input view
		final ViewGroup inputContainer = activity.getInputView();
		final View next = inputContainer.findViewById(ViewIds.conjugation_trainer_next);
		inputContainer.removeView(next);
	}

	@Override
	public void addRow(final String reference, final String learn)
	{
		inflate(activity, LayoutIds.conjugation_trainer_row, conjugationTable);
		// the inflated row is the last child of the table
		final View row = conjugationTable.getChildAt(conjugationTable.getChildCount() - 1);

		final StyledTextView rowText = (StyledTextView) row.findViewById(ViewIds.conjugation_trainer_row_text);
		// The reference text is visible at once; the learning text goes into the solution view,
		// which stays hidden until setItemVisible or hideSolutions changes it.
		rowText.setRawText(reference);

		final StyledTextView solutionText = (StyledTextView) row.findViewById(ViewIds.conjugation_trainer_row_solution);
		solutionText.setRawText(learn);
	}

	@Override
	public void playSound(final SoundDescriptor s)
	{
		getAudioPlayer().play(s);
	}

	@Override
	public void showInput(final int row, final MarkedUpText match, final boolean correct, final String input, final List<ClassifiedError> errors, final String expectedInput, final String reference)
	{

		final View targetRow = conjugationTable.getChildAt(row);

		final FillinTextLayout fillinTextView = (FillinTextLayout) targetRow.findViewById(ViewIds.conjugation_trainer_row_fillin);

		fillinTextView.setVisibility(View.VISIBLE);
		// Binds the field to the shared keyboard container together with the expected answer, the
		// reference and the correctness flag before the phrase itself is set.
		fillinTextView.attachMainLayout(getKeyboardContainer(), expectedInput, reference, correct, activity.isReviewManager());
		fillinTextView.setPhrase(match, reference, isPracticeMode(), input, errors);

		// The typed input is kept as the view's tag. Setting this view as delegate routes the
		// field's answer, progress and completion callbacks back into the onAnswer and
		// onProgressChanged methods above.
		fillinTextView.setTag(input);
		fillinTextView.setDelegate(this);
	}

	@Override
	public void scrollToSolution(int row)
	{
		final View targetRow = conjugationTable.getChildAt(row);
		final View targetRowSolution = targetRow.findViewById(ViewIds.conjugation_trainer_row_solution);

		scrollToView(targetRowSolution);
	}

	@Override
	public void loadSound(final int resource)
	{
		// Loads the sound resource into the base class's sound pool with priority 1.
		getSoundPool().load(activity, resource, 1);
	}

	/**
	 * This method and the next two only call the BaseTrainer versions.
	 */
	@Override
	public void showHint(TrainerItem trainerItem)
	{
		super.showHint(trainerItem);
	}

	@Override
	public void logAttempt(TrainerItem trainerItem, String s, String s1)
	{
		super.logAttempt(trainerItem, s, s1);
	}

	@Override
	public void submitAnswerDetailed(TrainerItem trainerItem, String learningPhrase, String typed, boolean givenup, String wrongLetter)
	{
		super.submitAnswerDetailed(trainerItem, learningPhrase, typed, givenup, wrongLetter);
	}

	@Override
	public void showInfo(int rowNumber, final String infoText)
	{
		// The info button is shown and the popup opens right away. On the first dismissal the
		// listener clears itself and notifies the view model once, and only then does the button
		// get a click handler that reopens the same text. Later reopenings therefore never call
		// onInfoDismissed again.
		final View rowIcon = conjugationTable.getChildAt(rowNumber).findViewById(ViewIds.conjugation_trainer_info_button);
		rowIcon.setVisibility(View.VISIBLE);
		infoPopup.setDismissListener(new InfoTextPopup.DismissListener()
		{
			@Override
			public void onDismiss()
			{
				infoPopup.setDismissListener(null);
				viewModel.onInfoDismissed();
				rowIcon.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(final View view)
					{
						infoPopup.showText(infoText);
					}
				});
			}
		});
		infoPopup.showText(infoText);
	}

	private void scrollToView(final View view)
	{
		// Posted to run after pending layout passes, so that window positions reflect the current
		// layout.
		post(new Runnable()
		{

			@Override
			public void run()
			{
				final int[] childLocation = new int[2];
				view.getLocationInWindow(childLocation);

				final int[] parentLocation = new int[2];
				scrollView.getLocationInWindow(parentLocation);

				// Moves the view's top edge to the vertical middle of the scroll view. With the
				// view at y 900, the scroll view at y 100 and a height of 600, the offset is 900 -
				// 100 - 300 = 500; a negative result scrolls up.
				final int scrollViewOffset = childLocation[1] - parentLocation[1] - (scrollView.getHeight() / 2);

				scrollView.smoothScrollBy(0, scrollViewOffset);
			}
		});
	}

}
