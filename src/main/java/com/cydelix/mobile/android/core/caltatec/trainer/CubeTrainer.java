/*
 * Presents one exercise as a card whose screen is driven by a CubeTrainerViewModel. Each
 * constructor registers this card as the view model's listener and hands it either the page's
 * first group or a single TrainerItem. The overridden view methods, such as buildLayout,
 * showFeedback and showErrors, fill and update the card. User actions travel the other way:
 * answers and progress from the text layout, clicks, popup dismissal and audio completion are each
 * forwarded to one view model method. The view fields stay null until buildLayout has run, so the
 * methods that use them either check for null or need buildLayout to have been called first.
 */
package com.cydelix.mobile.android.core.caltatec.trainer;

import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import app.media.image.ImageLoader;
import app.resources.AttrIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.lesson.text.MarkedUpText;
import app.factory.CubeTrainerViewModel;
import app.factory.TrainerCardView;

import com.cydelix.mobile.android.commons.media.entities.SoundDescriptor;
import com.cydelix.mobile.android.core.data.entities.caltatec.ClassifiedError;
import com.cydelix.mobile.android.core.data.entities.caltatec.Interaction;
import com.cydelix.mobile.android.core.data.entities.caltatec.TranslationVisibility;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TrainerItem;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPage;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPageGroup;
import com.cydelix.mobile.android.core.caltatec.views.BaseTextLayout;
import com.cydelix.mobile.android.core.caltatec.views.FillinTextLayout;
import com.cydelix.mobile.android.core.caltatec.views.InfoTextPopup;
import com.cydelix.mobile.android.core.caltatec.views.StyledTextView;

import java.util.List;

