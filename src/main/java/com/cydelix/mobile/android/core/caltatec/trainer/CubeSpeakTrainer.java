/*
 * Runs a speaking exercise around a picture bubble that shows learning and reference text, with
 * microphone, audio and skip buttons. Clicks, the end of audio playback and microphone permission
 * results go to a CubeSpeakViewModel, which updates the screen through the PhraseView setters. The
 * constructor inflates and wires every view first, then attaches and initialises the view model
 * with the page's first page group, so setters called during init find their fields set. Turning
 * the microphone on goes through the activity's permission request, and the icon is only switched
 * in the grant or deny callback. Results are handed to the BaseTrainer scoring methods.
 */
package com.cydelix.mobile.android.core.caltatec.trainer;

import androidx.core.content.ContextCompat;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.media.image.ImageLoader;
import app.resources.AttrIds;
import app.resources.DrawableIds;
import app.res.StringIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.factory.CubeSpeakViewModel;
import app.factory.PhraseView;

import com.cydelix.mobile.android.commons.media.entities.SoundDescriptor;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TrainerItem;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPage;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPageGroup;
import com.cydelix.mobile.android.core.caltatec.views.AudioButton;
import com.cydelix.mobile.android.core.caltatec.views.InfoTextPopup;
import com.cydelix.mobile.android.core.caltatec.views.StyledTextView;

import java.util.List;
import android.view.View.OnClickListener;

public class CubeSpeakTrainer extends BaseTrainer<CubeSpeakViewModel> implements OnClickListener, MediaPlayer.OnCompletionListener, PhraseView, CydelixTrainerActivity.MicrophonePermissionCallback
{
	private CubeSpeakViewModel viewModel;
	private StyledTextView referenceText;
	private StyledTextView learnText;
	private ImageView bubbleImage;
	/**
	 * Its background carries the frame tint from setFrameColor, and it is the view that shakeImage
	 * animates.
	 */
	private View bubbleShakeView;
	private ImageView micButton;
	private ImageView skipButton;
	private AudioButton audioButton;

	private CubeSpeakTrainer(CydelixTrainerActivity activity, TutorialPage trainerData, TutorialPageGroup pageGroup, String learningLangAlphaThree, String referenceLangAlphaTwo, boolean retry)
	{
		super(activity, trainerData, learningLangAlphaThree, referenceLangAlphaTwo, retry);
		// Called from the constructor, so the view model is live as soon as any factory returns.
		setUpPage(pageGroup);
	}

	public static CubeSpeakTrainer create(CydelixTrainerActivity activity, TutorialPage trainerData, String learningLangAlphaThree, String referenceLangAlphaTwo, boolean isRetry)
	{
		// create and createVariant both go through createInternal, and every factory starts from
		// page group 0. A page without groups makes List.get(0) throw IndexOutOfBoundsException.
		return createInternal(activity, trainerData, learningLangAlphaThree, referenceLangAlphaTwo, isRetry);
	}

	public static CubeSpeakTrainer createVariant(CydelixTrainerActivity activity, TutorialPage trainerData, String learningLangAlphaThree, String referenceLangAlphaTwo, boolean isRetry)
	{
		return createInternal(activity, trainerData, learningLangAlphaThree, referenceLangAlphaTwo, isRetry);
	}

	public static CubeSpeakTrainer createFirstItem(CydelixTrainerActivity activity, TutorialPage trainerData, String learningLangAlphaThree, String referenceLangAlphaTwo, boolean isRetry)
	{
		TutorialPageGroup pageGroup = trainerData.getTutorialPageGroups().get(0);

		return new CubeSpeakTrainer(activity, trainerData, pageGroup, learningLangAlphaThree, referenceLangAlphaTwo, isRetry);
	}

	private static CubeSpeakTrainer createInternal(CydelixTrainerActivity activity, TutorialPage trainerData, String learningLangAlphaThree, String referenceLangAlphaTwo, boolean isRetry)
	{
		TutorialPageGroup pageGroup = trainerData.getTutorialPageGroups().get(0);

		return new CubeSpeakTrainer(activity, trainerData, pageGroup, learningLangAlphaThree, referenceLangAlphaTwo, isRetry);

	}

	private void setUpPage(TutorialPageGroup pageGroup)
	{
		// Inflated with a null parent, which applies no layout params from the XML root; explicit
		// MATCH_PARENT params are set before adding the view.
		View content = inflate(activity, LayoutIds.cubespeak_trainer, null);
		content.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		addView(content);

		micButton = (ImageView) content.findViewById(ViewIds.cubespeak_trainer_mic_button);
		micButton.setOnClickListener(this);

		ImageView exitButton = (ImageView) content.findViewById(ViewIds.cubespeak_trainer_skip_button);
		exitButton.setOnClickListener(this);

		bubbleShakeView = content.findViewById(ViewIds.image_bubble_shake);
		bubbleImage = (ImageView) findViewById(ViewIds.image_bubble_image);

		skipButton = (ImageView) content.findViewById(ViewIds.cubespeak_trainer_skip_button);
		// The tint is a color resource id resolved through ContextCompat, the same colour
		// showMicrophoneOff uses.
		skipButton.setColorFilter(ContextCompat.getColor(getContext(), AttrIds.trainerActionPrimary));
		skipButton.setOnClickListener(this);

		audioButton = (AudioButton) content.findViewById(ViewIds.audioButton);
		audioButton.setOnClickListener(this);

		learnText = (StyledTextView) findViewById(ViewIds.cubespeak_trainer_learn_text);
		referenceText = (StyledTextView) findViewById(ViewIds.cubespeak_trainer_ref_text);
		getAudioPlayer().setCompletionListener(this);

		// Attached and initialised last, after every view field and listener is assigned.
		viewModel = getViewModel();
		viewModel.attachView(this);
		viewModel.init(activity, trainerData, pageGroup);
	}

