/*
 * Base view for the lesson trainer screens. On construction it fills its parent, scrolls the
 * activity's shared scroll view to the top, empties the shared input view, stops and resets the
 * shared audio player, and creates a view model when the subclass names one as its type argument.
 * Subclasses build the exercise, implement onSizeReady, getTrainerShown and onReset, and report
 * through logAttempt, submitAnswerDetailed, showScoredResult, showHint and logReplay, which all
 * send the activity's lesson identifiers to its AttemptLogger. attemptCount, hintCount and
 * sessionId carry state from one logging call to the next.
 */
package com.cydelix.mobile.android.core.caltatec.trainer;

import androidx.core.content.ContextCompat;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import app.media.player.SoundPlayer;
import app.device.StringUtils;
import app.mobile.shared.android.core.lesson.DimenIds;
import app.lesson.support.TrainerModel;
import app.lesson.ui.AttemptLogger;
import app.factory.TrainerViewModel;

import com.cydelix.mobile.android.commons.media.entities.Image;
import com.cydelix.mobile.android.core.data.entities.caltatec.ClassifiedError;
import com.cydelix.mobile.android.core.data.entities.caltatec.TrainerType;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TrainerItem;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPage;
import com.crashlytics.android.Crashlytics;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * VM is the view model type read by getViewModelClass; a subclass that extends BaseTrainer raw, as
 * WordOrderTrainerView does, gets a null view model.
 */
public abstract class BaseTrainer<VM extends TrainerViewModel> extends RelativeLayout {

    protected CydelixTrainerActivity activity;
    /**
     * Created by getKeyboardContainer on first use and removed from the input view in
     * onDetachedFromWindow.
     */
    private ViewGroup keyboardContainer;
    private final String sourceLanguageAlpha3;
    private final String targetLanguageAlpha2;
    private final boolean isPractice;
    /**
     * Pre-incremented by submitAnswerDetailed, so a wrong, a wrong and a right answer are logged
     * as attempts 1, 2 and 3; showScoredResult sends it unchanged, and both reset it to 0 after a
     * correct answer.
     */
    private int attemptCount = 0;
    /**
     * Sent by logAttempt before it is incremented, so the first call sends 0; submitAnswerDetailed
     * resets it to 0 after logging.
     */
    private int hintCount = 0;

    /**
     * Current time in milliseconds from the last logAttempt, sent with the next
     * submitAnswerDetailed and then cleared, so an answer with no logAttempt before it sends null.
     */
    private String sessionId;
    private VM viewModel;
    /**
     * Held as fields rather than built at each post, so removeCallbacks in onDetachedFromWindow is
     * given the same instances and can cancel them.
     */
    private final Runnable nextTrainerRunnable = () -> activity.nextTrainer();
    private final Runnable sizeReadyRunnable = () -> {
        onSizeReady();
        requestLayout();
    };
    /**
     * Stays null when the constructor without a page is used; getTrainerType then returns NONE and
     * the loggers receive null.
     */
    protected TutorialPage trainerData; //may be flagged post initialisation

    public BaseTrainer(CydelixTrainerActivity activity, String sourceLanguageAlpha3, String targetLanguageAlpha2, boolean isPractice) {
        super(activity);
        this.activity = activity;
        this.sourceLanguageAlpha3 = sourceLanguageAlpha3;
        this.targetLanguageAlpha2 = targetLanguageAlpha2;
        this.isPractice = isPractice;

        setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        //needed to reset scroll position
        getScrollView().fullScroll(ScrollView.FOCUS_UP);
        //remove any input views from previous trainers
        getInputView().removeAllViews();
        //stop any playing audio and reset audio player
        getAudioPlayer().stop();
        getAudioPlayer().setCompletionListener((MediaPlayer.OnCompletionListener) null);
        getAudioPlayer().setInterruptible(true);

        int padding = getResources().getDimensionPixelOffset(DimenIds.trainer_padding);
        setPadding(padding, 0, padding, 0);

        // getClass() gives the runtime subclass even here in the base constructor, so its declared
        // type argument is found before the subclass constructor body runs.
        Class<VM> viewModelClass = getViewModelClass();

        if(viewModelClass != null) {
            viewModel = (VM) activity.getTrainerViewProvider().create(viewModelClass);
        }
    }

