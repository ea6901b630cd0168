/*
 * Builds a sorting exercise from the first item group of a tutorial page. Each item gets a hidden
 * row in a sorted table, kept in page order, and a card in a second table whose order is shuffled.
 * A card tap compares the card's index tag with currentIndex. A match scores the item, reveals its
 * row and moves on, and a miss adds a mistake to the expected item and shakes the card. Once the
 * last item is placed the trainer calls clearAndAdvance. A revealed row's translate button swaps
 * its learning and reference text and tints that row and the top edge of the row after it.
 */
package com.cydelix.mobile.android.core.caltatec.trainer;

import androidx.core.content.ContextCompat;

import android.content.res.Resources;
import android.graphics.PorterDuff.Mode;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.device.StringUtils;
import app.resources.AttrIds;
import app.resources.DrawableIds;
import app.resources.FeedbackResources;
import app.resources.LayoutIds;
import app.res.StringIds;
import app.resources.ViewIds;

import com.cydelix.mobile.android.commons.media.entities.SoundDescriptor;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TrainerItem;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPage;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPageGroup;
import com.cydelix.mobile.android.core.caltatec.views.StyledTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class SortListTrainer2 extends BaseTrainer implements View.OnClickListener {

	/**
	 * One map per item in page order, with keys itemId, soundId, mistakes and item. A list
	 * position equals the index tag set on both the item's row and its card.
	 */
	private List<Map<String,Object>> items = new ArrayList<>();
	/**
	 * Child i is the row for items.get(i), followed by one placeholder row, so for n items there
	 * are n + 1 children and index + 1 is valid for every real item.
	 */
	private ViewGroup sortTable;
	
	/**
	 * Index of the next item that must be tapped, which also equals the number of items already
	 * placed; it starts at 0 and only grows on a correct tap.
	 */
	private int currentIndex = 0;
	
	/**
	 * Creates one sorted row and one shuffled card per item, filling items in the same loop so
	 * that indices line up, then appends the placeholder row.
	 */
	private SortListTrainer2(CydelixTrainerActivity activity, TutorialPage tutorialPage, String hex1, String hex2, boolean practiceMode) {
		super(activity, tutorialPage, hex1, hex2, practiceMode);

		Resources resources = getResources();
		
		View trainerView = RelativeLayout.inflate(activity, LayoutIds.sortlist_trainer_phone, null);
		this.addView(trainerView);
		
		String title = tutorialPage.getTitle();
		// An empty or missing page title falls back to the localized sort-list instruction.
		if(StringUtils.isNullOrEmpty(title)) {
			title = resources.getString(StringIds.caltaTec_sortListTrainer_labels_instruction);
		}
		setTitle(title);
		
		sortTable = trainerView.findViewById(ViewIds.sortlist_trainer_phone_table_one);
		ViewGroup mixedTable = trainerView.findViewById(ViewIds.sortlist_trainer_phone_table_two);
		
		List<View> trainerItemViews = new ArrayList<>();
		int index = 0;
		
		
		// Only the first group of the page is used. An empty group yields just the placeholder row
		// and no cards.
		for(TrainerItem trainerItem : ((TutorialPageGroup) tutorialPage.getTutorialPageGroups().get(0)).getItems()) {
			View itemView = RelativeLayout.inflate(activity, LayoutIds.sortlist_trainer_phone_item, null);
			sortTable.addView(itemView);
			
			// mutate() gives this row its own drawable state, so the color filters that markItem
			// and the translate toggle later apply to it do not tint other rows that load the same
			// resource.
			BitmapDrawable bd = (BitmapDrawable) ContextCompat.getDrawable(getContext(), DrawableIds.zigzag_top_repeat).mutate();
			bd.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
			itemView.findViewById(ViewIds.sortlist_trainer_phone_item_zigzag_top)
				.setBackground(bd);
			
			// Only the first row fills the area behind its top zigzag here. For later rows that
			// area belongs to the preceding row and is recolored by markItem and the translate
			// toggle through index + 1.
			if(index == 0) {
				itemView.findViewById(ViewIds.sortlist_trainer_phone_item_zigzag_top_bg)
					.setBackgroundColor(ContextCompat.getColor(getContext(), AttrIds.trainerCardBackground));
			}
			
			
			// The row content stays hidden until its item is solved. Its tag holds the item index,
			// which the translate handler reads back from the button's parent view.
			View item = itemView.findViewById(ViewIds.sortlist_trainer_phone_item_content);
			item.setVisibility(View.GONE);
			item.setTag(index);
			StyledTextView learnTextView = itemView.findViewById(ViewIds.sortlist_trainer_phone_item_learnText);
			learnTextView.setRawText(trainerItem.getLearningText());
			// INVISIBLE rather than GONE, so the learning text keeps its space while hidden; a
			// correct tap sets it VISIBLE.
			learnTextView.setVisibility(View.INVISIBLE);
			StyledTextView referenceTextView = itemView.findViewById(ViewIds.sortlist_trainer_phone_item_refText);
			referenceTextView.setRawText(trainerItem.getReferenceText());
			ImageView translateButton = itemView.findViewById(ViewIds.sortlist_trainer_phone_item_translation_button);
			translateButton.setOnClickListener(this);
			// The tag holds the flip state: false means the learning text is shown, true means the
			// reference text is shown.
			translateButton.setTag(false);
			translateButton.setColorFilter(ContextCompat.getColor(getContext(), AttrIds.trainerActionSecondary));
	
			// The card is inflated from the same item layout but goes into the mixed table. It
			// stays in trainerItemViews until the shuffle.
			View mixedItem = RelativeLayout.inflate(activity, LayoutIds.sortlist_trainer_phone_item, null);
			trainerItemViews.add(mixedItem);

			BitmapDrawable topZigzagDrawable = (BitmapDrawable) ContextCompat.getDrawable(getContext(), DrawableIds.zigzag_top_repeat).mutate();
			topZigzagDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
			// The MULTIPLY tint with the card background color makes both zigzag edges match the
			// card body set below.
			topZigzagDrawable.setColorFilter(ContextCompat.getColor(getContext(), AttrIds.trainerCardBackground), Mode.MULTIPLY);
			mixedItem.findViewById(ViewIds.sortlist_trainer_phone_item_zigzag_top).setBackground(topZigzagDrawable);
			
			BitmapDrawable bottomZigzagDrawable= (BitmapDrawable) ContextCompat.getDrawable(getContext(), DrawableIds.zigzag_bottom_repeat).mutate();
			bottomZigzagDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
			bottomZigzagDrawable.setColorFilter(ContextCompat.getColor(getContext(), AttrIds.trainerCardBackground), Mode.MULTIPLY);
			mixedItem.findViewById(ViewIds.sortlist_trainer_phone_item_zigzag_bottom).setBackground(bottomZigzagDrawable);
			
			mixedItem.findViewById(ViewIds.sortlist_trainer_phone_item_content).setBackgroundColor(ContextCompat.getColor(getContext(), AttrIds.trainerCardBackground));
			StyledTextView mixedItemTextView = mixedItem.findViewById(ViewIds.sortlist_trainer_phone_item_learnText); 
			mixedItemTextView.setRawText(trainerItem.getLearningText());
			// The whole card is clickable. onClick tells a card apart from a translate button by
			// view id.
			mixedItem.setOnClickListener(this);
			
			Map<String,Object> map = new HashMap<>();
			map.put("itemId", trainerItem.getUuid());
			map.put("soundId", trainerItem.getSoundId());
			// Counts wrong taps made while this item was the expected one. The count is passed to
			// recordAnswer once the item is solved.
			map.put("mistakes", 0);
			map.put("item", trainerItem);
			
			this.items.add(map);
			
			// The tag carries the item's page index across the shuffle. For example, the card for
			// the third item keeps tag 2 wherever it lands.
			mixedItem.setTag(index);
			
			index++;
		}
		
		// trailing placeholder, so every sorted row has a following row
		View wildcardItem = RelativeLayout.inflate(activity, LayoutIds.sortlist_trainer_phone_item, null);
		sortTable.addView(wildcardItem);
		View item = wildcardItem.findViewById(ViewIds.sortlist_trainer_phone_item_content);
		// The placeholder's content stays hidden. Only its top-zigzag background is ever
		// recolored, as row index + 1 of the last real item.
		item.setVisibility(View.GONE);
		
		// The shuffle is seeded with the current time, so card order differs between runs. For
		// three items the cards might appear as 2, 0, 1, while the sorted table stays 0, 1, 2.
		Collections.shuffle(trainerItemViews, new Random(System.currentTimeMillis()));
		
		for(View view : trainerItemViews) {
			mixedTable.addView(view);
		}
		
	}

	/**
	 * Flashes a card in the given color and restores the card background color 2000 ms later
	 * through a runnable posted on this view. Because each card has its own mutated drawables,
	 * only this card changes.
	 */
	private void highlightCard(View view, final int color) {
		view.findViewById(ViewIds.sortlist_trainer_phone_item_zigzag_top).getBackground().setColorFilter(color, Mode.MULTIPLY);
		view.findViewById(ViewIds.sortlist_trainer_phone_item_zigzag_bottom).getBackground().setColorFilter(color, Mode.MULTIPLY);
		view.findViewById(ViewIds.sortlist_trainer_phone_item_content).setBackgroundColor(color);
		Runnable delayedUpdate = () -> {
			int c = ContextCompat.getColor(getContext(), AttrIds.trainerCardBackground);
			view.findViewById(ViewIds.sortlist_trainer_phone_item_zigzag_top).getBackground().setColorFilter(c, Mode.MULTIPLY);
			view.findViewById(ViewIds.sortlist_trainer_phone_item_zigzag_bottom).getBackground().setColorFilter(c, Mode.MULTIPLY);
			view.findViewById(ViewIds.sortlist_trainer_phone_item_content).setBackgroundColor(c);
			invalidate();
			requestLayout();
		};
		long delayOffset = 2000;
		postDelayed(delayedUpdate, delayOffset);
		invalidate();
		requestLayout();
	}
	
	/**
	 * Factory used in place of the private constructor.
	 */
	public static SortListTrainer2 create(CydelixTrainerActivity activity, TutorialPage tutorialPage, String hex1, String hex2, boolean practiceMode) {
		return new SortListTrainer2(activity, tutorialPage, hex1, hex2, practiceMode);
	}

	@Override
	protected void onSizeReady() {
	}

	@Override
	protected void onReset() {

	}

	@Override
	public void onClick(View view) {
		// A tap on a card. Taps on translate buttons go to the branch below.
		if(view.getId() == ViewIds.sortlist_trainer_phone_item) {

			
			// The expected item is the one at currentIndex, whatever card was tapped.
			Map<String,Object> trainerItemMap = this.items.get(currentIndex);
			TrainerItem trainerItem = (TrainerItem) trainerItemMap.get("item");
			
			int itemIndex = (int) view.getTag();
			
			// With currentIndex 1, a card tagged 1 solves the item and a card tagged 2 is a miss.
			boolean solved = itemIndex == currentIndex;
			
			// Passes the text of the tapped card, the expected text and the outcome to showResult.
			showResult(trainerItem, ((TrainerItem) this.items.get(itemIndex).get("item")).getLearningText(), trainerItem.getLearningText(), solved);
			
			if(solved) {
				// Records the expected item's uuid with the number of wrong taps made before this
				// correct one.
				getTrainerScores().recordAnswer((String)trainerItemMap.get("itemId"), (int)trainerItemMap.get("mistakes"));
				activity.incrementProgress();
				getSoundPool().load(activity, FeedbackResources.cydelix_correct, 1);
				
				// GONE removes the placed card from the mixed table, so it can't be tapped again.
				view.setVisibility(View.GONE);
				
				// The row for the solved item has the same index in the sorted table, so it is
				// revealed in place.
				View detailViewOfCurrentIndex = sortTable.getChildAt(currentIndex);
				
				detailViewOfCurrentIndex.findViewById(ViewIds.sortlist_trainer_phone_item_learnText).setVisibility(View.VISIBLE);
				detailViewOfCurrentIndex.findViewById(ViewIds.sortlist_trainer_phone_item_translation_button).setVisibility(View.VISIBLE);
				detailViewOfCurrentIndex.findViewById(ViewIds.sortlist_trainer_phone_item_content).setVisibility(View.VISIBLE);
				
				// Flashes the revealed row and the top edge of the row below in the correct-answer
				// color.
				markItem(currentIndex, ContextCompat.getColor(getContext(), AttrIds.feedbackBackgroundCorrect));
								
				String soundId = (String) trainerItemMap.get("soundId");
				// The item's sound plays only if it has a sound id.
				if(!StringUtils.isNullOrEmpty(soundId)) {
					getAudioPlayer().play(new SoundDescriptor(soundId));
				} 
				
				
				
				currentIndex++;
				
				// With four items, the fourth correct tap raises currentIndex to 4, which equals
				// items.size(), so the trainer finishes and returns.
				if(currentIndex == items.size()) {
					clearAndAdvance();
					return;
				}
				
			} else {
				// The mistake is charged to the expected item, not to the tapped card's item.
				trainerItemMap.put("mistakes", ((int)trainerItemMap.get("mistakes")) + 1);
				highlightCard(view, ContextCompat.getColor(getContext(), AttrIds.feedbackBackgroundWrong));
				getSoundPool().load(activity, FeedbackResources.cydelix_wrong, 1);
				// The first argument scales with the card height; for example, a 96 px card gives
				// 4.
				Animation animation = new ShakeAnimation(view.getHeight() / 24, 6);
				animation.setDuration(500);
				// fillAfter keeps the animation's final transform on the card after it ends.
				animation.setFillAfter(true);
				view.startAnimation(animation);
			}
			
		} else if(view.getId() == ViewIds.sortlist_trainer_phone_item_translation_button) {
			// get flip state from tag
			boolean flipped = (boolean)view.getTag();
			// update tag
			view.setTag(!flipped);
			
			// flipped is the state before this tap. Going back to the learning text restores the
			// card background color, and turning to the reference text uses the primary action
			// color.
			int titleColor = 0;
			if(flipped) {
				titleColor = ContextCompat.getColor(getContext(), AttrIds.trainerCardBackground);
			} else {
				titleColor = ContextCompat.getColor(getContext(), AttrIds.trainerActionPrimary);
			}
			
			ViewGroup trainer = sortTable;
			
			// The button's parent view carries the row index set in the constructor.
			View parent = (View) view.getParent();
			int parentIndex = (int) parent.getTag();
			
			View itemDetailContainer = trainer.getChildAt(parentIndex);
			View itemTextViewContainer = itemDetailContainer.findViewById(ViewIds.sortlist_trainer_phone_item_content);
			itemTextViewContainer.setBackgroundColor(titleColor);
			
			itemDetailContainer.findViewById(ViewIds.sortlist_trainer_phone_item_zigzag_top).getBackground().setColorFilter(titleColor, Mode.MULTIPLY);
			// Recolors the area behind the next row's top zigzag, so the two rows blend. For the
			// last item this is the placeholder row.
			trainer.getChildAt(parentIndex + 1).findViewById(ViewIds.sortlist_trainer_phone_item_zigzag_top_bg).setBackgroundColor(titleColor);
			
			View itemTextView = itemDetailContainer.findViewById(ViewIds.sortlist_trainer_phone_item_learnText);
			View referenceTextView = itemDetailContainer.findViewById(ViewIds.sortlist_trainer_phone_item_refText);
			
			// A row that was flipped returns to its learning text, and an unflipped row shows the
			// reference text.
			itemTextView.setVisibility(flipped ? View.VISIBLE : View.GONE);
			referenceTextView.setVisibility(flipped ? View.GONE : View.VISIBLE);
			
			((ImageView)view).setColorFilter(flipped ? ContextCompat.getColor(getContext(), AttrIds.trainerActionSecondary) : ContextCompat.getColor(getContext(), AttrIds.trainerChoicePrimary));
			
			invalidate();
			requestLayout();			
			
		}
	}
	
	/**
	 * Tints a sorted row's top edge and content and the area behind the next row's top zigzag,
	 * then restores all three to the card background color 2000 ms later. index + 1 relies on the
	 * trailing placeholder row.
	 */
	private void markItem(final int index, final int color) {
		final View viewOfCurrentIndex = sortTable.getChildAt(index);
		viewOfCurrentIndex.findViewById(ViewIds.sortlist_trainer_phone_item_zigzag_top).getBackground().setColorFilter(color, Mode.MULTIPLY);
		viewOfCurrentIndex.findViewById(ViewIds.sortlist_trainer_phone_item_content).setBackgroundColor(color);
		sortTable.getChildAt(index + 1).findViewById(ViewIds.sortlist_trainer_phone_item_zigzag_top_bg).setBackgroundColor(color);
		
		Runnable delayedUpdate = () -> {
			int c = ContextCompat.getColor(getContext(), AttrIds.trainerCardBackground);
			viewOfCurrentIndex.findViewById(ViewIds.sortlist_trainer_phone_item_zigzag_top).getBackground().setColorFilter(c, Mode.MULTIPLY);
			viewOfCurrentIndex.findViewById(ViewIds.sortlist_trainer_phone_item_content).setBackgroundColor(c);
			sortTable.getChildAt(index + 1).findViewById(ViewIds.sortlist_trainer_phone_item_zigzag_top_bg).setBackgroundColor(c);
			invalidate();
			requestLayout();
		};
		
		long delayOffset = 2000;
		postDelayed(delayedUpdate, delayOffset);
		invalidate();
		requestLayout();
	}
	
	@Override
	protected String getTrainerShown() {
		// Name of this trainer kind as reported to the base class.
		return "Sortlist";
	}
}