	@Override
	protected void onSizeReady()
	{
		viewModel.onSizeReady();
	}

	@Override
	protected void onReset()
	{
		viewModel.shutdown();
	}

	@Override
	public void clearFrameColor()
	{
		bubbleShakeView.getBackground().clearColorFilter();
	}

	@Override
	public void hideReferenceText()
	{
		this.referenceText.setVisibility(View.INVISIBLE);
	}

	@Override
	public void onClick(View v)
	{
		// One listener serves all three buttons, so the click is dispatched by view id.
		int id = v.getId();
		if (id == ViewIds.cubespeak_trainer_mic_button)
		{
			viewModel.onMicrophoneClicked();
		}
		else if (id == ViewIds.audioButton)
		{
			viewModel.onAudioButtonClicked();
		}
		else if (id == ViewIds.cubespeak_trainer_skip_button)
		{
			// The skip button hides itself before notifying the view model, so it cannot be tapped
			// a second time.
			v.setVisibility(View.INVISIBLE);
			viewModel.onSkipClicked();
		}
	}

	@Override
	public void onCompletion(MediaPlayer mediaPlayer)
	{
		viewModel.onAudioCompleted();
	}

	@Override
	public void setAudioButtonState(AudioButton.AudioButtonState audioButtonState)
	{
		audioButton.setState(audioButtonState);
	}

	@Override
	public void setAudioButtonVisibility(int visibility)
	{
		audioButton.setVisibility(visibility);
	}

	@Override
	public void setFrameColor(int frameColor)
	{
		Drawable bgDrawable = bubbleShakeView.getBackground();
		// frameColor is a color resource id; MULTIPLY tints the existing background, and
		// clearFrameColor removes the filter again.
		bgDrawable.setColorFilter(ContextCompat.getColor(activity, frameColor), PorterDuff.Mode.MULTIPLY);
	}

	@Override
	public void setImage(ImageLoader imageLoader)
	{
		imageLoader.load(bubbleImage);
	}

	@Override
	public void setLearningText(String text)
	{
		this.learnText.setRawText(text);
	}

	@Override
	public void setMicrophoneEnabled(boolean enabled)
	{
		// Enabling does not switch the icon directly; the activity asks for permission and calls
		// onPermissionGranted or onPermissionDenied on this view. Disabling shows the off icon at
		// once.
		if (enabled)
		{
			activity.requestMicrophonePermission(this);
		}
		else
		{
			showMicrophoneOff();
		}
	}

	@Override
	public void onPermissionGranted()
	{
		showMicrophoneOn();
	}

	@Override
	public void onPermissionDenied()
	{
		showMicrophoneOff();
	}

	@Override
	public void showMicrophoneOff()
	{
		// The on and off states differ both in icon and in tint colour.
		this.micButton.setImageResource(DrawableIds.icon_micro_off);
		this.micButton.setColorFilter(ContextCompat.getColor(getContext(), AttrIds.trainerActionPrimary));
	}

	@Override
	public void showMicrophoneOn()
	{
		this.micButton.setImageResource(DrawableIds.icon_micro);
		this.micButton.setColorFilter(ContextCompat.getColor(getContext(), AttrIds.trainerPrimary));
	}

	@Override
	public void setReferenceText(String text)
	{
		this.referenceText.setRawText(text);
	}

	@Override
	public void setRms(float rmsDeviation)
	{
		// Passes the speech level to the audio button, which shows it as a percentage.
		audioButton.setPercentage(rmsDeviation);
	}

	@Override
	public void setSkipButtonVisibility(int visibility)
	{
		this.skipButton.setVisibility(visibility);
	}

	@Override
	public void showSpeechHint()
	{
		// Waits 300 ms before showing the hint above the microphone button in the activity's
		// overlay popup.
		postDelayed(new Runnable()
		{
			public void run()
			{
				final InfoTextPopup popup = (InfoTextPopup) activity.findViewById(ViewIds.trainer_overlay);
				popup.showTextAboveView(StringIds.speech_recognition_hint_text, micButton);
			}
		}, 300);
	}

	@Override
	public void shakeImage()
	{
		// The first argument scales with the bubble height, so a 480 px bubble gives 20. fillAfter
		// keeps the last frame applied once the 500 ms run ends.
		Animation shake = new ShakeAnimation(bubbleShakeView.getHeight() / 24, 6);
		shake.setDuration(500);
		shake.setFillAfter(true);
		bubbleShakeView.startAnimation(shake);
	}

	@Override
	public void playSound(final SoundDescriptor s)
	{
		getAudioPlayer().play(s);
	}

	@Override
	public void showResult(TrainerItem trainerItem, String expectedItem, String selectedItem, boolean finalResult)
	{
		super.showResult(trainerItem, expectedItem, selectedItem, finalResult);
	}

	@Override
	public void showSpeechResult(TrainerItem trainerItem, String learningPhrase, String typed, boolean givenup, String wrongLetter, float sliderMatchPercentage, List<String> phraseSteps,
			float[] perAttemptWeights, String tableSubmissionText)
	{
		// Forwards every argument unchanged and in the same order to the base class's
		// scored-result display.
		super.showScoredResult(trainerItem, learningPhrase, typed, givenup, wrongLetter, sliderMatchPercentage, phraseSteps, perAttemptWeights, tableSubmissionText);
	}

	@Override
	public void loadSound(final int resource)
	{
		getSoundPool().load(activity, resource, 1);
	}

	@Override
	protected String getTrainerShown()
	{
		return "CubeSpeak";
	}
}
