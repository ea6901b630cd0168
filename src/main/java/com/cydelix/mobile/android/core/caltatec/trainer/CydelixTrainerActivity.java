/*
 * Runs a lesson-trainer screen. It chooses one of four start paths (review, purge of earlier
 * errors, demo, or regular tutorial) from intent extras or saved state, builds a player object
 * that steps through trainer views, and pushes session events into an injected Subject. Progress
 * is counted in a shared ScoreTracker and a ProgressBar. Regular lessons also write progress to
 * ContinueLessonStorage on pause and read it back when the load-data extra is set. Listener
 * callbacks (onFeedback, onAnswer, onFinish, onContinue, onRetry) add trainer views, swap
 * fragments, open the end screen or return a result. Every field written in onSaveInstanceState is
 * read back by key in restoreState before the start path runs.
 */
package com.cydelix.mobile.android.core.caltatec.trainer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.transition.Slide;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import app.media.config.MediaConfig;
import app.media.player.SoundPlayer;
import app.speech.GoogleSpeechRecognizer;
import app.network.headers.HttpHeadersProvider;
import app.device.ScreenUtils;
import app.device.StringUtils;
import app.device2.DensityUtils;
import app.lesson.download2.ClassifiedErrorProvider;
import app.di.factory.reminder.CaltaTecEvent;
import app.di.factory.reminder.CaltaTecEventType;
import app.di.factory.reminder.SessionType;
import app.di.factory.reminder.TrainerInfo;
import app.client.mobile.base.core.lessonplayer.R;
import app.media.image.ImageLoaderFactory;
import app.lesson.ui.AttemptLogger;
import app.lesson.support.BundleExtensionsKt;
import app.lesson.support.ContinueLessonStorage;
import app.lesson.support.LocaleCodeMap;
import app.lesson.support.TrainerModel;
import app.lesson.text.LetterSetRegistry;
import app.factory.TrainerViewModel;
import app.ui.base.LocaleActivity;
import app.tracking.ScreenTracker;
import app.ui.base.viewmodel.ViewModelFactory;

import com.f2prateek.rx.preferences2.Preference;

import com.cydelix.mobile.android.core.data.entities.ActivityType;
import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination;
import com.cydelix.mobile.android.core.data.entities.ApiStatistics;
import com.cydelix.mobile.android.core.data.entities.ApiUser;
import com.cydelix.mobile.android.core.data.entities.UserAlphabet;
import com.cydelix.mobile.android.core.data.entities.caltatec.ClassifiedError;
import com.cydelix.mobile.android.core.data.entities.caltatec.TrainerType;
import com.cydelix.mobile.android.core.domain.entities.Tutorial;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TrainerItem;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPage;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPageGroup;
import com.cydelix.mobile.android.core.caltatec.trainer.player.LessonWrapperPlayer;
import com.cydelix.mobile.android.core.caltatec.trainer.player.PurgePlayer;
import com.cydelix.mobile.android.core.caltatec.trainer.player.ReviewPlayer;
import com.cydelix.mobile.android.core.caltatec.views.StyledTextView;
import com.crashlytics.android.core.CrashlyticsCore;

import io.reactivex.subjects.Subject;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements several listener interfaces, so the players built below receive this activity as
 * their callback target through the constructor arguments that pass this.
 */
public class CydelixTrainerActivity extends LocaleActivity implements LinearFlipper.TrainerChangedListener, View.OnClickListener, CaltaTecControls.CaltaTecListener, LessonEndPageFragment.LessonEndListener, HasSupportFragmentInjector {
    /**
     * Holds the raw chosen-demo extra after formatDemoType runs. Callers then overwrite it with
     * the capitalized return value, and openResultScreen lowercases it again.
     */
    private String chosenDemoType;
    LocaleCodeMap languageMapper;
    Preference<Boolean> devOverrideEnabled;
    Preference<Boolean> microphoneActive;
    Preference<Boolean> soundPoolEnabled;
    Preference<Boolean> remoteFlagEnabled;
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    /**
     * Receives every CaltaTecEvent the screen emits: START from onCreate, ABORTED from
     * abortLesson, and START or FINISHED through sendLessonEvent.
     */
    Subject<CaltaTecEvent> trainerEvents;
    ApiUser user;
    ScoreTracker progressTracker;
    ContinueLessonStorage progressRepository;
    ApiLanguageCombination languageCombination;
    ScreenTracker trainerContext;
    dagger.Lazy<ViewModelFactory<TrainerViewModel>> trainerViewProvider;
    HttpHeadersProvider settingsOpener;
    dagger.Lazy<AttemptLogger> audioProvider;
    dagger.Lazy<MediaConfig> speechProvider;
    dagger.Lazy<ImageLoaderFactory> contentProvider;
    dagger.Lazy<GoogleSpeechRecognizer> settingsProvider;
    ClassifiedErrorProvider classifiedErrorStore;
    SoundPlayer trainerNavigator;
    /**
     * Page counter advanced by nextTrainer and zeroed by resetSession. It is reported in events,
     * crash keys, the abort result and the end screen.
     */
    private int currentPage = 0;
    /**
     * While true, the next view added in onFeedback is shown directly with its title instead of
     * being flipped to. resetSession sets it back to true.
     */
    private transient boolean isFirstPage = true;
    private TrainerInfo trainerInfo;
    private SessionType sessionType;
    private ActivityType interactionTypeId;
    private String courseUuid;
    private String lessonId;
    private String lessonIncludeId;
    private String lessonTitle;
    private String nextTitle;
    private String proficiencyLevel;
    private StyledTextView titleView;
    private ViewFlipper trainerFlipper;
    private Tutorial tutorial;
    private int totalPages = 0;
    private int totalItems = 0;
    private ViewGroup superContainer;
    /**
     * Starts at 1 and grows with each nextTrainer call. saveProgress treats a value of 1 or less
     * as nothing worth resuming.
     */
    private int currentTrainerNr = 1;
    private boolean lookForRussianLetters = false;
    private boolean alphabetEnabled = false;
    /**
     * True only when a purge-error extra parsed as a JSON array. It selects the purge start path
     * and turns the abort result code into RESULT_OK.
     */
    private boolean isPurgeError = false;
    private CaltaTecControls trainer;
    private boolean isPortrait;
    private BaseTrainer currentFragment;
    private int currentPurgeTrainer = 1;
    private JSONArray purgeErrorJson;
    /**
     * Collects error objects passed to addNewError; its string form is handed to the end screen.
     * It must be non-null before openResultScreen, so onCreate, resetSession and restoreState all
     * assign it.
     */
    private JSONArray newErrorsJson;
    /**
     * Cleared when the result screen opens, so later onPause calls stop writing continue data for
     * a finished lesson.
     */
    private boolean saveLessonData = true;
    private boolean purgeReviewMode = false;
    private boolean purgeDemoMode = false;
    private boolean isDemo = false;
    private boolean isReviewManager = false;
    private List<ClassifiedError> classifiedErrors = new ArrayList<>();
    private MicrophonePermissionCallback permissionCallback;
    private String sourceLanguageAlpha3;
    private String targetLanguageAlpha2;
    /**
     * Defaults to 1 when the intent lacks the extra, and grows by one on each onRetry.
     */
    private int sessionLoop;
    private ApiStatistics statistics;
    private boolean lessonNotCompletedYet;
    private boolean shouldLoadData;
    private ProgressBar progressBar;
    private String demoType;
    private SoundPool soundPool;

