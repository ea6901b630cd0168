/*
 * Computes lesson-wide progress totals once, in the constructor, from a list of trainer pages; the
 * getters only return the stored sums. Each item on each page is tested with type-specific rules
 * to get a per-page phrase count. Then each page that is not COUNTER adds a step count to
 * totalCount and a weighted phrase count to weightedTotal. In review mode every letter of the
 * items' learning text is also added to the LetterSetRegistry singleton. Each page that is not
 * COUNTER is given its count of multi-bubble items through setNumberOfPhrases.
 */
package com.cydelix.mobile.android.core.caltatec.trainer;

import app.lesson.text.LetterSetRegistry;
import app.lesson.text.MarkedUpText;
import app.lesson.text.TextSegment;

import com.cydelix.mobile.android.core.data.entities.caltatec.ContentScope;
import com.cydelix.mobile.android.core.data.entities.caltatec.Interaction;
import com.cydelix.mobile.android.core.data.entities.caltatec.TrainerType;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TrainerItem;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPage;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPageGroup;

import java.util.List;

public class LessonProgressCalculator
{

	/**
	 * Sum of per-page step counts, for example 3 per page group for a VOCABULARY page without an
	 * interaction.
	 */
	private int totalCount;
	/**
	 * Sum of phrase counts multiplied by each page's weight.
	 */
	private int weightedTotal;