public class CubeTrainer
        extends BaseTrainer<CubeTrainerViewModel>
        implements BaseTextLayout.TextLayoutDelegate, View.OnClickListener, InfoTextPopup.DismissListener,
        MediaPlayer.OnCompletionListener, TrainerCardView {

	/**
	 * Set in buildLayout to the fill-in or the choice layout, depending on the interaction. It is
	 * null until then, which is why most view methods check it.
	 */
	private BaseTextLayout textLayout;
	/**
	 * Looked up only for FULL translation visibility and null otherwise, so setReferenceText does
	 * nothing in any other mode.
	 */
	private StyledTextView referenceText;
    private ImageView bubbleImage;
    private View bubbleShake;
	private ImageView infoButton;
	private ScrollView scrollView;
	/**
	 * The overlay popup is looked up from the activity, not from this card's own layout.
	 */
	private InfoTextPopup popup;

	/**
	 * Title, interaction, translation visibility and the puzzle flag all come from the page. setup
	 * may only run after the super call, because it reaches the view model through getViewModel.
	 */
	@SuppressWarnings("WeakerAccess")
	private CubeTrainer(CydelixTrainerActivity activity, TutorialPage pageData, TutorialPageGroup pageGroup,
						   String lessonIdentifier,  String theme, boolean practiceMode) {

		super(activity, pageData, lessonIdentifier, theme, practiceMode);
		setup(pageGroup, null, pageData.getTitle(), pageData.getInteraction(), pageData.getTranslationVisibility(), pageData.isPuzzleHelper());
	}
	
	/**
	 * Uses only the first page group, so a page with no groups makes get(0) throw
	 * IndexOutOfBoundsException. create, newInstance and fromPage build the same trainer from the
	 * same arguments.
	 */
	@SuppressWarnings("SameParameterValue")
	public static CubeTrainer create(CydelixTrainerActivity activity, TutorialPage pageData, String lessonIdentifier,
									 String theme, boolean practiceMode) {

		TutorialPageGroup pageGroup = pageData.getTutorialPageGroups().get(0);
		return new CubeTrainer(activity, pageData, pageGroup, lessonIdentifier, theme, practiceMode);
	}

	@SuppressWarnings("SameParameterValue")
	public static CubeTrainer newInstance(CydelixTrainerActivity activity, TutorialPage pageData, String lessonIdentifier,
									  String theme, boolean practiceMode) {

		TutorialPageGroup pageGroup = pageData.getTutorialPageGroups().get(0);
		return new CubeTrainer(activity, pageData, pageGroup, lessonIdentifier, theme, practiceMode);
	}

	public static CubeTrainer fromPage(CydelixTrainerActivity activity, TutorialPage pageData, String lessonIdentifier,
									  String theme, boolean practiceMode) {

		TutorialPageGroup pageGroup = pageData.getTutorialPageGroups().get(0);
		return new CubeTrainer(activity, pageData, pageGroup, lessonIdentifier, theme, practiceMode);
	}


	/**
	 * Builds a card for a single item without a page: empty title, WRITE interaction, FULL
	 * translation and no puzzle helper. buildLayout therefore picks the fill-in layout and shows
	 * the reference text.
	 */
	private CubeTrainer(CydelixTrainerActivity activity, TrainerItem trainerItem, String lessonIdentifier, String theme, boolean practiceMode) {

		super(activity, lessonIdentifier, theme, practiceMode);
		setup(null, trainerItem, "", Interaction.WRITE, TranslationVisibility.FULL, false);
	}

	@SuppressWarnings("SameParameterValue")
	public static CubeTrainer createForItem(CydelixTrainerActivity activity, TrainerItem trainerItem, String lessonIdentifier, String theme, boolean practiceMode) {

		return new CubeTrainer(activity, trainerItem, lessonIdentifier, theme, practiceMode);
	}

	/**
	 * Exactly one of pageGroup and trainerItem is non-null, depending on the constructor. The
	 * listener is set before the view model's setup, so any callback the view model makes during
	 * setup already reaches this card.
	 */
	private void setup(TutorialPageGroup pageGroup, TrainerItem trainerItem, String title, Interaction interaction, TranslationVisibility translationVisibility, boolean puzzleHelper) {

		getViewModel().setListener(this);
		getViewModel().setup(activity, pageGroup, trainerItem, isPracticeMode(), title, interaction, translationVisibility, puzzleHelper);
	}

	@Override
	protected void onReset() {

		getViewModel().shutdown();
	}

	@Override
	public void tintBubble(int tintAttrId) {

		// MULTIPLY multiplies the background's colors by the resolved color, so white areas take
		// the tint and dark areas stay dark. Before buildLayout has run, this does nothing.
		if (bubbleShake != null) {

			bubbleShake.getBackground().setColorFilter(androidx.core.content.ContextCompat.getColor(activity, tintAttrId), PorterDuff.Mode.MULTIPLY);
		}
	}

	@Override
	public void clearTint() {

		if (bubbleShake != null) {

			bubbleShake.getBackground().clearColorFilter();
		}
	}

	@Override
	public void showInfo(String text) {

		if (infoButton != null) {

			// Only the info popup registers this card as its dismiss listener, so dismissing it
			// leads to onDismiss and recording. buildLayout sets infoButton and popup together, so
			// this check covers popup as well.
			popup.showTextWithIcon(text, false);
			popup.setDismissListener(this);
			infoButton.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void showHintPopup(String text) {

		// Shows the hint popup without a dismiss listener and without a null check, so it may only
		// be called after buildLayout has set popup.
		popup.showTextWithIcon(text, true);
	}

	@Override
	public void hideInfoButton() {

		if (infoButton != null) {

			infoButton.setVisibility(View.GONE);
		}
	}

	@Override
	public void showFeedback(MarkedUpText markedUpText, String answer, boolean toActivate) {

		if (textLayout != null) {

			textLayout.setPhrase(markedUpText, answer, toActivate);
		}
	}

	@Override
	public void scrollToEnd() {

		if (scrollView != null) {

			scrollView.fullScroll(ScrollView.FOCUS_DOWN);
		}
	}

	@Override
	protected void onSizeReady() {
	}

	@Override
	public void onInfoClicked() {

		getViewModel().onInfoClicked();
	}

	@Override
	public void onDismiss() {

		// The listener is removed first, so dismissing a later hint popup does not start recording
		// a second time.
		popup.setDismissListener(null);
		getViewModel().startRecording();
	}

	@Override
	public void buildLayout(Interaction interaction, TranslationVisibility translationVisibility, boolean puzzleHelper, String learningText, String translation) {

		RelativeLayout.inflate(activity, LayoutIds.cube_trainer, this);

		// Only WRITE and CHOOSE select a layout, and the calls that follow need textLayout to be
		// set. The interaction must therefore be one of these two.
		if (interaction == Interaction.WRITE) {

			textLayout = findViewById(ViewIds.cube_trainer_fillinText);
		}
		else if (interaction == Interaction.CHOOSE) {

			textLayout = findViewById(ViewIds.cube_trainer_choiceText);
		}

        textLayout.attachMainLayout(getKeyboardContainer(), learningText, translation, puzzleHelper, activity.isReviewManager());
		textLayout.setVisibility(View.VISIBLE);
		textLayout.setDelegate(this);

		// PARTIAL shows a tinted reference button whose clicks reach onClick. FULL shows the
		// reference text instead. Any other visibility shows neither.
		if (translationVisibility == TranslationVisibility.PARTIAL) {

			ImageView refImage = findViewById(ViewIds.cube_trainer_refButton);
			refImage.setColorFilter(androidx.core.content.ContextCompat.getColor(getContext(), AttrIds.trainerActionSecondary));
			refImage.setOnClickListener(this);
			refImage.setVisibility(View.VISIBLE);
		}
		else if (translationVisibility == TranslationVisibility.FULL) {

			referenceText = findViewById(ViewIds.cube_trainer_refText);
			referenceText.setVisibility(View.VISIBLE);
		}

		bubbleImage = findViewById(ViewIds.image_bubble_image);
        bubbleShake = findViewById(ViewIds.image_bubble_shake);

		infoButton = findViewById(ViewIds.cube_trainer_infoButton);
		infoButton.setColorFilter(androidx.core.content.ContextCompat.getColor(getContext(), AttrIds.trainerActionSecondary));

		// When a sound finishes, onCompletion passes it to the view model as a translation click.
		getAudioPlayer().setCompletionListener(this);

		popup = activity.findViewById(ViewIds.trainer_overlay);
		scrollView = getScrollView();
	}

	@Override
	public void onCompletion(MediaPlayer mp) {

		getViewModel().onTranslationClicked();
	}

	@Override
	public void setReferenceText(String text) {

		if (referenceText != null) {

			referenceText.setRawText(text);
		}
	}

	@Override
	public void setImage(ImageLoader imageLoader) {

		imageLoader.load(bubbleImage);
	}

	@Override
	public void onClick(View view) {

		// Clicks from the reference button registered in buildLayout fall into the else branch and
		// finish the word. Only the info button id dismisses the popup.
		if (view.getId() == ViewIds.cube_trainer_infoButton) {

			getViewModel().dismissPopup();
		}
		else
			getViewModel().finishWord();
	}

	@Override
	public void showErrors(MarkedUpText markedUpText, String s, boolean b, String s1, List<ClassifiedError> list) {

        // The cast gives access to the five-argument setPhrase that also takes the classified
        // errors. textLayout must be a FillinTextLayout, or a ClassCastException is thrown.
        if (textLayout != null) {

            ((FillinTextLayout) textLayout).setPhrase(markedUpText, s, b, s1, list);
        }
	}

	@Override
	public void onAnswerAccepted(String phraseID, String userInput) {

		getViewModel().showTranslation(phraseID, userInput);
	}

	@Override
	public void onAnswerRejected(String phraseID, String userInput) {

		getViewModel().showLearningText(phraseID, userInput);
	}

	@Override
	public void onAnswerAcceptedWithHint(String phraseID, String userInput, String userErrors) {

		getViewModel().showResult(phraseID, userInput, userErrors);
	}

	@Override
	public void onAnswerRejectedWithHint(String phraseID, String learningText, String userErrors) {

		getViewModel().showAnswer(phraseID, learningText, userErrors);
	}

	@Override
	public void playSound(int resId) {

		// Loads the raw resource into the shared sound pool with priority 1. The sound id that
		// load returns is not kept here.
		getSoundPool().load(activity, resId, 1);
	}

	@Override
	public void revealAnswer() {

		// Uses the same FillinTextLayout cast as showErrors to hide the fill-in layout.
		if (textLayout != null) {

			((FillinTextLayout) textLayout).hide();
		}
	}

	@Override
	public void clearInput() {

		if (textLayout != null) {

			textLayout.refresh();
		}
	}

	@Override
	public void onCompleted() {

		getViewModel().finishWord();
	}

	@Override
	public void onProgressChanged(int progress, boolean forward) {

		getViewModel().setProgress(progress, forward);
	}

	@Override
	protected String getTrainerShown() {

		// Label for the trainer that the base class reports as shown.
		return "Cube";
	}

	@Override
	public void playAudio(SoundDescriptor soundDescriptor) {

		getAudioPlayer().play(soundDescriptor);
	}
}