    /**
     * Emits an ABORTED event carrying the current done count and page position. It then returns a
     * copy of the launch intent with tutorial, ids and current page, and finishes. Both the back
     * press and the top-bar close button end up here.
     */
    private void abortLesson() {
        trainerEvents.onNext(
            new CaltaTecEvent(
                courseUuid,
                lessonId,
                lessonIncludeId,
                CaltaTecEventType.ABORTED,
                lessonTitle,
                proficiencyLevel,
                null,
                UserAlphabet.EMPTY,
                progressTracker.createSessionResult(
                    sessionType,
                    sessionLoop,
                    progressTracker.getDoneCount(),
                    currentPage,
                    totalPages
                ),
                statistics,
                interactionTypeId,
                trainerInfo
            )
        );

        Intent callbackIntent = new Intent(getIntent())
            .putExtra("com.cydelix.mobile.android.TUTORIAL", tutorial)
            .putExtra("com.cydelix.mobile.android.LESSON_INCLUDE_ID", lessonIncludeId)
            .putExtra("com.cydelix.mobile.android.lesson.id", lessonId)
            .putExtra("com.cydelix.mobile.android.CURRENT_PAGE", currentPage);
        // Example: a purge session aborted on page 3 returns RESULT_OK with CURRENT_PAGE 3; any
        // other session returns RESULT_CANCELED.
        setResult(isPurgeError ? Activity.RESULT_OK : Activity.RESULT_CANCELED, callbackIntent);

        finish();
    }

    /**
     * Writes crash-report keys for the current session. LastPageIndex starts at 0 here and is
     * updated in onFeedback as each trainer view arrives. The source-language lookup also fills
     * the cached sourceLanguageAlpha3 field as a side effect.
     */
    private void logSessionKeys() {
        CrashlyticsCore logger = com.crashlytics.android.Crashlytics.getInstance().core;
        logger.setInt("LastPageIndex", 0);
        logger.setString("SourceLanguageAlpha3", getSourceLanguageAlpha3());
        logger.setString("TargetLanguageAlpha3", getLearningLanguage());
        logger.setString("LanguageCombinationLocale", languageCombination.getLocale());
        logger.setString("LanguageCombinationLearningLanguage", languageCombination.getLearningLanguage());
        logger.setString("LessonIncludeId", lessonIncludeId);
        logger.setString("LessonId", lessonId);
        logger.setString("LessonTitle", lessonTitle);
        logger.setInt("SessionLoop", sessionLoop);
        // A null session type is logged as "unknown" instead of calling toString on null.
        Enum<SessionType> sessionTypeEnum = sessionType;
        logger.setString("SessionType", sessionTypeEnum == null ? "unknown" : sessionTypeEnum.toString());
    }

    /**
     * The order of checks matters. The override preference enables dev navigation even in a demo,
     * a demo otherwise disables it, and outside demos only a developer user enables it. A null
     * user yields false.
     */
    private boolean isDevNavigationEnabled() {
        if (devOverrideEnabled.get()) {
            return true;
        }
        if (isDemo) {
            return false;
        }
        return user != null && user.isDeveloper();
    }

    /**
     * Must run before any view lookup in onCreate, because it inflates the container that later
     * calls search and sets it as content view. Keeping the screen on prevents the display from
     * sleeping during spoken or timed exercises.
     */
    private void setupViews() {
        superContainer = (ViewGroup) View.inflate(this, R.layout.trainer_super_container, null);
        superContainer.setKeepScreenOn(true);
        setContentView(superContainer);

        // The button hides itself before advancing, so it is not left showing over the next
        // trainer.
        findViewById(R.id.trainer_continue_button).setOnClickListener(view -> {
            hideContinueButton();
            nextTrainer();
        });

        if (isDevNavigationEnabled()) {
            // The long-press handler is attached only when dev navigation is allowed at creation
            // time; later preference changes don't add or remove it.
            findViewById(R.id.dev_navigation_next).setOnLongClickListener(view -> {
                nextTrainer();
                return true;
            });
        }

        titleView = findViewById(R.id.trainer_title);
        progressBar = findViewById(R.id.trainer_progressBar);

        ImageView btnNext = findViewById(R.id.trainer_topbar_close);
        btnNext.setColorFilter(androidx.core.content.ContextCompat.getColor(this, R.color.trainerActionPrimary));
        // The activity itself is the click listener, so a tap here reaches onClick and aborts the
        // lesson.
        btnNext.setOnClickListener(this);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // This step only ever sets the flag to true. A square display counts as portrait, and a
        // 1080x1920 display gives portrait. onConfigurationChanged and restoreState can overwrite
        // the flag later.
        if (metrics.widthPixels <= metrics.heightPixels) {
            isPortrait = true;
        }
    }

    /**
     * Shown after a denied microphone request when the system will no longer show its own
     * rationale. Both buttons mark the microphone inactive and report denial through
     * permissionCallback, which the caller has already checked for null. Only the settings button
     * also runs settingsOpener.
     */
    private void showMicrophonePermissionDialog() {
        AlertDialog.Builder errorDialog = new AlertDialog.Builder(this);
        errorDialog.setTitle(
            getResources()
                .getString(R.string.torlevan_microphonepermission_title)
        );
        errorDialog.setMessage(
            getResources()
                .getString(
                    R.string.torlevan_microphonepermission_body
                )
        );
        errorDialog.setNegativeButton(
            getResources()
                .getString(
                    R.string.torlevan_microphonepermission_buttons_cancel
                ), (dialogInterface, which) -> {
                setMicrophoneActive(false);
                permissionCallback.onPermissionDenied();
                dialogInterface.cancel();
            }
        );
        errorDialog.setPositiveButton(
            getResources()
                .getString(
                    R.string.torlevan_microphonepermissions_buttons_settings
                ), (dialogInterface, which) -> {
                setMicrophoneActive(false);
                permissionCallback.onPermissionDenied();
                settingsOpener.execute();
            }
        );
        errorDialog.show();
    }