    public BaseTrainer(CydelixTrainerActivity activity, TutorialPage trainerData, String sourceLanguageAlpha3, String targetLanguageAlpha2, boolean isPractice) {
        this(activity, sourceLanguageAlpha3, targetLanguageAlpha2, isPractice);
        // Assigned only after the chained constructor returns, so trainerData is still null while
        // that constructor runs.
        this.trainerData = trainerData;
    }

    public BaseTrainer(CydelixTrainerActivity activity, TrainerModel model, String sourceLanguageAlpha3, String targetLanguageAlpha2, boolean isPractice) {
        // The model's title, description, type, translation visibility, interaction and both flags
        // are wrapped into a TutorialPage, which becomes trainerData.
        this(activity,
                new TutorialPage(new Image(""), model.getTrainerTitle(), model.getTrainerDescription(), model.getTrainerType(),
                        model.getTranslationVisibility(), model.getInteraction(), Boolean.valueOf(model.isPuzzleHelper()),
                        Boolean.valueOf(model.isDictate())),
                sourceLanguageAlpha3, targetLanguageAlpha2, isPractice);
        trainerData.setDictate(model.isDictate());
        trainerData.setPuzzleHelper(model.isPuzzleHelper());
    }

    private boolean hasMicrophone() {
        return activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_MICROPHONE);
    }

    private boolean hasRecordPermission() {
        int permissionCheck = ContextCompat.checkSelfPermission(activity,
                Manifest.permission.RECORD_AUDIO);
        return permissionCheck == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Reads the first type argument of the direct superclass: extends BaseTrainer<MyViewModel>
     * yields MyViewModel, while a superclass written without type arguments yields null because
     * getGenericSuperclass then returns a plain Class.
     */
    private Class<VM> getViewModelClass() {
        Type superClass = getClass().getGenericSuperclass();

        if(superClass instanceof ParameterizedType) {
            return (Class<VM>)((ParameterizedType)superClass).getActualTypeArguments()[0];
        } else {
            return null;
        }

    }

    /**
     * Used by logReplay and showHint: sends the lesson identifiers and page counters, the item and
     * its texts, trainerData, the subclass label and the lesson context to logTypoAttempt, with
     * the event name last.
     */
    private void logEvent(TrainerItem item, String event) {
        activity.getAudioProvider().logTypoAttempt(
                activity.getLessonTitle(),
                activity.getLessonIncludeId(),
                activity.getLessonId(),
                activity.getTutorial(),
                item,
                trainerData,
                getTrainerShown(),
                getLessonContext(),
                activity.getCurrentTrainerNr(),
                activity.getTotalPages(),
                item.getLearningText(),
                item.getReferenceText(),
                event);
    }

    private ViewGroup getInputView() {
        return activity.getInputView();
    }

    /**
     * Demo is checked first, so an activity that is both demo and review manager reports demo;
     * neither gives lesson.
     */
    private String getLessonContext() {
        String lessonContext = "lesson";
        if (activity.isDemo()) {
            lessonContext = "demo";
        } else if (activity.isReviewManager()) {
            lessonContext = "review";
        }
        return lessonContext;
    }

    /**
     * Whether the last character of the given text, read as a hex digit, is odd.
     */
    private boolean isOddLastDigit(String controlText) {
        // Example: for ab3c the last character c parses in base 16 to 12, even, so false; for ab37
        // it is 7, odd, so true. A last character that is not a hex digit makes parseInt throw
        // NumberFormatException.
        String lastOfUserId = controlText.substring(controlText.length() - 1);
        int lastOfUserIdInt = Integer.parseInt(lastOfUserId, 16); // hex so 0 - F
        return lastOfUserIdInt % 2 != 0;
    }

    protected boolean isTrainerEnabled() {
        return activity.isMicrophoneActive();
    }

    protected boolean isPracticeMode() {
        return isPractice;
    }

    /**
     * Runs activity.nextTrainer later from the view's message queue rather than inside the current
     * callback; a detach before then removes it.
     */
    protected void postNextStep() {
        this.post(nextTrainerRunnable);
    }

    /**
     * Sends whatever getPurgeErrorJson returns, which is null unless a subclass overrides it.
     */
    protected void sendErrorReport() {
        activity.addNewError(getPurgeErrorJson());
    }

    protected void advanceLesson() {
        activity.hideContinueButton();
    }

    protected void clearAndAdvance() {
        activity.getInputView().removeAllViews();
        activity.showContinueButton();
    }

    protected boolean canRecordAudio() {
        return hasMicrophone() && hasRecordPermission();
    }

    protected void logReplay(TrainerItem item) {
        logEvent(item, "audio_replayed");
    }

    protected SoundPlayer getAudioPlayer() {
        return activity.getTrainerNavigator();
    }

    protected List<ClassifiedError> getClassifiedErrors() {
        return activity.getClassifiedErrors();
    }

    protected String getDescription() {
        return activity.getCurrentItem().getDescription();
    }

    /**
     * Builds a full-size container and adds it to the activity's input view on the first call
     * only; later calls return the same object.
     */
    protected ViewGroup getKeyboardContainer() {
        if (keyboardContainer == null) {
            keyboardContainer = new RelativeLayout(activity);
            keyboardContainer.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            getInputView().addView(keyboardContainer);
        }
        return keyboardContainer;
    }

    protected ScrollView getScrollView() {
        return activity.getScrollView();
    }

    protected SoundPool getSoundPool() {
        return activity.getSoundPool();
    }

    protected String getSourceLanguageAlpha3() {
        return sourceLanguageAlpha3;
    }

    protected String getTargetLanguageAlpha2() {
        return targetLanguageAlpha2;
    }

    protected String getTitle() {
        return activity.getNextTitle();
    }

    protected ScoreTracker getTrainerScores() {
        return activity.getProgressTracker();
    }

    protected TrainerType getTrainerType() {
        return trainerData == null ? TrainerType.NONE : trainerData.getTrainerType();
    }

    protected VM getViewModel() {
        return viewModel;
    }

    /**
     * Null or empty text is accepted outright; otherwise the result depends on the parity of the
     * last hex digit, so a given id always gets the same answer.
     */
    public boolean isAnswerAcceptable(String controlText) {
        return StringUtils.isNullOrEmpty(controlText) || isOddLastDigit(controlText);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (keyboardContainer != null) {
            getInputView().removeView(keyboardContainer);
        }

        // Cancels a pending onSizeReady and a pending nextTrainer so neither runs after the view
        // has left the window.
        removeCallbacks(sizeReadyRunnable);
        removeCallbacks(nextTrainerRunnable);

        // Crashlytics
        Crashlytics.getInstance().core.setString("PreviousView", getClass().getSimpleName());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Defers onSizeReady until after the current layout pass; every size change posts again,
        // so a subclass that must act only once needs its own guard.
        post(sizeReadyRunnable);
    }

    protected abstract void onSizeReady();

    protected void setMicrophoneEnabled(boolean enabled) {
        activity.setMicrophoneActive(enabled);
    }

    protected void setTitle(String title) {
        activity.setNextTitle(title);
    }

    public void showHint(TrainerItem item) {
        logEvent(item, "show_hint");
    }

    /**
     * Starts a new session id and logs an engine attempt. Example: three calls before any
     * submitAnswerDetailed send hint counts 0, 1 and 2, and the id from the third call is the one
     * the next answer carries.
     */
    public void logAttempt(TrainerItem item, String inputRecognised, String notes) {

        sessionId = Long.toString(System.currentTimeMillis());

        AttemptLogger audioProvider = activity.getAudioProvider();
        audioProvider.logEngineAttempt(
                activity.getLessonTitle(),
                activity.getLessonIncludeId(),
                activity.getLessonId(),
                activity.getTutorial(),
                item,
                trainerData,
                getTrainerShown(),
                getLessonContext(),
                activity.getCurrentTrainerNr(),
                activity.getTotalPages(),
                item.getLearningText(),
                item.getReferenceText(),
                notes,
                inputRecognised,
                hintCount++,
                sessionId
        );
    }

    public void showResult(TrainerItem item, String inputRecognised, String hint, boolean correct) {
        submitAnswerDetailed(item, inputRecognised, hint, correct, null);
    }

    /**
     * Logs the answer attempt, but only when the user id passes {@link #isAnswerAcceptable(String)}.
     * <p>
     * Increases the answer sequence number, which counts the answer attempts.
     * <p>
     * On a correct answer the sequence is reset to 0.
     *
     * @param item            current trainer item
     * @param inputRecognised what was recognised.
     * @param hint            hint for the answer.
     * @param correct         true if was correct.
     * @param errorNotes      notes on the error, may be null.
     */
    public void submitAnswerDetailed(TrainerItem item, String inputRecognised, String hint, boolean correct, String errorNotes) {

        // When the user id fails the check nothing is logged and attemptCount, hintCount and
        // sessionId keep their values.
        if (!isAnswerAcceptable(activity.getUserUuid())) {
            return;
        }

        AttemptLogger audioProvider = activity.getAudioProvider();


        audioProvider.logSpeechAttempt(
                activity.getLessonTitle(),
                activity.getLessonIncludeId(),
                activity.getLessonId(),
                activity.getTutorial(),
                item,
                trainerData,
                getTrainerShown(),
                getLessonContext(),
                activity.getCurrentTrainerNr(),
                activity.getTotalPages(),
                inputRecognised,
                hint,
                ++attemptCount,
                correct,
                isPractice,
                errorNotes,
                sessionId);

        // The hint count and session restart after every logged answer, while the attempt count
        // runs on until an answer is correct.
        sessionId = null;
        hintCount = 0;

        if (correct) {
            attemptCount = 0;
        }
    }

    /**
     * The overall score becomes a percentage, and the pronunciation scores and per-word
     * confidences are each joined into one string, or left null when absent or empty. Example:
     * wordConfidence {0.5f, 0.876f} gives 50 and 88 joined by the separator. attemptCount is sent
     * without being incremented.
     */
    protected void showScoredResult(TrainerItem item, String inputRecognised, String hint, boolean correct,
                              String errorNotes, float jupiterScore, List<String> pronunciationScores, float[] wordConfidence, String jupiterLocale) {
        String wordScoreString = null;
        String scoreString = null;

        if (pronunciationScores != null && !pronunciationScores.isEmpty()) {
            wordScoreString = joinWithSeparator(pronunciationScores);
        }

        if (wordConfidence != null && wordConfidence.length > 0) {
            List<String> confidenceStrings = new ArrayList<>();
            for (float aWordConfidence : wordConfidence) {
                confidenceStrings.add(String.valueOf(toPercent(aWordConfidence)));
            }
            scoreString = joinWithSeparator(confidenceStrings);
        }

        AttemptLogger audioProvider = activity.getAudioProvider();

        audioProvider.logFullAttempt(
                activity.getLessonTitle(),
                activity.getLessonIncludeId(),
                activity.getLessonId(),
                activity.getTutorial(),
                item,
                trainerData,
                getTrainerShown(),
                getLessonContext(),
                activity.getCurrentTrainerNr(),
                activity.getTotalPages(),
                errorNotes,
                toPercent(jupiterScore),
                wordScoreString,
                scoreString,
                "lang=" + jupiterLocale,
                inputRecognised,
                hint,
                attemptCount,
                correct
        );

        if (correct) {
            attemptCount = 0;
        }
    }

    /**
     * The separator goes only between elements, so a, b, c gives a, separator, b, separator, c;
     * one element gives itself, and a null or empty list gives an empty string.
     */
    private String joinWithSeparator(List<String> list) {
        StringBuilder sb = new StringBuilder();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                sb.append(list.get(i));
                if (i < list.size() - 1) {
                    sb.append('\uf8a0');
                }
            }
        }
        return sb.toString();
    }

    private int toPercent(float score) {
        // Rounds to the nearest whole percent: 0.876f becomes 87.6 and then 88; values above 1
        // give more than 100.
        return Math.round(score * 100.0f);
    }

    protected abstract String getTrainerShown();

    protected abstract void onReset();

    /**
     * Subclasses override this to supply the data sent by sendErrorReport.
     */
    protected JSONObject getPurgeErrorJson() {
        return null;
    }
}
