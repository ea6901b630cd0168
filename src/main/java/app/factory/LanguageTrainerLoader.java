package app.factory;

import app.lesson.download2.LanguageCombinationSource;
import app.lesson.support.LocaleCodeMap;
import app.lesson.text.MarkedUpText;
import app.resources.FeedbackResources;
import app.rx.extensions.ObservableConsumer;

import com.cydelix.mobile.android.commons.media.entities.SoundDescriptor;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TrainerItem;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPage;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPageGroup;
import com.cydelix.mobile.android.core.caltatec.trainer.CydelixTrainerActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Drives the conjugation trainer: the items of the page form a table, one row each, and the rows
 * are answered from top to bottom. Every step goes through perform(Action).
 */
public class LanguageTrainerLoader implements ConjugationViewModel {

    /**
     * The steps of one run. BUILD_SCREEN loads the languages and lays out the table; each row then
     * goes SHOW_ITEM, ACTIVATE_ITEM, then after the answer HIDE_KEYBOARD, LISTEN, INFO and NEXT;
     * after the last row UPDATE_SCREEN offers to continue.
     */
    public enum Action {
        BUILD_SCREEN,
        SHOW_ITEM,
        LISTEN,
        NEXT,
        UPDATE_SCREEN,
        ACTIVATE_ITEM,
        INFO,
        HIDE_KEYBOARD
    }

    private final LanguageCombinationSource languageCombinationSource;
    private final LocaleCodeMap localeCodeMap;
    private final ObservableConsumer tracker = new ObservableConsumer();

    private ConjugationView view;
    private CydelixTrainerActivity activity;
    private List<TrainerItem> items = new ArrayList<>();
    private int row = 0;
    private int mistakes = 0;
    /**
     * Set once the current row counts as done, so a later report for it changes nothing.
     */
    private boolean rowDone = false;
    /**
     * Alpha-3 code of the UI language and two-letter code of the learning language; the input
     * rows use them the way the cube trainer's layout does.
     */
    private String uiLanguage = "";
    private String learningLanguage = "";

    public LanguageTrainerLoader(LanguageCombinationSource languageCombinationSource,
            LocaleCodeMap localeCodeMap) {
        this.languageCombinationSource = languageCombinationSource;
        this.localeCodeMap = localeCodeMap;
    }

    @Override
    public ObservableConsumer getTracker() {
        return tracker;
    }

    @Override
    public void attachView(ConjugationView view) {
        this.view = view;
    }

    @Override
    public void init(CydelixTrainerActivity activity, TutorialPage trainerData) {
        this.activity = activity;
        this.items = new ArrayList<>();
        for (TutorialPageGroup group : trainerData.getTutorialPageGroups()) {
            items.addAll(group.getItems());
        }
        this.row = 0;
        perform(Action.BUILD_SCREEN);
    }

    private void perform(Action action) {
        switch (ActionSwitchMap.$SwitchMap$LanguageTrainerLoader$Action[action.ordinal()]) {
            case 1:
                buildScreen();
                break;
            case 2:
                showItem();
                break;
            case 3:
                listen();
                break;
            case 4:
                next();
                break;
            case 5:
                view.deactivateRow(items.size() - 1);
                view.showContinueButton();
                break;
            case 6:
                view.activateRow(row);
                break;
            case 7:
                info();
                break;
            case 8:
                view.deactivateRow(row);
                break;
        }
    }

    /**
     * Loads both language codes first; the table is laid out only once they are known. A failure
     * skips the trainer's content and offers to continue.
     */
    private void buildScreen() {
        languageCombinationSource.get()
                .map(combination -> new String[] {
                        localeCodeMap.findExact(combination.getLocale()),
                        localeCodeMap.findNormalized(combination.getLearningLanguage())
                })
                .doOnSubscribe(tracker)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(codes -> {
                    uiLanguage = codes[0] == null ? "" : codes[0];
                    learningLanguage = codes[1] == null ? "" : codes[1];
                    view.setUpPage();
                    for (TrainerItem item : items) {
                        view.addRow(item.getReferenceText(), item.getLearningText());
                    }
                    view.hideLastDivider();
                    view.hideSolutions();
                    if (items.isEmpty()) {
                        view.showContinueButton();
                    } else {
                        perform(Action.SHOW_ITEM);
                    }
                }, error -> {
                    Timber.e(error, "failed to load the conjugation table");
                    activity.showContinueButton();
                });
    }

    private void showItem() {
        TrainerItem item = items.get(row);
        mistakes = 0;
        rowDone = false;
        view.showInput(row, new MarkedUpText(item.getLearningText()), false, null,
                activity.getClassifiedErrors(), uiLanguage, learningLanguage);
        perform(Action.ACTIVATE_ITEM);
    }

    /**
     * Plays the answered row's sound; the next step follows when it ends. A row without a sound
     * goes on at once.
     */
    private void listen() {
        TrainerItem item = items.get(row);
        if (item.getSoundId() == null || item.getSoundId().trim().isEmpty()) {
            perform(Action.INFO);
        } else {
            view.playSound(new SoundDescriptor(item.getSoundId()));
        }
    }

    /**
     * A row with an info text shows it and waits until it is dismissed.
     */
    private void info() {
        TrainerItem item = items.get(row);
        if (item.getInfoText() == null || item.getInfoText().trim().isEmpty()) {
            perform(Action.NEXT);
        } else {
            view.showInfo(row, item.getInfoText());
        }
    }

    private void next() {
        row++;
        if (row < items.size()) {
            perform(Action.SHOW_ITEM);
        } else {
            perform(Action.UPDATE_SCREEN);
        }
    }

    /**
     * The row counts as done with the given number of mistakes.
     */
    private void completeRow(int errorCount) {
        if (rowDone) {
            return;
        }
        rowDone = true;
        TrainerItem item = items.get(row);
        activity.getProgressTracker().recordAnswer(item.getUuid(), errorCount);
        activity.incrementProgress();
        view.setItemVisible(row);
        view.scrollToSolution(row);
        perform(Action.HIDE_KEYBOARD);
        perform(Action.LISTEN);
    }

    @Override
    public void handleAnswerAccepted(String learnText, String answerText) {
        view.loadSound(FeedbackResources.cydelix_correct);
    }

    @Override
    public void handleAnswerAcceptedWithHint(String learnText, String typed, String hint) {
        view.loadSound(FeedbackResources.cydelix_typo);
        view.submitAnswerDetailed(items.get(row), learnText, typed, false, hint);
    }

    @Override
    public void handleAnswerRejected(String learnText, String typed) {
        view.logAttempt(items.get(row), typed, learnText);
    }

    @Override
    public void handleAnswerRejectedWithHint(String learnText, String typed, String hint) {
        mistakes++;
        view.loadSound(FeedbackResources.cydelix_wrong);
        view.submitAnswerDetailed(items.get(row), learnText, typed, false, hint);
    }

    /**
     * The row was given up: its solution is shown and it counts as done with its mistakes.
     */
    @Override
    public void handleCompleted() {
        view.showHint(items.get(row));
        completeRow(mistakes);
    }

    @Override
    public void handleInputStateChanged(int score, boolean hinted) {
        completeRow(score);
    }

    @Override
    public void onNextClicked() {
        view.removeContinueButton();
        activity.nextTrainer();
    }

    @Override
    public void onSoundCompleted() {
        perform(Action.INFO);
    }

    @Override
    public void onInfoDismissed() {
        perform(Action.NEXT);
    }
}