    /**
     * Reads the chosen-demo extra into the field and returns it with only its first letter
     * upper-cased. For example, "SPEAKING" becomes "Speaking". A null value or one of length 0 or
     * 1 yields "" because the check needs more than one character.
     */
    private String formatDemoType() {
        chosenDemoType = getIntent().getStringExtra("com.cydelix.mobile.android.chosen.demo.type");
        return chosenDemoType != null && chosenDemoType.length() > 1 ?
            (chosenDemoType.substring(0, 1).toUpperCase() + chosenDemoType.substring(1).toLowerCase()) :
            "";
    }

    /**
     * Builds the end-page arguments from a copy of the launch extras, which must exist or
     * requireNonNull throws. It then opens LessonEndPageFragment in the full-screen container.
     * saveLessonData is cleared first so a pause while the end page shows doesn't rewrite continue
     * data.
     */
    private void openResultScreen() {
        saveLessonData = false;
        Bundle extras = new Bundle(Objects.requireNonNull(getIntent().getExtras()));
        extras.putParcelable("com.cydelix.mobile.android.TUTORIAL", tutorial);
        extras.putString("com.cydelix.mobile.android.LESSON_INCLUDE_ID", lessonIncludeId);
        extras.putString("com.cydelix.mobile.android.lesson.id", lessonId);
        // Demo flags take precedence over review flags. For example, isDemo false and
        // purgeReviewMode true gives REVIEW, while purgeDemoMode true gives DEMO even in a review
        // session.
        extras.putSerializable(
            "com.cydelix.mobile.android.session.type",
            isDemo || purgeDemoMode ? SessionType.DEMO : isReviewManager || purgeReviewMode ? SessionType.REVIEW : SessionType.LESSON
        );
        extras.putString("com.cydelix.mobile.android.demo.type", demoType);
        extras.putString(
            "com.cydelix.mobile.android.chosen.demo.type",
            chosenDemoType == null ? "" : chosenDemoType.toLowerCase()
        );
        extras.putBoolean("com.cydelix.mobile.android.look.for.russian.letters", lookForRussianLetters);
        extras.putString("com.cydelix.mobile.android.purge.error", newErrorsJson.toString());
        // The score passed on is the tracker's correct count, not the progress bar value.
        extras.putInt("com.cydelix.mobile.android.score", progressTracker.getCorrectCount());
        extras.putString("com.cydelix.mobile.android.lesson.title", lessonTitle);
        extras.putInt("com.cydelix.mobile.android.session.loop", sessionLoop);
        extras.putInt("com.cydelix.mobile.android.CURRENT_PAGE", currentPage);
        extras.putInt("com.cydelix.mobile.android.PAGE_COUNT", totalPages);
        extras.putBoolean("com.cydelix.mobile.android.lesson_not_completed_yet", lessonNotCompletedYet);
        extras.putString("proficiency", proficiencyLevel);
        showFragment(LessonEndPageFragment.newInstance(extras), true);
    }

    /**
     * Hides the title and clears per-round counters before the player starts. The title reappears
     * through showTitle once the first trainer view is added.
     */
    private void startTrainer() {
        titleView.setVisibility(View.INVISIBLE);
        progressTracker.resetRoundCounters();
        trainer.play();
    }

