/*
 * Runs a dictation exercise that shows items one at a time, each in a new row appended to a
 * scrolling list. It can be built from a TrainerModel or from a tutorial page. Both routes build
 * (item, repeat) pairs, register each item in a fresh session model and then call setUp, which
 * shows the first item. An item either shows its text at once or gets a fill-in or choice layout.
 * That layout reports back through the delegate callbacks, and onProgressChanged records the
 * score. The next item then follows when the info popup is dismissed or after one second. When the
 * items run out the trainer calls clearAndAdvance, and it calls sendErrorReport if any item had
 * mistakes.
 */
package com.cydelix.mobile.android.core.caltatec.trainer;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.core.content.ContextCompat;

import app.device.ScreenUtils;
import app.device.StringUtils;
import app.device2.DensityUtils;
import app.lesson.support.TrainerModel;
import app.lesson.text.MarkedUpText;
import app.resources.AttrIds;
import app.resources.FeedbackResources;
import app.resources.LayoutIds;
import app.res.StringIds;
import app.resources.ViewIds;

import com.cydelix.mobile.android.commons.media.entities.SoundDescriptor;
import com.cydelix.mobile.android.core.data.entities.caltatec.Interaction;
import com.cydelix.mobile.android.core.data.entities.caltatec.TrainerType;
import com.cydelix.mobile.android.core.data.entities.caltatec.TranslationVisibility;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TrainerItem;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPage;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPageGroup;
import com.cydelix.mobile.android.core.caltatec.views.BaseTextLayout;
import com.cydelix.mobile.android.core.caltatec.views.FillinTextLayout;
import com.cydelix.mobile.android.core.caltatec.views.InfoTextPopup;
import com.cydelix.mobile.android.core.caltatec.views.StyledTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class TextDictateTrainer extends BaseTrainer implements BaseTextLayout.TextLayoutDelegate, InfoTextPopup.DismissListener, View.OnClickListener
{
	/**
	 * CHOOSE selects the choice layout for interactive items, and any other value selects the
	 * fill-in layout.
	 */
	private Interaction mode;

	/**
	 * Gets every item in order during construction. Items answered with mistakes are flagged for
	 * repeat, and getPurgeErrorJson returns this model's JSON.
	 */
	private TrainerModel session;

	/**
	 * One entry per shown item, appended even when it is empty, so position i matches the play
	 * button tagged i.
	 */
	private List<String> soundIds = new ArrayList<String>();

	/**
	 * Holds one row per shown item, and the last child is always the current one.
	 */
	private LinearLayout container;

	private TrainerItem currentItem;
	/**
	 * Starts at -1 so the first showNextItem makes it 0.
	 */
	private int currentIndex = -1;
	/**
	 * Index of the item whose sound was last requested. It is set when an item is shown and on
	 * each play tap.
	 */
	private int playingIndex = -1;

	private ScrollView scrollView;
	
	/**
	 * Info button of the current item, or null when that item has no info text. It decides whether
	 * the next item waits for the popup or for a delay.
	 */
	private ImageView infoButton;
	private InfoTextPopup infoPopup;

	/**
	 * When true, the reference text sits behind a toggle button instead of being shown directly.
	 */
	private boolean partial = false;

	/**
	 * Set once any item is answered with mistakes, and checked after the last item.
	 */
	private boolean hasMistakes = false;
	
	/**
	 * Consumed one pair per showNextItem. A false repeat flag makes a multi-bubble item show as
	 * plain text.
	 */
	private Iterator<Pair<TrainerItem, Boolean>> items;


	/**
	 * Builds the trainer from model data, taking each item's repeat flag from
	 * itemShouldBeRepeated.
	 */
	private TextDictateTrainer(CydelixTrainerActivity activity,TrainerModel trainerData, String hex1, String hex2, boolean practiceMode)
	{
		super(activity, trainerData, hex1, hex2, practiceMode);

		mode = trainerData.getInteraction();
		partial = trainerData.getTranslationVisibility() == TranslationVisibility.PARTIAL;

		String header = trainerData.getTrainerTitle();
		String description = trainerData.getTrainerDescription();

		// The session must exist before the loop, because each item is added to it.
		createSession(header, mode);

		List<Pair<TrainerItem, Boolean>> items = new ArrayList<>();

		for (int i = 0; i < trainerData.getItemsSize(); i++) {

			TrainerItem item = trainerData.getTrainerItem(i);

			boolean repeat = trainerData.itemShouldBeRepeated(i);
			items.add(new Pair<TrainerItem, Boolean>(item, repeat));

			session.addItem(item);
		}
		this.items = items.iterator();

		setUp(header, description);
	}

	/**
	 * Builds the trainer from a tutorial page's first group. Every item is marked to repeat, so
	 * multi-bubble items are always interactive.
	 */
	private TextDictateTrainer(CydelixTrainerActivity activity, TutorialPage tutorialPage, String hex1, String hex2, boolean practiceMode)
	{
		super(activity, tutorialPage, hex1, hex2, practiceMode);

		mode = tutorialPage.getInteraction();
		partial = (tutorialPage.getTranslationVisibility() == TranslationVisibility.PARTIAL);

		String header = tutorialPage.getTitle();
		String description = tutorialPage.getDescription();

		createSession(header, mode);

		List<Pair<TrainerItem, Boolean>> items = new ArrayList<>();

		for (TrainerItem item : ((TutorialPageGroup) tutorialPage.getTutorialPageGroups().get(0)).getItems())
		{
			items.add(new Pair<TrainerItem, Boolean>(item, true));
			
			session.addItem(item);
		}

		this.items = items.iterator();

		setUp(header, description);
	}

	private void createSession(String header, Interaction mode)
	{
		// The session stores UNSPECIFIED translation visibility, whichever visibility the trainer
		// itself uses.
		session = new TrainerModel(TrainerType.TEXTDICTATE, header, getDescription(), mode, TranslationVisibility.UNSPECIFIED, trainerData.isDictate(), trainerData.isPuzzleHelper());
	}
	
	private void setUp(String header, String description)
	{
		setPadding(0, 0, 0, 0);

		scrollView = getScrollView();
		LayoutInflater inflater = LayoutInflater.from(getContext());
		// Inflates the trainer layout and attaches it to this view, which the findViewById calls
		// below rely on.
		inflater.inflate(LayoutIds.textdictate_trainer, this, true);

		// The description view is shown only for a non-empty description.
		if (description != null && !description.isEmpty())
		{
			StyledTextView descriptionView = (StyledTextView) findViewById(ViewIds.textdictate_trainer_description);
			descriptionView.setVisibility(View.VISIBLE);
			descriptionView.setRawText(description);
		}

		container = (LinearLayout) findViewById(ViewIds.textdictate_trainer_box);

		if(StringUtils.isNullOrEmpty(header)) {
			header = getResources().getString(StringIds.caltaTec_textDictate_labels_instruction);
		}

		setTitle(header);
		
		// A single popup from the activity's overlay is shared by all items.
		infoPopup = (InfoTextPopup) activity.findViewById(ViewIds.trainer_overlay);

		showNextItem();
	}

	/**
	 * Shows the next item, or finishes when none are left, and then scrolls to the bottom.
	 */
	private void showNextItem()
	{
		if (items.hasNext())
		{
			currentIndex++;
			playingIndex = currentIndex;

			Pair<TrainerItem, Boolean> item = items.next();
			currentItem = item.first;
			boolean repeat = item.second;

			soundIds.add(currentItem.getSoundId());

			boolean complete = false;
			
			// Inflating with container as root appends the new row, which is then fetched as the
			// last child.
			inflate(activity, LayoutIds.textdictate_trainer_item, container);
			
			View itemView = container.getChildAt(container.getChildCount() - 1);

			
			
			// An item with empty learning text shows only its reference text and counts as
			// complete at once.
			if (currentItem.getLearningText().length() == 0)
			{
				StyledTextView refField = (StyledTextView) itemView.findViewById(ViewIds.textdictate_trainer_item_ref);
				refField.setRawText(currentItem.getReferenceText());
				refField.setVisibility(View.VISIBLE);
				refField.setTextColor(ContextCompat.getColor(getContext(), AttrIds.textBodyPrimary));
				complete = true;
			}
			else
			{
				ImageView playButton = (ImageView) itemView.findViewById(ViewIds.textdictate_trainer_item_play);
				playButton.setTag(currentIndex);
				// INVISIBLE keeps the button's space in the row when the item has no sound.
				playButton.setVisibility(!StringUtils.isNullOrEmpty(currentItem.getSoundId()) ? View.VISIBLE : View.INVISIBLE);
				playButton.setOnClickListener(this);
				playButton.setColorFilter(ContextCompat.getColor(getContext(), AttrIds.trainerActionSecondary));
				
				MarkedUpText text = new MarkedUpText(currentItem.getLearningText());
				
				// A single-bubble text, or an item not marked for repeat, is shown in full with
				// nothing to answer.
				if(text.isSingleBubble() || !repeat)
				{
					StyledTextView learnedField = (StyledTextView) itemView.findViewById(ViewIds.textdictate_trainer_item_learn_text);
					learnedField.setRawText(currentItem.getLearningText());
					learnedField.setVisibility(View.VISIBLE);
					complete = true;
				}
				else
				{
					BaseTextLayout textField;
					if (mode == Interaction.CHOOSE)
						textField = (BaseTextLayout) itemView.findViewById(ViewIds.textdictate_trainer_item_learn_choice);

					else
						textField = (BaseTextLayout) itemView.findViewById(ViewIds.textdictate_trainer_item_learn_fillin);

					// The input layout is connected to the shared keyboard container, the language
					// codes and the helper flags before the phrase is set and it is shown.
					textField.attachMainLayout(getKeyboardContainer(), getSourceLanguageAlpha3(), getTargetLanguageAlpha2(), trainerData.isPuzzleHelper(), activity.isReviewManager());
					
					textField.setPhrase(text, getTargetLanguageAlpha2(), isPracticeMode());
					textField.setDelegate(this);
					textField.setVisibility(View.VISIBLE);
					textField.refresh();
				}

				StyledTextView refField = (StyledTextView) itemView.findViewById(ViewIds.textdictate_trainer_item_ref);
				refField.setRawText(currentItem.getReferenceText());

				// Without partial mode the reference text is visible whenever it is non-empty. In
				// partial mode it is filled into a hidden box that a toggle button, starting with
				// tag false, reveals.
				if (!partial)
				{
					if (currentItem.getReferenceText() != null && !currentItem.getReferenceText().isEmpty())
					{
						refField.setVisibility(View.VISIBLE);
					}
				}
				else
				{
					ImageView translation = (ImageView) itemView.findViewById(ViewIds.textdictate_trainer_item_translation);
					translation.setVisibility(View.VISIBLE);
					translation.setTag(false);
					translation.setOnClickListener(this);
					translation.setColorFilter(ContextCompat.getColor(getContext(), AttrIds.trainerActionSecondary));

					StyledTextView translationBox = (StyledTextView) itemView.findViewById(ViewIds.textdictate_trainer_item_translation_text);
					translationBox.setRawText(currentItem.getReferenceText());
				}
			}

			if (currentItem.getInfoText().length() > 0)
			{
				infoButton = (ImageView) itemView.findViewById(ViewIds.textdictate_trainer_item_info);
				infoButton.setTag(currentItem.getInfoText());
				infoButton.setOnClickListener(this);
				// The info button stays hidden until the item is finished, when it is shown and
				// clicked.
				infoButton.setVisibility(View.INVISIBLE);
				infoButton.setColorFilter(ContextCompat.getColor(getContext(), AttrIds.trainerActionSecondary)

				);
			}
			else
			{
				infoButton = null;
			}

			// Finished items continue here at once. Interactive items continue from
			// onProgressChanged.
			if (complete)
			{
				if (infoButton != null)
				{
					infoPopup.setDismissListener(this);
					infoButton.setVisibility(View.VISIBLE);
					// The click opens the info popup through onClick. Dismissing the popup calls
					// onDismiss, which shows the next item.
					infoButton.performClick();
				}
				else
				{
					scheduleNextItem();
				}
			}

			// Hides the fill-in layout of the previous row. Every row comes from the same layout
			// and so holds that view, even rows that showed plain text or a choice layout.
			if (container.getChildCount() > 1) {
				itemView = container.getChildAt(container.getChildCount() - 2);
				FillinTextLayout lastFillinTextLayout  = (FillinTextLayout) itemView.findViewById(ViewIds.textdictate_trainer_item_learn_fillin);
				lastFillinTextLayout.hide();
			}

		}
		else
		{
			// Leaves bottom space under the last row: 150 dp on tablets and 100 dp otherwise,
			// converted to pixels.
			int padding = DensityUtils.dpToPx((ScreenUtils.isTablet(activity) ?  150.0f : 100.0f), activity);
			container.setPadding(0, 0, 0, padding);
			clearAndAdvance();

			if (hasMistakes)
				sendErrorReport();
		}

		// The short delay gives the new row time to lay out before scrolling. This runs in both
		// branches.
		postDelayed(() -> scrollView.fullScroll(View.FOCUS_DOWN), 20);
	}

	private void scheduleNextItem()
	{
		// Waits one second before showing the next item.
		postDelayed(() -> showNextItem(), 1000);
	}

	public static TextDictateTrainer create(CydelixTrainerActivity activity, TutorialPage tutorialPage, String hex1, String hex2, boolean practiceMode)
	{
		return new TextDictateTrainer(activity, tutorialPage, hex1, hex2, practiceMode);
	}

	/**
	 * A rejected answer goes to showResult with the error flag set.
	 */
	@Override
	public void onAnswerRejected(String word, String solution)
	{
		boolean isError = true;
		showResult(currentItem, word, solution, isError);
	}

	/**
	 * A rejection that comes with a hint is submitted with its hint and the error flag cleared.
	 */
	@Override
	public void onAnswerRejectedWithHint(String word, String solution, String hint)
	{
		boolean isError = false;
		submitAnswerDetailed(currentItem, word, solution, isError, hint);
	}

	@Override
	public void onAnswerAccepted(String answer, String solution)
	{
		// An accepted answer is only logged, and scoring happens in onProgressChanged.
		logAttempt(currentItem, answer, solution);
	}

	@Override
	public void onAnswerAcceptedWithHint(String answer, String solution, String hint)
	{
		// An accepted answer with a hint plays the typo sound before the detailed submission.
		getSoundPool().load(activity, FeedbackResources.cydelix_typo, 1);
		
		boolean isError = false;
		submitAnswerDetailed(currentItem, answer, solution, isError, hint);
	}

	/**
	 * Called when the current item's input ends. It records the score, flags items with mistakes
	 * for repeat in the session, and moves on through the info popup or a one-second delay.
	 */
	@Override
	public void onProgressChanged(int mistakes, boolean showAnimation)
	{
		getTrainerScores().recordAnswer(currentItem.getUuid(), mistakes);
		if (mistakes > 0)
		{
			hasMistakes = true;
			session.setItemRepeat(currentItem.getUuid());
		}
		activity.incrementProgress();

		// The feedback sound is used only when the layout shows no animation of its own.
		if (!showAnimation)
			getSoundPool().load(activity, mistakes == 0 ? FeedbackResources.cydelix_correct : FeedbackResources.cydelix_wrong, 0);

		if (infoButton != null)
		{
			infoPopup.setDismissListener(this);
			infoButton.setVisibility(View.VISIBLE);
			infoButton.performClick();
		}
		else
		{
			scheduleNextItem();
		}
	}

	@Override
	public void onCompleted()
	{
		showHint(currentItem);
	}

	@Override
	public void onDismiss()
	{
		// Closing the info popup is what moves the trainer on after an item with info text.
		showNextItem();
	}

	@Override
	public void onClick(View view)
	{
		int id = view.getId();

		if (id == ViewIds.textdictate_trainer_item_play)
		{
			// The play button's tag is its item index, so any earlier row can replay its own
			// sound.
			playingIndex = (int) view.getTag();

			String soundId = soundIds.get(playingIndex);
			if (!StringUtils.isNullOrEmpty(soundId))
				getAudioPlayer().play(new SoundDescriptor(soundId));
		}
		else if (id == ViewIds.textdictate_trainer_item_translation)
		{
			// flipped is the new state: true means the translation is now shown in place of the
			// learning views.
			boolean flipped = !(boolean) view.getTag();

			view.setTag(flipped);

			View itemView = (View) view.getParent();

			View translationText = itemView.findViewById(ViewIds.textdictate_trainer_item_translation_text);

			// The variant that was visible is kept in the translation text tag and is the only one
			// shown again.
			if (flipped)
			{
				for (int learnId : new int[] { ViewIds.textdictate_trainer_item_learn_text, ViewIds.textdictate_trainer_item_learn_fillin, ViewIds.textdictate_trainer_item_learn_choice })
				{
					View learnView = itemView.findViewById(learnId);
					if (learnView.getVisibility() == View.VISIBLE)
						translationText.setTag(learnView);
					learnView.setVisibility(View.GONE);
				}
			}
			else if (translationText.getTag() != null)
			{
				((View) translationText.getTag()).setVisibility(View.VISIBLE);
			}
			// The translation text is shown only while flipped.
			translationText.setVisibility(flipped ? View.VISIBLE : View.GONE);
		}
		else if (id == ViewIds.textdictate_trainer_item_info)
		{
			// The info button's tag holds the item's info text.
			infoPopup.showText((String) view.getTag());
		}
	}

	@Override
	protected void onSizeReady()
	{
	}

	@Override
	protected void onReset()
	{

	}

	@Override
	protected String getTrainerShown()
	{
		return "TextDictate";
	}

	/**
	 * Builds the trainer from JSON through a TrainerModel, passing the two colors on as the hex
	 * arguments.
	 */
	public static TextDictateTrainer createFromJson(CydelixTrainerActivity activity, JSONObject json, String headerColor, String backgroundColor, boolean practiceMode) {
		return new TextDictateTrainer(activity, new TrainerModel(json), headerColor, backgroundColor, practiceMode);
	}

	@Override
	protected JSONObject getPurgeErrorJson()
	{
		// Returns null while no session exists, and otherwise the session's JSON.
		return session == null ? null : session.getJsonObject();
	}
}
