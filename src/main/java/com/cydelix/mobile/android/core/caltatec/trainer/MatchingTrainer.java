/*
 * Runs a drag-and-drop matching exercise: it builds a table of item cards and a second table of
 * option cards carrying the same answer texts in shuffled order, then reveals the cards one at a
 * time. Each reveal rebinds every option's touch listener to the newly shown card's drop zone, so
 * only that card accepts drops. A drop whose option text equals the card's answer text scores the
 * item, plays its sound and reveals the next card. A wrong drop counts a mistake and flashes the
 * option. When the cards run out, the trainer advances and sends an error report if any mistake
 * occurred.
 */
package com.cydelix.mobile.android.core.caltatec.trainer;

import androidx.core.content.ContextCompat;

import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.device.StringUtils;
import app.shared.mobile.base.core.lesson.R;
import app.lesson.support.LessonTextParser;
import app.lesson.support.DragDropTouchListener;
import app.lesson.support.TrainerModel;
import app.lesson.text.MarkedUpText;

import com.cydelix.mobile.android.commons.media.entities.SoundDescriptor;
import com.cydelix.mobile.android.core.data.entities.caltatec.Interaction;
import com.cydelix.mobile.android.core.data.entities.caltatec.TrainerType;
import com.cydelix.mobile.android.core.data.entities.caltatec.TranslationVisibility;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TrainerItem;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPage;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPageGroup;
import com.cydelix.mobile.android.core.caltatec.views.InfoTextPopup;
import com.cydelix.mobile.android.core.caltatec.views.StyledTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MatchingTrainer extends BaseTrainer implements DragDropTouchListener.DropListener, DragDropTouchListener.DragListener, View.OnClickListener {
	/**
	 * Wrong drops per item UUID; the count stored before the correct drop is what gets passed to
	 * the score.
	 */
	private Map<String, Integer> mistakeCounts = new HashMap<>();
	/**
	 * Walks the table cards in build order; each successful match pulls the next card from it.
	 */
	private Iterator<View> pendingItems;
	/**
	 * One option card per trainer item, in layout order; their texts are assigned through the
	 * shuffled index array.
	 */
	private List<View> optionViews = new ArrayList<>();
	private InfoTextPopup infoPopup;
	/**
	 * Recreated in buildMatchingLayout with every item added, and its JSON is what
	 * getPurgeErrorJson returns.
	 */
	private TrainerModel trainerModel;

	/**
	 * Set by the first wrong drop and never cleared, so a single mistake anywhere triggers the
	 * error report at the end.
	 */
	private boolean hadMistake = false;

	/**
	 * Creates a new DragDropTouchListener for each option, bound to the current card's drop zone,
	 * so options can no longer be dropped on earlier cards; with no card left it finishes instead.
	 */
	private void showNextRow() {
		if (pendingItems.hasNext()) {
			View currentCard = pendingItems.next();
			currentCard.setVisibility(VISIBLE);
			for (View button : optionViews) {
				DragDropTouchListener listener = new DragDropTouchListener(activity, (View) currentCard.findViewById(R.id.matching_trainer_drop_zone));
				button.setOnTouchListener(listener);
				listener.addDropListener(this);
				listener.addDragListener(this);
			}
			currentCard.findViewById(R.id.matching_trainer_top_curtain).setVisibility(INVISIBLE);
		} else {
			// Reached right after the last correct match, or straight away from
			// buildMatchingLayout when there are no items.
			clearAndAdvance();

			if (trainerModel != null && hadMistake){
				sendErrorReport();
			}
		}
	}

	/**
	 * Flattens the items of all page groups into one list, keeping the group order, before
	 * building.
	 */
	public static MatchingTrainer create(final CydelixTrainerActivity activity, final TutorialPage page, boolean conjugationType, String sectionUUID, String lessonUUID, boolean repetition) {
		final List<TrainerItem> trainerItems = new ArrayList<>();
		for (TutorialPageGroup tutorialGroup : page.getTutorialPageGroups()) {
			trainerItems.addAll(tutorialGroup.getItems());
		}

		return new MatchingTrainer(activity, page, page.getTitle(), trainerItems, conjugationType, sectionUUID, lessonUUID, repetition);
	}

	/**
	 * Returns null when no model exists; otherwise the JSON of the model that buildMatchingLayout
	 * filled.
	 */
	@Override
	protected JSONObject getPurgeErrorJson() {
		return trainerModel == null ? null : trainerModel.getJsonObject();
	}

	@Override
	protected String getTrainerShown() {
		return "Matching";
	}

	@Override
	protected void onSizeReady() {
	}

	@Override
	protected void onReset() {
	}

	/**
	 * Creates a matching trainer from its JSON model.
	 *
	 * @param activity The current lesson activity
	 * @param trainerJson The JSON of the trainer model
	 * @return The newly created trainer
	 */
	public static MatchingTrainer createFromJson(final CydelixTrainerActivity activity, final JSONObject trainerJson, String sectionUUID, String lessonUUID, boolean repetition) {
		// Items are read by index from the model, so their order matches the order stored in the
		// JSON.
		final TrainerModel model = new TrainerModel(trainerJson);
		final List<TrainerItem> trainerItems = new ArrayList<>();
		for (int ii = 0; ii < model.getItemsSize(); ++ii) {
			trainerItems.add(model.getTrainerItem(ii));
		}
		return new MatchingTrainer(activity, model, model.getTrainerTitle(), trainerItems, sectionUUID, lessonUUID, repetition);
	}
	
	private MatchingTrainer(final CydelixTrainerActivity activity, final TutorialPage page, String trainerTitle, final List<TrainerItem> trainerItems, boolean conjugationType, String sectionUUID, String lessonUUID, boolean repetition) {
		super(activity, page, sectionUUID, lessonUUID, repetition);
		buildMatchingLayout(trainerTitle, trainerItems, conjugationType);
	}
	/**
	 * Takes the conjugation flag from the model itself rather than from a parameter.
	 */
	private MatchingTrainer(final CydelixTrainerActivity activity, final TrainerModel model, String trainerTitle, final List<TrainerItem> trainerItems, String sectionUUID, String lessonUUID, boolean repetition){
		super(activity, model, sectionUUID, lessonUUID, repetition);
		buildMatchingLayout(trainerTitle, trainerItems, model.isMatchingConjugationType());
	}
	
	/**
	 * Must run after the superclass constructor, because it relies on activity, getTitle and
	 * getDescription being set.
	 */
	private void buildMatchingLayout(String trainerTitle, final List<TrainerItem> trainerItems, boolean conjugationType) {
		final View view = inflate(activity, R.layout.matching_trainer, null);
		addView(view);
		
		// Uses the localized instruction string when the title is null or empty.
		String title = StringUtils.isNullOrEmpty(trainerTitle) ? getResources().getString(R.string.caltaTec_matchingTrainer_labels_instruction) : trainerTitle;
		setTitle(title);
		LinearLayout table = (LinearLayout) view.findViewById(R.id.matching_trainer_table);
		
		List<View> tableCards = new ArrayList<>();
		List<String> answers = new ArrayList<>();
		
		// Starts a fresh matching model, whichever constructor was used, so the items below are
		// its only content.
		trainerModel = new TrainerModel(TrainerType.MATCHING, getTitle(), getDescription(), Interaction.NONE, TranslationVisibility.UNSPECIFIED, false, false);
		trainerModel.setMatchingIsConjugationType(conjugationType);
		
		
		// Gives the number of cards per row, so the items always span two rows; with 5 items
		// rowIndex is 3, rows start at indices 0 and 3, and the rows hold 3 and 2 cards. With no
		// items the loops never run, so the modulo by zero is never reached.
		int rowIndex = (int) Math.ceil(trainerItems.size() / 2.);
		LinearLayout currentRow = null;
		for (int ii = 0; ii < trainerItems.size(); ++ii) {
			TrainerItem item = trainerItems.get(ii);
			final Map<String, String> fields = buildItemFields(item.getReferenceText(), item.getLearningText(), conjugationType ? TrainerType.CONJUGATION : TrainerType.MATCHING);
			
			if (ii % rowIndex == 0) {
				currentRow = new LinearLayout(activity);
				currentRow.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
				currentRow.setOrientation(LinearLayout.HORIZONTAL);
				currentRow.setGravity(Gravity.CENTER);
				table.addView(currentRow);
			}
			
			// Inflating into currentRow appends the card as the row's last child, which the next
			// line reads back.
			inflate(activity, R.layout.matching_trainer_table_item, currentRow);
			View card = currentRow.getChildAt(currentRow.getChildCount() - 1);
			tableCards.add(card);
			
			((StyledTextView) card.findViewById(R.id.matching_trainer_top_item_text)).setRawText(fields.get("question"));
			((StyledTextView) card.findViewById(R.id.matching_trainer_bottom_item_text)).setRawText(fields.get("answer"));
			
			// Kept in item order; the shuffle below only permutes the indices used to read this
			// list.
			answers.add(fields.get("answer"));
			
			// The drop zone carries its item so onDrop can recover the UUID, sound and info text.
			card.findViewById(R.id.matching_trainer_drop_zone).setTag(item);
			
			// mutate gives each card its own drawable state, so the colour filters set in onDrop
			// and onEnter tint only this card's zigzag.
			BitmapDrawable drawable = (BitmapDrawable) ContextCompat.getDrawable(getContext(), R.drawable.zigzag_top_repeat).mutate();
			drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
			
			card.findViewById(R.id.matching_trainer_bottom_zigzag).setBackground(drawable);
			// An empty translation leaves the button untouched, so no tag or click handler is set
			// for it.
			if (fields.get("translation").length() > 0) {
				//translation button initially hidden
				ImageView translationButton = (ImageView) card.findViewById(R.id.matching_trainer_translation_button);
				translationButton.setVisibility(View.INVISIBLE);
				translationButton.setTag(fields.get("translation"));
				translationButton.setOnClickListener(this);
				translationButton.setColorFilter(ContextCompat.getColor(getContext(), R.color.trainerActionSecondary));
			}
			
			// The info button is shown only when the item has info text; onDrop clicks it
			// automatically after a correct match.
			if (item.getInfoText().length() > 0) {
				ImageView infoButton = (ImageView) card.findViewById(R.id.matching_trainer_bottom_item_info_button);
				infoButton.setVisibility(View.VISIBLE);
				infoButton.setTag(item.getInfoText());
				infoButton.setOnClickListener(this);
				infoButton.setColorFilter(ContextCompat.getColor(getContext(), R.color.trainerActionSecondary));
			}
			if (trainerModel != null) {
				trainerModel.addItem(item, true);
			}
		}
		// Second pass: builds the option cards with the same row split as the table above.
		LinearLayout answerTable = (LinearLayout) view.findViewById(R.id.matching_trainer_options);
		
		currentRow = null;
		for (int ii = 0; ii < trainerItems.size(); ++ii) {
			if (ii % rowIndex == 0) {
				currentRow = new LinearLayout(activity);
				currentRow.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
				currentRow.setOrientation(LinearLayout.HORIZONTAL);
				currentRow.setGravity(Gravity.CENTER);
				answerTable.addView(currentRow);
			}
			
			inflate(activity, R.layout.matching_trainer_options_item, currentRow);
			View card = currentRow.getChildAt(currentRow.getChildCount() - 1);
			optionViews.add(card);
			
			BitmapDrawable drawable = (BitmapDrawable) ContextCompat.getDrawable(getContext(), R.drawable.zigzag_top_repeat).mutate();
			drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
			drawable.setColorFilter(ContextCompat.getColor(getContext(), R.color.trainerCardBackground), PorterDuff.Mode.MULTIPLY);
			
			card.findViewById(R.id.matching_trainer_option_zigzag).setBackground(drawable);
		}
		
		// Shuffles the indices by swapping each position with a random one; with 4 options, a
		// random value of 7305 picks index 7305 % 4 = 1.
		int[] swapper = new int[optionViews.size()];
		for (int ii = 0; ii < swapper.length; ++ii)
			swapper[ii] = ii;
		
		for (int ii = 0; ii < swapper.length; ++ii) {
			int rand = (int) (Math.random() * 10000) % swapper.length;
			int temp = swapper[ii];
			swapper[ii] = swapper[rand];
			swapper[rand] = temp;
		}
		// Each answer text lands on exactly one option card, because swapper is a permutation of
		// 0..n-1.
		for (int ii = 0; ii < optionViews.size(); ++ii) {
			((StyledTextView) optionViews.get(ii).findViewById(R.id.matching_trainer_option_text)).setRawText(answers.get(swapper[ii]));
		}
		// The popup is looked up in the activity's view tree, outside this trainer's own layout.
		infoPopup = (InfoTextPopup) activity.findViewById(R.id.trainer_overlay);
		// Reveals the first card and binds the options to it.
		pendingItems = tableCards.iterator();
		showNextRow();
	}
	
	/**
	 * Tints the dragged option's background while it is held.
	 */
	@Override
	public void onDragStart(View v) {
		v.getBackground().setColorFilter(ContextCompat.getColor(getContext(), R.color.trainerPrimary), PorterDuff.Mode.MULTIPLY);
	}
	
	/**
	 * Matching compares the dragged option's displayed text with the card's answer text, so two
	 * items with the same answer accept either option.
	 */
	@Override
	public void onDrop(View v, View dropZone) {
		TrainerItem item = (TrainerItem) dropZone.getTag();
		String questionText = ((TextView) v.findViewById(R.id.matching_trainer_option_text)).getText().toString();
		String answerText = ((TextView) dropZone.findViewById(R.id.matching_trainer_bottom_item_text)).getText().toString();
		
		int mistakes = 0;
		if (mistakeCounts.containsKey(item.getUuid())) {
			mistakes = mistakeCounts.get(item.getUuid());
		}
		// Correct branch: scores the item, hides the option and flashes the card for 2000 ms
		// before the colours return to the card background.
		if (questionText.compareTo(answerText) == 0) {
			getTrainerScores().recordAnswer(item.getUuid(), mistakes);
			activity.incrementProgress();
			v.setVisibility(View.INVISIBLE);
			dropZone.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.feedbackBackgroundCorrect));
			((View)dropZone.getParent()).findViewById(R.id.matching_trainer_bottom_zigzag).getBackground().setColorFilter(ContextCompat.getColor(getContext(), R.color.feedbackBackgroundCorrect), PorterDuff.Mode.MULTIPLY);
			postDelayed(() -> {
				dropZone.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.trainerCardBackground));
				((View)dropZone.getParent()).findViewById(R.id.matching_trainer_bottom_zigzag).getBackground().setColorFilter(ContextCompat.getColor(getContext(), R.color.trainerCardBackground), PorterDuff.Mode.MULTIPLY);
			}, 2000L);
			
			// Shows the card's bottom item view inside the drop zone.
			dropZone.findViewById(R.id.matching_trainer_bottom_item).setVisibility(View.VISIBLE);
			
			// Loads the correct-answer sound into the pool, then posts playback of the item's own
			// sound through the audio player.
			getSoundPool().load(activity, R.raw.cydelix_correct, 1);
			final String soundId = item.getSoundId();
			post(() -> getAudioPlayer().play(new SoundDescriptor(soundId)));
			// Opens the info popup for items that have info text by simulating a click on the info
			// button.
			View infoButton = dropZone.findViewById(R.id.matching_trainer_bottom_item_info_button);
			if (infoButton.getVisibility() == View.VISIBLE) {
				infoButton.performClick();
			}
			// Shows the translation button that was hidden at build time for items with a
			// translation.
			View translationButton = ((View)dropZone.getParent()).findViewById(R.id.matching_trainer_translation_button);
			if (translationButton.getVisibility() == View.INVISIBLE){
				translationButton.setVisibility(View.VISIBLE);
			}
			// The result is reported before showNextRow, which may end the trainer.
			showResult(item, questionText, answerText, true);
			showNextRow();
		} else {
			// Wrong branch: the option stays visible so it can be dragged again, and the drop-zone
			// highlight is reset the same way as in onLeave.
			mistakeCounts.put(item.getUuid(), mistakes + 1);
			hadMistake = true;

			dropZone.setBackgroundColor(-1);
			((View)dropZone.getParent()).findViewById(R.id.matching_trainer_bottom_zigzag).getBackground().setColorFilter(null);
			//handle incorrect
			v.findViewById(R.id.matching_trainer_option).setBackgroundColor(ContextCompat.getColor(getContext(), R.color.feedbackBackgroundWrong));
			v.findViewById(R.id.matching_trainer_option_zigzag).getBackground().setColorFilter(ContextCompat.getColor(getContext(), R.color.feedbackBackgroundWrong), PorterDuff.Mode.MULTIPLY);
			
			getSoundPool().load(activity, R.raw.cydelix_wrong, 1);
			
			// Restores the option's colours 2000 ms after the wrong-answer flash.
			postDelayed(() -> {
				v.findViewById(R.id.matching_trainer_option).setBackgroundColor(ContextCompat.getColor(getContext(), R.color.trainerCardBackground));
				v.findViewById(R.id.matching_trainer_option_zigzag).getBackground().setColorFilter(ContextCompat.getColor(getContext(), R.color.trainerCardBackground), PorterDuff.Mode.MULTIPLY);
			}, 2000L);
			showResult(item, questionText, answerText, false);
		}
	}
	
	/**
	 * Highlights the drop zone and its zigzag while an option hovers over it.
	 */
	@Override
	public void onEnter(View v, View dropZone) {
		dropZone.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.trainerActionPrimary));
		((View)dropZone.getParent()).findViewById(R.id.matching_trainer_bottom_zigzag).getBackground().setColorFilter(ContextCompat.getColor(getContext(), R.color.trainerActionPrimary), PorterDuff.Mode.MULTIPLY);
	}
	
	/**
	 * -1 is the colour int for opaque white; clearing the filter removes the hover tint from the
	 * zigzag.
	 */
	@Override
	public void onLeave(View v, View dropZone) {
		dropZone.setBackgroundColor(-1);
		((View)dropZone.getParent()).findViewById(R.id.matching_trainer_bottom_zigzag).getBackground().setColorFilter(null);
	}
	
	@Override
	public void onDragEnd() {
	}
	
	/**
	 * Serves both the info and translation buttons; the tag holds the text to show, and the flag
	 * marks translation clicks.
	 */
	@Override
	public void onClick(View v) {
		infoPopup.showTextWithIcon((String) v.getTag(), v.getId() == R.id.matching_trainer_translation_button);
	}

	/**
	 * Splits an item into question, answer and translation texts; every branch puts all three
	 * keys, which buildMatchingLayout reads without null checks.
	 */
	public static Map<String, String> buildItemFields(String reference, String action, TrainerType type) {
		Map<String, String> ret = new HashMap<>();
		// Conjugation: the learning text holds prompt and answer parts, and the answer is reduced
		// to its display text.
		if (type == TrainerType.CONJUGATION) {
			ret.put("translation", reference);
			List<String> parts = LessonTextParser.splitPromptAnswer(action);
			ret.put("question", parts.get(0));
			MarkedUpText answerText = new MarkedUpText(parts.get(1));
			ret.put("answer", answerText.getDisplayText());
		} else {
			// Exactly one underscore splits the text into question and answer, e.g. "ich_bin"
			// gives "ich" and "bin"; any other count falls through to the markup parse.
			String[] items = action.split("_");//subject_verb separation
			if (items.length == 2) {
				ret.put("translation", reference);
				ret.put("question", items[0]);
				ret.put("answer", items[1]);
			} else {
				// With several plain segments, the first alternative of each of the first two
				// segments becomes the question and the answer.
				MarkedUpText text = new MarkedUpText(action);
				if (text.getPlainSegments().size() > 1) {
					//subject verb separation by segments
					ret.put("translation", reference);
					ret.put("question", text.getPlainSegments().get(0).getAlternatives().get(0).getText());
					ret.put("answer", text.getPlainSegments().get(1).getAlternatives().get(0).getText());
				} else {
					//single segment, use the reference text as the answer
					ret.put("translation", "");
					// With one segment, the reference text becomes the answer and the translation
					// is empty, so no translation button is set up.
					ret.put("question", new MarkedUpText(action).getDisplayText());
					ret.put("answer", reference);
				}
			}
		}
		return ret;
	}
}