	public LessonProgressCalculator(List<TutorialPage> trainerList, boolean isReview)
	{
		int phraseCount;
		int multiBubbleCount;
		int weight;
		for (TutorialPage trainer : trainerList)
		{
			// Reset for each page, so the counts and weight never carry over from the previous
			// trainer.
			phraseCount = 0;
			multiBubbleCount = 0;
			weight = 1;
			TrainerType trainerType = trainer.getTrainerType();
			List<TutorialPageGroup> tutorialPageGroups = trainer.getTutorialPageGroups();
			for (TutorialPageGroup pageGroup : tutorialPageGroups)
			{
				for (TrainerItem trainerItem : pageGroup.getItems())
				{
					// Letters are collected for every item, whatever its type, before the counting
					// rules apply.
					if (isReview)
					{
						collectLetters(trainerItem, trainerType);
					}

					// For these grouping trainers each item counts as one phrase without any text
					// check.
					if (trainerType == TrainerType.MATCHING || trainerType == TrainerType.MEMORY || trainerType == TrainerType.SORTLIST || trainerType == TrainerType.GROUPSORT)
					{

						phraseCount++;
					}
					else if (trainerType == TrainerType.VOCABULARY_2)
					{
						// Every VOCABULARY_2 item counts, and items whose learning or reference
						// phrase is not a single bubble are also counted separately. The reference
						// phrase may be null, but the learning phrase is read without a null
						// check.
						phraseCount++;
						boolean multiLetter = false;

						String learningPhrase = trainerItem.getLearningPhrase();
						String referencePhrase = trainerItem.getReferencePhrase();
						if (learningPhrase.length() > 0)
						{
							MarkedUpText modifiedText = new MarkedUpText(learningPhrase);
							multiLetter |= !modifiedText.isSingleBubble();
						}
						if (referencePhrase != null && referencePhrase.length() > 0)
						{
							MarkedUpText modifiedText = new MarkedUpText(referencePhrase);
							multiLetter |= !modifiedText.isSingleBubble();
						}

						if (multiLetter)
						{
							multiBubbleCount++;
						}

					}
					else if (trainerType == TrainerType.DIALOG && trainer.getInteraction() == Interaction.SPEAK)
					{
						// Only non-empty texts made of more than one bubble count for speaking
						// dialogs; dialogs with other interactions count nothing here.
						String learningText = trainerItem.getLearningText();
						if (!learningText.isEmpty() && !(new MarkedUpText(learningText)).isSingleBubble())
						{
							phraseCount++;
						}
					}
					else if (trainerType == TrainerType.COMPREHENSION)
					{
						// Only TASK items count on comprehension pages.
						if (trainerItem.getType() == ContentScope.TASK)
						{
							phraseCount++;
						}
					}
					else
					{
						// All remaining types, including VOCABULARY and CONJUGATION, count an item
						// only if its learning or reference text is not a single bubble.
						boolean multiLetter = false;

						String learningText = trainerItem.getLearningText();
						String referenceText = trainerItem.getReferenceText();
						if (learningText.length() > 0)
						{
							MarkedUpText modifiedText = new MarkedUpText(learningText);
							multiLetter |= !modifiedText.isSingleBubble();
						}
						if (referenceText != null && referenceText.length() > 0)
						{
							MarkedUpText modifiedText = new MarkedUpText(referenceText);
							multiLetter |= !modifiedText.isSingleBubble();
						}
						if (multiLetter)
						{
							phraseCount++;
						}
					}

				}
			}
			// COUNTER pages add nothing to either total and are not updated.
			if (trainer.getTrainerType() != TrainerType.COUNTER)
			{
				if (trainer.getTrainerType() == TrainerType.VOCABULARY)
				{
					// With no interaction or NONE, both step count and weight are 3. Otherwise the
					// checks below are exclusive, because a page has one interaction: SHOW, SPEAK,
					// CHOOSE and WRITE each give 1 and 1, and any other value gives 0 and 0.
					int inc = 3;
					if (trainer.getInteraction() == null || trainer.getInteraction() == Interaction.NONE)
					{
						weight = 3;
					}
					else
					{
						inc = 0;
						if (trainer.getInteraction() == Interaction.SHOW)
						{
							inc = 1;
							weight = 1;
						}
						else
						{
							weight = 0;
						}
						if (trainer.getInteraction() == Interaction.SPEAK)
						{
							inc += 1;
							weight += 1;
						}
						if (trainer.getInteraction() == Interaction.CHOOSE)
						{
							inc += 1;
							weight += 1;
						}
						if (trainer.getInteraction() == Interaction.WRITE)
						{
							inc += 1;
							weight += 1;
						}
					}
					// Steps scale with page groups: a SPEAK page with 2 groups and 5 multi-bubble
					// items adds 2 to totalCount and 5 to weightedTotal.
					totalCount += inc * tutorialPageGroups.size();
					weightedTotal += phraseCount * weight;
				}
				else if (trainer.getTrainerType() == TrainerType.CONJUGATION)
				{
					// Always two steps, whatever the item count, and each phrase weighs 2.
					weight = 2;
					totalCount += 2;
					weightedTotal += phraseCount * weight;
				}
				else if (trainer.getTrainerType() == TrainerType.VOCABULARY_2)
				{
					// Example: 4 items, one of them multi-bubble, add 3 + 1 = 4 steps and 1 + 4 *
					// 3 = 13 weighted.
					weight = 3;
					totalCount += 3;
					if (multiBubbleCount > 0)
					{
						totalCount++;
						weightedTotal += multiBubbleCount;
					}

					weightedTotal += phraseCount * weight;
				}
				else if (trainer.getTrainerType() == TrainerType.WRITINGEXERCISE)
				{
					// One step weighted 1, independent of the phrase count.
					totalCount++;
					weightedTotal += 1 * weight;
				}
				else
				{
					totalCount++;
					weightedTotal += phraseCount * weight;
				}
				// Only VOCABULARY_2 pages raise multiBubbleCount, so every other page gets 0 here.
				trainer.setNumberOfPhrases(multiBubbleCount);
			}
		}
	}

	private void collectLetters(TrainerItem trainerItem, TrainerType trainerType)
	{

		List<TextSegment> textSegments = null;
		// Uses the learning text if it is non-empty, and falls back to the learning phrase only
		// for VOCABULARY_2. In all other cases nothing is collected.
		if (trainerItem.getLearningText().length() > 0)
		{
			MarkedUpText modifiedText = new MarkedUpText(trainerItem.getLearningText());
			textSegments = modifiedText.getPlainSegments();
		}
		else if (trainerType == TrainerType.VOCABULARY_2)
		{
			MarkedUpText modifiedText = new MarkedUpText(trainerItem.getLearningPhrase());
			textSegments = modifiedText.getPlainSegments();
		}

		if (textSegments != null)
		{
			for (TextSegment segment : textSegments)
			{
				for (Character c : segment.getPlainText().toCharArray())
				{
					// Digits, spaces and punctuation are skipped; only characters that
					// Character.isLetter accepts reach the registry.
					if (Character.isLetter(c))
					{
						LetterSetRegistry.getInstance().addLetter(Character.valueOf(c));
					}
				}
			}
		}

	}

	public int getTotalCount()
	{
		return totalCount;
	}

	public int getWeightedTotal()
	{
		return weightedTotal;
	}

}