    /**
     * Removes each LessonEndPageFragment the fragment manager holds; fragments of other types are
     * left in place.
     */
    private void removeTrainerFragments() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LessonEndPageFragment) {
                getSupportFragmentManager()
                    .beginTransaction()
                    .remove(fragment)
                    .commit();
            }
        }
    }

    /**
     * Returns the per-session counters and flags to their start values and empties the flipper, so
     * a retry starts from a blank screen. sessionLoop, tutorial and the ids are left alone;
     * onCreate and onRetry read those from the intent right after this call.
     */
    private void resetSession() {
        trainerFlipper.removeAllViews();
        currentPage = 0;
        newErrorsJson = new JSONArray();
        isFirstPage = true;
        totalPages = 0;
        totalItems = 0;
        currentTrainerNr = 1;
        lookForRussianLetters = false;
        progressTracker.resetRoundCounters();
        isPurgeError = false;
        currentPurgeTrainer = 1;
        proficiencyLevel = "";
    }

    /**
     * Only regular tutorial sessions get here past the first check. Those are always built with
     * LessonWrapperPlayer, so the cast holds. While the learner hasn't moved past the first
     * trainer, stored continue data is removed instead of saved.
     */
    private void saveProgress() {
        if (!isReviewManager && !isDemo && !isPurgeError) {
            if (currentTrainerNr <= 1) {
                progressRepository.clearContinueData(tutorial.getUuid());
            }
            else {
                JSONObject jsonProgress = buildProgressJson((LessonWrapperPlayer) trainer);
                progressRepository.saveContinueData(tutorial.getUuid(), jsonProgress.toString());
            }
        }
    }

    /**
     * Unlike startTutorial, this path never sets lookForRussianLetters, so a demo keeps the value
     * from resetSession or restored state.
     */
    private void startDemoTutorial() {
        com.crashlytics.android.Crashlytics.getInstance().core.setString("CurrentTrainerMode", "DemoTutorial");
        chosenDemoType = formatDemoType();
        startLessonTrainer();
    }

    /**
     * Rebuilds a session from earlier errors. Each JSON entry becomes a TrainerModel, and only the
     * items it flags for repetition are collected. An entry that can't be read is replaced by an
     * empty object, so it adds no items. purgeErrorJson must be non-null here.
     */
    private void startPurgeTrainer() {
        chosenDemoType = formatDemoType();
        ArrayList<TrainerItem> items = new ArrayList<>();

        for (int index = 0; index < purgeErrorJson.length(); index++) {
            JSONObject jsonObject;
            try {
                jsonObject = purgeErrorJson.getJSONObject(index);
            }
            catch (JSONException exception) {
                timber.log.Timber.d(exception);
                jsonObject = new JSONObject();
            }

            TrainerModel trainerModel = new TrainerModel(jsonObject);
            for (int j = 0; j < trainerModel.getItemsSize(); j++) {
                if (trainerModel.itemShouldBeRepeated(j)) {
                    TrainerItem item = trainerModel.getTrainerItem(j);
                    if (item != null) {
                        items.add(item);
                    }
                }
            }
        }

        // Example: two entries with 3 and 1 items to repeat give totalItems 4 and totalPages 2.
        // The same count is passed to the tracker as its session size.
        progressTracker.startSession(items, items.size());
        totalItems = items.size();
        totalPages = purgeErrorJson.length();

        PurgeTrainerDeps deps = new PurgeTrainerDeps(
            this,
            ScreenUtils.isTablet(this),
            alphabetEnabled
        );
        trainer = new PurgePlayer(deps, purgeErrorJson, this, tutorial);
        // The bar is zeroed before its max is set from totalItems, so a retried purge session
        // starts empty.
        progressBar.setProgress(0);
        updateProgressMax();
    }

    /**
     * Reads the lesson identity shared by the first start and by onRetry. A missing session-loop
     * extra becomes 1 and a missing not-completed flag becomes false.
     */
    private void readLessonIntent(Intent intent) {
        courseUuid = intent.getStringExtra("com.cydelix.mobile.android.course.uuid");
        tutorial = intent.getParcelableExtra("com.cydelix.mobile.android.TUTORIAL");
        lessonIncludeId = intent.getStringExtra("com.cydelix.mobile.android.LESSON_INCLUDE_ID");
        lessonId = intent.getStringExtra("com.cydelix.mobile.android.lesson.id");
        lessonTitle = intent.getStringExtra("com.cydelix.mobile.android.lesson.title");
        sessionLoop = intent.getIntExtra("com.cydelix.mobile.android.session.loop", 1);
        lessonNotCompletedYet = intent.getBooleanExtra("com.cydelix.mobile.android.lesson_not_completed_yet", false);
    }

    /**
     * Gathers every item of every page group without filtering and sizes the bar by that count.
     * totalItems and totalPages are not set on this path, so they keep the values from
     * resetSession or restored state.
     */
    private void startReviewManager() {
        List<TutorialPage> tutorialPages = tutorial.getTutorialPages();
        ArrayList<TrainerItem> trainerItems = new ArrayList<>();
        for (TutorialPage page : tutorialPages) {
            List<TutorialPageGroup> tutorialPageGroups = page.getTutorialPageGroups();
            for (TutorialPageGroup group : tutorialPageGroups) {
                trainerItems.addAll(group.getItems());
            }
        }
        progressTracker.startSession(trainerItems, trainerItems.size());

        com.crashlytics.android.Crashlytics.getInstance().core.setString("CurrentTrainerMode", "ReviewManager");
        ReviewTrainerDeps deps = new ReviewTrainerDeps(this, alphabetEnabled);
        trainer = new ReviewPlayer(deps, tutorial, this);
        progressBar.setMax(trainerItems.size());
    }

    private void updateProgressMax() {
        progressBar.setMax(totalItems);
    }

    /**
     * A learning language of "RUS" turns on lookForRussianLetters. That flag changes how
     * LessonProgressCalculator weights the lesson and is passed on to the end screen.
     */
    private void startTutorial() {
        com.crashlytics.android.Crashlytics.getInstance().core.setString("CurrentTrainerMode", "Tutorial");
        com.crashlytics.android.Crashlytics.getInstance().core.setString("LastTutorialUuid", tutorial.getUuid());
        if ("RUS".equals(languageCombination.getLearningLanguage())) {
            lookForRussianLetters = true;
        }
        startLessonTrainer();
    }

    /**
     * The item list given to the tracker skips writing-exercise pages, while the calculator
     * receives all pages and supplies the weighted total. That total sizes both the tracker
     * session and the progress bar max.
     */
    private void startLessonTrainer() {
        List<TutorialPage> pages = tutorial.getTutorialPages();
        ArrayList<TrainerItem> items = new ArrayList<>();
        for (TutorialPage page : pages) {
            if (page.getTrainerType() == TrainerType.WRITINGEXERCISE) {
                continue;
            }
            for (TutorialPageGroup group : page.getTutorialPageGroups()) {
                items.addAll(group.getItems());
            }
        }

        LessonProgressCalculator calculator = new LessonProgressCalculator(pages, lookForRussianLetters);
        totalItems = calculator.getWeightedTotal();
        totalPages = calculator.getTotalCount();
        progressTracker.startSession(items, totalItems);

        TrainerFactory primaryTrainerDeps = new TrainerFactory(
            this,
            ScreenUtils.isTablet(this),
            alphabetEnabled
        );
        trainer = new LessonWrapperPlayer(primaryTrainerDeps, new SecondaryTrainerFactory(this, alphabetEnabled), pages, this);
        // Saved progress is applied only when the launch intent asked for it; otherwise the lesson
        // starts at its first page.
        if (shouldLoadData) {
            restoreProgress((LessonWrapperPlayer) trainer);
        }
        updateProgressMax();
    }

    /**
     * Reads back each key written by onSaveInstanceState, so the key strings in both methods must
     * match. Missing enums fall back to LESSON and UNKNOWN. The saved alphabet, when present, is
     * made current in the shared LetterSetRegistry.
     */
    private void restoreState(Bundle savedInstanceState) {
        isPortrait = savedInstanceState.getBoolean("IS_PORTRAIT");
        isDemo = savedInstanceState.getBoolean("IS_DEMO");
        isReviewManager = savedInstanceState.getBoolean("IS_REVIEW_MANAGER");
        nextTitle = savedInstanceState.getString("NEXT_TITLE");
        sessionType = BundleExtensionsKt.getEnum(savedInstanceState, "SESSION_TYPE", SessionType.LESSON, SessionType.class);
        sourceLanguageAlpha3 = savedInstanceState.getString("SOURCE_LANGUAGE_ALPHA3");
        targetLanguageAlpha2 = savedInstanceState.getString("TARGET_LANGUAGE_ALPHA2");
        purgeErrorJson = BundleExtensionsKt.getJsonArray(savedInstanceState, "PURGE_ERROR_JSON");
        newErrorsJson = BundleExtensionsKt.getJsonArray(savedInstanceState, "NEW_ERRORS_JSON");
        tutorial = savedInstanceState.getParcelable("TUTORIAL");
        currentPage = savedInstanceState.getInt("CURRENT_PAGE");
        totalPages = savedInstanceState.getInt("TOTAL_NR_OF_PAGES");
        totalItems = savedInstanceState.getInt("TOTAL_NR_OF_ITEMS");
        currentTrainerNr = savedInstanceState.getInt("CURRENT_NR_OF_TRAINER");
        lookForRussianLetters = savedInstanceState.getBoolean("LOOK_FOR_RUSSIAN_LETTERS");
        demoType = savedInstanceState.getString("DEMO_TYPE");
        chosenDemoType = savedInstanceState.getString("CHOSEN_DEMO_TYPE");
        isPurgeError = savedInstanceState.getBoolean("IS_PURGE_ERROR");
        currentPurgeTrainer = savedInstanceState.getInt("CURRENT_PURGE_TRAINER");
        saveLessonData = savedInstanceState.getBoolean("SAVE_LESSON_DATA");
        purgeReviewMode = savedInstanceState.getBoolean("PURGE_REVIEW_MODE");
        purgeDemoMode = savedInstanceState.getBoolean("PURGE_DEMO_MODE");
        sessionLoop = savedInstanceState.getInt("SESSION_LOOP");
        courseUuid = savedInstanceState.getString("COURSE_UUID");
        lessonIncludeId = savedInstanceState.getString("LESSON_INCLUDE_ID");
        lessonId = savedInstanceState.getString("LESSON_ID");
        lessonTitle = savedInstanceState.getString("LESSON_TITLE");
        statistics = savedInstanceState.getParcelable("STATISTICS");
        trainerInfo = savedInstanceState.getParcelable("TRAINER_INFO");
        lessonNotCompletedYet = savedInstanceState.getBoolean("LESSON_NOT_COMPLETED_YET");
        shouldLoadData = savedInstanceState.getBoolean("SHOULD_LOAD_DATA");
        interactionTypeId = BundleExtensionsKt.getEnum(
            savedInstanceState,
            "INTERACTION_TYPE_ID",
            ActivityType.UNKNOWN,
            ActivityType.class
        );
        proficiencyLevel = savedInstanceState.getString("PROFICIENCY_LEVEL");

        UserAlphabet alphabet = savedInstanceState.getParcelable("ALPHABET");
        if (alphabet != null) {
            LetterSetRegistry.getInstance().setCurrentSet(alphabet);
        }
    }

    /**
     * Looks the view up on each call instead of caching it.
     */
    public ScrollView getScrollView() {
        return superContainer.findViewById(R.id.trainer_scrollview);
    }

    public String getNextTitle() {
        return nextTitle;
    }

    public Tutorial getTutorial() {
        return tutorial;
    }

    public String getUserUuid() {
        return user == null ? null : user.getId();
    }

    /**
     * These getters go through dagger.Lazy, so each dependency is created on its first get and
     * that instance is reused afterwards.
     */
    public ViewModelFactory<TrainerViewModel> getTrainerViewProvider() {
        return trainerViewProvider.get();
    }

    /**
     * The null check covers calls that arrive before setupViews has assigned the bar.
     */
    public void incrementProgress() {
        if (progressBar != null) {
            progressBar.incrementProgressBy(1);
        }
    }

    public boolean isDemo() {
        return isDemo;
    }

    public boolean isMicrophoneActive() {
        return microphoneActive.get();
    }

    public boolean isReviewManager() {
        return isReviewManager;
    }

    /**
     * The page, purge and trainer counters advance together before the player moves on. The
     * per-round counters are cleared first so scores from the finished trainer don't carry into
     * the next one.
     */
    public void nextTrainer() {
        titleView.setVisibility(View.INVISIBLE);
        progressTracker.resetRoundCounters();
        currentPage++;
        currentPurgeTrainer++;
        currentTrainerNr++;
        trainer.next();
    }

    /**
     * The continue button and its gap view are always toggled together so the layout keeps no
     * empty space.
     */
    public void hideContinueButton() {
        superContainer.findViewById(R.id.trainer_continue_button).setVisibility(View.GONE);
        superContainer.findViewById(R.id.trainer_gap).setVisibility(View.GONE);
    }

    public void showContinueButton() {
        superContainer.findViewById(R.id.trainer_continue_button).setVisibility(View.VISIBLE);
        superContainer.findViewById(R.id.trainer_gap).setVisibility(View.VISIBLE);
    }

    /**
     * Shows whatever title was last stored by setNextTitle or setTitleAnimated.
     */
    protected void showTitle() {
        titleView.setRawText(nextTitle);
        titleView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError() {
        // Goes through sendLessonEvent, so nothing is emitted in demo or review sessions.
        sendLessonEvent(CaltaTecEventType.START);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public void finish() {
        // Passing 0 for both animations after super.finish turns off the closing transition.
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onTrainerChanged() {
        showTitle();
    }

    public SoundPlayer getTrainerNavigator() {
        return trainerNavigator;
    }

    public List<ClassifiedError> getClassifiedErrors() {
        return classifiedErrors;
    }

    public int getCurrentTrainerNr() {
        return currentTrainerNr;
    }

    public TutorialPage getCurrentItem() {
        // Delegates to the active player, so the value depends on which of the three player types
        // the start path built.
        return trainer.getLesson();
    }

    public AttemptLogger getAudioProvider() {
        return audioProvider.get();
    }

    public GoogleSpeechRecognizer getSpeechRecognizer() {
        return settingsProvider.get();
    }

    public ImageLoaderFactory getImageLoaderFactory() {
        return contentProvider.get();
    }

    public String getLessonTitle() {
        return lessonTitle;
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
    }

    public MediaConfig getSpeechProvider() {
        return speechProvider.get();
    }

    public SoundPool getSoundPool() {
        return soundPool;
    }

    /**
     * Looks the code up once from the language combination's locale and caches it. The cached
     * value is also saved in instance state, so after recreation no lookup is done.
     */
    public String getSourceLanguageAlpha3() {
        if (sourceLanguageAlpha3 == null) {
            sourceLanguageAlpha3 = languageMapper.findExact(languageCombination.getLocale());
        }
        return sourceLanguageAlpha3;
    }

    /**
     * Normalizes the learning language once and caches it. For example, "en_GB" is collapsed to
     * "en", and other results are kept as returned.
     */
    public String getTargetLanguageAlpha2() {
        if (targetLanguageAlpha2 == null) {
            targetLanguageAlpha2 = languageMapper.findNormalized(languageCombination.getLearningLanguage());
            if ("en_GB".equals(targetLanguageAlpha2)) {
                targetLanguageAlpha2 = "en";
            }
        }
        return targetLanguageAlpha2;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public ViewGroup getInputView() {
        return (ViewGroup) superContainer.findViewById(R.id.trainer_input_view);
    }

    public ScoreTracker getProgressTracker() {
        return progressTracker;
    }

    @Override
    public void onBackPressed() {
        // abortLesson already sets the result and finishes before the default back handling runs.
        abortLesson();
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        abortLesson();
    }

    @Override
    public void applyTheme(int themeResId) {
    }

    @Override
    public void applyLayout(int layoutId) {

    }

    /**
     * Forwards the change to the Application as well and recomputes isPortrait from the new
     * orientation.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        getApplication().onConfigurationChanged(newConfig);
        isPortrait = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the injected preferences and trackers exist when
        // the rest of creation reads them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        // The lint suppression covers passing this int as a requested-orientation value.
        setRequestedOrientation(ScreenUtils.getGridColumns(this));
        DimensionUtils.init(getApplicationContext());
        // The enabled pool allows one stream and plays each sample once it loads. The disabled
        // branch still creates a pool with zero streams, so getSoundPool returns a pool in both
        // cases after creation.
        if (soundPoolEnabled.get()) {
            soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
            // Play each sample as soon as it has finished loading
            soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> soundPool.play(sampleId, 0.99f, 0.99f, 0, 0, 1));
        }
        else {
            soundPool = new SoundPool(0, AudioManager.STREAM_MUSIC, 0);
        }

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Must precede the flipper lookups below, which search the container this call inflates.
        setupViews();

        ((LinearFlipper) findViewById(R.id.trainer_flipper)).setTrainerChangedListener(this);

        trainerFlipper = superContainer.findViewById(R.id.trainer_flipper);
        // On a fresh start the session type decides the review and demo flags, and counters are
        // reset before intent values are read. After recreation the same fields come from the
        // saved bundle instead.
        if (savedInstanceState == null) {
            newErrorsJson = new JSONArray();
            sessionType = (SessionType) getIntent().getSerializableExtra("com.cydelix.mobile.android.session.type");
            isReviewManager = sessionType == SessionType.REVIEW;
            isDemo = sessionType == SessionType.DEMO;
            resetSession();

            Intent intent = getIntent();
            readLessonIntent(intent);

            statistics = intent.getParcelableExtra("com.cydelix.mobile.android.statistics");
            // Missing statistics and interaction type are replaced by defaults, so later events
            // never carry null for them.
            if (statistics == null) {
                statistics = new ApiStatistics();
            }
            interactionTypeId = (ActivityType) getIntent().getSerializableExtra("com.cydelix.mobile.android.interaction.type");
            if (interactionTypeId == null) {
                interactionTypeId = ActivityType.UNKNOWN;
            }
            proficiencyLevel = intent.getStringExtra("proficiency");
            UserAlphabet alphabet = intent.getParcelableExtra("com.cydelix.mobile.android.alphabet");
            if (alphabet != null) {
                LetterSetRegistry.getInstance().setCurrentSet(alphabet);
            }
            shouldLoadData = intent.getBooleanExtra("com.cydelix.mobile.android.load.data", false);
            // Decides isPurgeError, which the start-path choice below depends on.
            readPurgeIntent(intent);
        }
        else {
            restoreState(savedInstanceState);
        }

        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Read on every creation and not saved in instance state, so a recreated screen picks up
        // the current flag value.
        alphabetEnabled = remoteFlagEnabled.get();
        String includeId = lessonIncludeId;
        if (includeId != null) {
            // blockingGet waits on the calling thread until the store yields the errors for this
            // include id.
            classifiedErrors = classifiedErrorStore.get(includeId).blockingGet().getErrors();
        }
        // Precedence runs review, then purge, then demo, then tutorial. For example, a REVIEW
        // session that also carries a purge extra starts the review player.
        if (isReviewManager) {
            startReviewManager();
        }
        else if (isPurgeError) {
            startPurgeTrainer();
        }
        else if (isDemo) {
            startDemoTutorial();
        }
        else {
            startTutorial();
        }
        // Each start path assigns trainer, so the player exists before this call. On a fresh start
        // the bundle passed is null.
        trainer.onRetry(savedInstanceState);
        // The START event uses a done count of 0 and the shorter event constructor without
        // interaction type or trainer info.
        trainerEvents.onNext(
            new CaltaTecEvent(
                courseUuid,
                lessonId,
                lessonIncludeId,
                CaltaTecEventType.START,
                lessonTitle,
                proficiencyLevel,
                null,
                UserAlphabet.EMPTY,
                progressTracker.createSessionResult(sessionType, sessionLoop, 0, currentPage, totalPages),
                statistics
            )
        );

        logSessionKeys();
        timber.log.Timber.d("Created CydelixTrainerActivity");
        // Playback begins only after events and crash keys are in place.
        startTrainer();
        
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Continue data is written on every pause until the result screen clears saveLessonData.
        if (saveLessonData) {
            saveProgress();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the pool's native resources; the null check covers a destroy before onCreate
        // reached the pool setup.
        if (soundPool != null) {
            soundPool.release();
        }
        super.onDestroy();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        timber.log.Timber.d("onRequestPermissionsResult()");

        // 351 is the request code used in requestMicrophonePermission. An empty result array (an
        // interrupted request) is ignored, and the stored callback is kept.
        if (requestCode == 351 && grantResults.length > 0 && permissionCallback != null) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                setMicrophoneActive(true);
                // On grant the callback runs 100 ms later on the main thread and is then cleared,
                // so a second result can't call it again.
                io.reactivex.Completable.timer(100L, TimeUnit.MILLISECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(() -> {
                    permissionCallback.onPermissionGranted();
                    permissionCallback = null;
                });

            }
            else if (Build.VERSION.SDK_INT >= 23 &&
                !shouldShowRequestPermissionRationale("android.permission.RECORD_AUDIO")
            ) {
                showMicrophonePermissionDialog();
            }
            else {
                setMicrophoneActive(false);
                permissionCallback.onPermissionDenied();
                permissionCallback = null;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getWindow()
            .getDecorView()
            .setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        // Fullscreen is reapplied on each resume, and the lesson view is tracked on each resume as
        // well.
        trainerContext.trackLesson(courseUuid, lessonId);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        timber.log.Timber.d("onSaveInstanceState()");
        // Every key written here is read back in restoreState; adding state needs an entry in both
        // places.
        super.onSaveInstanceState(outState);
        outState.putBoolean("IS_PORTRAIT", isPortrait);
        outState.putBoolean("IS_DEMO", isDemo);
        outState.putBoolean("IS_REVIEW_MANAGER", isReviewManager);
        outState.putString("NEXT_TITLE", nextTitle);
        BundleExtensionsKt.putEnum(outState, "SESSION_TYPE", sessionType);
        outState.putString("SOURCE_LANGUAGE_ALPHA3", sourceLanguageAlpha3);
        outState.putString("TARGET_LANGUAGE_ALPHA2", targetLanguageAlpha2);
        BundleExtensionsKt.putJsonArray(outState, "PURGE_ERROR_JSON", purgeErrorJson);
        BundleExtensionsKt.putJsonArray(outState, "NEW_ERRORS_JSON", newErrorsJson);
        outState.putParcelable("TUTORIAL", tutorial);
        outState.putInt("CURRENT_PAGE", currentPage);
        outState.putInt("TOTAL_NR_OF_PAGES", totalPages);
        outState.putInt("TOTAL_NR_OF_ITEMS", totalItems);
        outState.putInt("CURRENT_NR_OF_TRAINER", currentTrainerNr);
        outState.putBoolean("LOOK_FOR_RUSSIAN_LETTERS", lookForRussianLetters);
        outState.putString("DEMO_TYPE", demoType);
        outState.putString("CHOSEN_DEMO_TYPE", chosenDemoType);
        outState.putBoolean("IS_PURGE_ERROR", isPurgeError);
        outState.putInt("CURRENT_PURGE_TRAINER", currentPurgeTrainer);
        outState.putBoolean("SAVE_LESSON_DATA", saveLessonData);
        outState.putBoolean("PURGE_REVIEW_MODE", purgeReviewMode);
        outState.putBoolean("PURGE_DEMO_MODE", purgeDemoMode);
        outState.putInt("SESSION_LOOP", sessionLoop);
        outState.putString("COURSE_UUID", courseUuid);
        outState.putString("LESSON_INCLUDE_ID", lessonIncludeId);
        outState.putString("LESSON_ID", lessonId);
        outState.putString("LESSON_TITLE", lessonTitle);
        BundleExtensionsKt.putEnum(outState, "INTERACTION_TYPE_ID", interactionTypeId);
        outState.putParcelable("STATISTICS", statistics);
        outState.putParcelable("TRAINER_INFO", trainerInfo);
        outState.putBoolean("LESSON_NOT_COMPLETED_YET", lessonNotCompletedYet);
        outState.putBoolean("SHOULD_LOAD_DATA", shouldLoadData);
        outState.putParcelable("ALPHABET", LetterSetRegistry.getInstance().getCurrentSet());
        outState.putString("PROFICIENCY_LEVEL", proficiencyLevel);
        // Lets the active player add its own state after the activity's fields.
        trainer.onContinue(outState);
    }

    @Override
    public void onTrainerCompleted() {
        // No FINISHED event is sent until a trainer view has set trainerInfo in onFeedback or
        // onAnswer.
        if (trainerInfo == null) {
            return;
        }
        sendLessonEvent(CaltaTecEventType.FINISHED);
    }

    public String getLearningLanguage() {
        return languageCombination == null ? null : languageCombination.getLearningLanguage();
    }

    public String getLessonId() {
        return lessonId;
    }

    public String getLessonIncludeId() {
        return lessonIncludeId;
    }

    /**
     * A non-empty extra that parses sets purge mode. A parse failure leaves purgeErrorJson and
     * isPurgeError as they were. A null or empty extra clears both, for example "" gives null and
     * false.
     */
    private void readPurgeIntent(Intent intent) {
        purgeReviewMode = intent.getBooleanExtra("com.cydelix.mobile.android.purge.review.mode", false);
        String purgeErrorExtra = intent.getStringExtra("com.cydelix.mobile.android.purge.error");
        if (purgeErrorExtra != null && !purgeErrorExtra.isEmpty()) {
            try {
                purgeErrorJson = new JSONArray(purgeErrorExtra);
                isPurgeError = true;
            }
            catch (JSONException exception) {
                timber.log.Timber.d(exception);
            }
        }
        else {
            purgeErrorJson = null;
            isPurgeError = false;
        }
    }

    /**
     * Applies stored continue data in stages. A missing currentPage abandons everything, while a
     * missing progress or trainer number skips only that block and a missing scores array skips
     * only the scores. The seek happens before the bar and counter are set.
     */
    private void restoreProgress(LessonWrapperPlayer trainer) {
        String data = progressRepository.loadContinueData(tutorial.getUuid()).blockingGet();
        if (StringUtils.isNullOrEmpty(data)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(data);
            timber.log.Timber.d("data returned:%s", jsonObject);
            final int myCurrentPage = jsonObject.getInt("currentPage");
            trainer.seekTo(myCurrentPage);
            try {
                final int progress = jsonObject.getInt("progress");
                progressBar.setProgress(progress);
                currentTrainerNr = jsonObject.getInt("currentNrOfTrainer");
            }
            catch (Exception exception) {
                timber.log.Timber.d(exception);
            }
            try {
                timber.log.Timber.d(
                    "data parsed: currentSavePage: %d  numTrainer: %d",
                    Integer.valueOf(myCurrentPage),
                    Integer.valueOf(currentTrainerNr)
                );
                JSONArray trainerScoresJsonArray = jsonObject.getJSONArray("trainerScores");
                progressTracker.restoreScores(trainerScoresJsonArray);
            }
            catch (JSONException exception) {
                timber.log.Timber.d(exception);
            }
        }
        catch (JSONException exception) {
            timber.log.Timber.d(exception);
        }
    }

    /**
     * Saved progress is the bar value minus the tracker's attempt count. For example, a bar at 12
     * with 3 attempts stores 9. The page stored is the player's completed-page count, not
     * currentPage. A failing put returns the object filled up to that point.
     */
    private JSONObject buildProgressJson(LessonWrapperPlayer trainer) {
        timber.log.Timber.d("saving from currentPage: %s", trainer.countCompletedPages());
        JSONObject json = null;
        try {
            json = new JSONObject();
            json.put("progress", progressBar.getProgress() - progressTracker.getAttemptCount());
            json.put("currentPage", trainer.countCompletedPages());
            json.put("currentNrOfTrainer", currentTrainerNr);
            json.put("trainerScores", progressTracker.scoresToJson());
        }
        catch (JSONException exception) {
            timber.log.Timber.d(exception);
        }
        return json;
    }

    /**
     * New content slides in from the end edge and old content leaves toward the start edge over
     * 300 ms. Both edges are resolved against the layout direction, so they swap for right-to-left
     * layouts. The class name serves as the fragment tag.
     */
    public void showFragment(Fragment fragment, boolean showSuperContainer) {
        int ltr = getResources()
            .getConfiguration()
            .getLayoutDirection();
        Slide showTransition = new Slide();
        showTransition.setDuration(300L);
        showTransition.setSlideEdge(androidx.core.view.GravityCompat.getAbsoluteGravity(Gravity.END, ltr));
        androidx.interpolator.view.animation.FastOutSlowInInterpolator fastOutSlowInInterpolator = new androidx.interpolator.view.animation.FastOutSlowInInterpolator();
        showTransition.setInterpolator(fastOutSlowInInterpolator);
        fragment.setEnterTransition(showTransition);
        Slide hideTransition = new Slide();
        hideTransition.setDuration(300L);
        hideTransition.setSlideEdge(androidx.core.view.GravityCompat.getAbsoluteGravity(Gravity.START, ltr));
        hideTransition.setInterpolator(new androidx.interpolator.view.animation.FastOutSlowInInterpolator());
        fragment.setExitTransition(hideTransition);
        String tag = fragment.getClass().getCanonicalName();
        // With true, the top bar is hidden and the fragment replaces the full-screen container.
        // Otherwise the top bar returns, the full-screen container is emptied, and the fragment
        // goes into the trainer flipper.
        if (showSuperContainer) {
            findViewById(R.id.trainer_topbar).setVisibility(View.INVISIBLE);
            getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, fragment, tag)
                .commit();
        }
        else {
            findViewById(R.id.trainer_topbar).setVisibility(View.VISIBLE);
            Fragment oldFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            if (oldFragment != null) {
                getSupportFragmentManager()
                    .beginTransaction()
                    .remove(oldFragment)
                    .commit();
            }
            getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.trainer_flipper, fragment, tag)
                .commit();
        }
    }

    @Override
    public void onFinish() {
        // Stored continue data is dropped before the result screen opens, so a finished lesson is
        // not offered for resuming.
        if (tutorial != null && progressRepository != null) {
            progressRepository.clearContinueData(tutorial.getUuid());
        }
        openResultScreen();
    }

    @Override
    public void onContinue(Bundle extras) {
        // The end page's extras are merged into the launch intent together with the tracker's
        // item, done and correct counts, then returned as RESULT_OK.
        Intent data = getIntent();
        data.putExtras(extras);
        data.putExtra("com.cydelix.mobile.android.trainer.items.all", progressTracker.getItemCount());
        data.putExtra("com.cydelix.mobile.android.trainer.items.done", progressTracker.getDoneCount());
        data.putExtra("com.cydelix.mobile.android.trainer.items.correct", progressTracker.getCorrectCount());
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public void onFeedback(BaseTrainer trainerView) {
        // The previous trainer view is reset before the new one takes its place.
        if (currentFragment != null) {
            currentFragment.onReset();
        }
        currentFragment = trainerView;
        com.crashlytics.android.Crashlytics.getInstance().core.setInt("LastPageIndex", currentPage);
        trainerFlipper.addView(trainerView);
        findViewById(R.id.trainer_topbar).setVisibility(View.VISIBLE);

        // The first view is already displayed once added, so only its title is shown. Later views
        // are added behind the current one and flipped to.
        if (isFirstPage) {
            showTitle();
            isFirstPage = false;
        }
        else {
            trainerFlipper.showNext();
        }

        // Updated last, so events sent after this describe the view just shown.
        trainerInfo = new TrainerInfo(trainerView.getTrainerType(), trainerView.getTrainerShown());
    }

    @Override
    public void onAnswer(TrainerBaseFragment trainer) {
        // Answer fragments go into the flipper with the top bar visible, and the title is
        // refreshed for them.
        showFragment(trainer, false);
        showTitle();
        trainerInfo = new TrainerInfo(trainer.getTrainerType(), trainer.getTrainerShown());
    }

    private void sendLessonEvent(CaltaTecEventType event) {
        // Demo and review sessions emit nothing. The event always uses the TRAINER session type
        // and a null title, unlike the START and ABORTED events.
        if (!isDemo && !isReviewManager) {
            trainerEvents.onNext(
                new CaltaTecEvent(
                    courseUuid,
                    lessonId,
                    lessonIncludeId,
                    event,
                    null,
                    proficiencyLevel,
                    null,
                    UserAlphabet.EMPTY,
                    progressTracker.createSessionResult(
                        SessionType.TRAINER,
                        sessionLoop,
                        progressTracker.getDoneCount(),
                        currentPage,
                        totalPages
                    ),
                    statistics,
                    interactionTypeId,
                    trainerInfo
                )
            );
        }
    }

    public void setNextTitle(String nextTitle) {
        // While the title is visible it changes at once; otherwise the text waits until showTitle
        // runs.
        this.nextTitle = nextTitle;
        if (titleView.getVisibility() == View.VISIBLE) {
            titleView.setRawText(this.nextTitle);
        }
    }

    public void setTitleAnimated(String nextTitle, Boolean titleTransparent) {
        // The Boolean is unboxed, so a null argument throws. With true the title is restyled only
        // when it is already visible, and otherwise the text is just stored.
        if (titleTransparent) {
            this.nextTitle = nextTitle;
            if (titleView.getVisibility() == View.VISIBLE) {
                titleView.setRawText(this.nextTitle);
                titleView.setBackgroundColor(getResources().getColor(R.color.trainerBackground_new));
                titleView.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(this, R.font.cydelix_milliard_medium));
                findViewById(R.id.trainer_topbar).setElevation(DensityUtils.dpToPx(4.0f, this));
            }
        }
        else {
            setNextTitle(nextTitle);
        }
    }

    public void addNewError(JSONObject newError) {
        // Null errors are skipped so the array holds only real entries.
        if (newError == null) {
            return;
        }
        newErrorsJson.put(newError);
    }

    public void setMicrophoneActive(boolean active) {
        microphoneActive.set(active);
    }

    @Override
    public void onRetry(Bundle retry) {
        // Clears the end page and counters, merges the retry bundle into the launch intent, and
        // rereads it. The purge path is then always rebuilt, so the merged intent must carry a
        // parseable purge-error string for startPurgeTrainer to iterate.
        removeTrainerFragments();
        resetSession();
        Intent intent = getIntent().putExtras(retry);
        setIntent(intent);
        readLessonIntent(intent);
        readPurgeIntent(intent);
        startPurgeTrainer();
        startTrainer();
        logSessionKeys();
        // The loop grows after logSessionKeys, so the crash key still shows the previous loop. For
        // example, a loop of 1 is logged as 1 and then becomes 2.
        sessionLoop += 1;
    }

    public void requestMicrophonePermission(MicrophonePermissionCallback callback) {
        // When the permission is already granted the callback runs at once and is not stored.
        // Otherwise it is stored for onRequestPermissionsResult, and a second request before the
        // result replaces the first callback.
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
            permissionCallback = callback;
            ActivityCompat.requestPermissions(
                this,
                new String[] {"android.permission.RECORD_AUDIO"},
                351
            );
        }
        else {
            setMicrophoneActive(true);
            callback.onPermissionGranted();
        }
    }

    /**
     * Receives the outcome of requestMicrophonePermission: grant, denial, or either button in the
     * settings dialog.
     */
    public interface MicrophonePermissionCallback {
        void onPermissionGranted();

        void onPermissionDenied();
    }
}
