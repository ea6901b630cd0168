/*
 * Runs a fixed series of exercises on one page: spoken cube, memory, cube, and then a sentence gap
 * when the page has phrases. Each step asks exerciseFactory for a trainer and hands it to the
 * listener. Once the steps run out, it reports onFinish. The position and the page are saved to a
 * Bundle and restored from it.
 */
package com.cydelix.mobile.android.core.caltatec.trainer.player.page;

import android.os.Bundle;

import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPage;
import com.cydelix.mobile.android.core.caltatec.trainer.BaseTrainer;
import com.cydelix.mobile.android.core.caltatec.trainer.CaltaTecControls;
import com.cydelix.mobile.android.core.caltatec.trainer.SecondaryTrainerFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CubeMemoryPlayer extends PagePlayer {

    /**
     * The declaration order here is not the play order, which initPageTypes sets.
     */
    enum SubPageType {
        CUBE_SPEAK,
        CUBE,
        MEMORY,
        SENTENCE_GAP,
    }

    private TutorialPage model;
    private List<SubPageType> pageTypes;
    private int currentIndex = 0;
    private boolean firstRun = true;
    private SecondaryTrainerFactory exerciseFactory;

    public CubeMemoryPlayer(SecondaryTrainerFactory exerciseFactory, TutorialPage model, CaltaTecControls.CaltaTecListener listener) {
        super(listener);
        this.exerciseFactory = exerciseFactory;
        this.model = model;
        initPageTypes(model);
    }

    private void showCurrentSubPage() {
        // After the last step the listener is told the page is finished, and LessonWrapperPlayer
        // then moves to its next sub-player.
        if (hasMore()) {
            SubPageType subPageType = pageTypes.get(currentIndex);
            BaseTrainer view = null;

            switch (subPageType) {
                case CUBE_SPEAK:
                    view = exerciseFactory.createVoiceTrainer(model);
                    break;
                case CUBE:
                    view = exerciseFactory.createShortTrainer(model);
                    break;
                case MEMORY:
                    view = exerciseFactory.createRecapTrainer(model);
                    break;
                case SENTENCE_GAP:
                    view = exerciseFactory.createQuizTrainer(model);
                    break;
            }
            listener.onFeedback(view);
            listener.onError();
        } else {
            listener.onFinish();
        }
    }

    @Override
    public void onRetry(Bundle state) {
        if (state == null) {
            return;
        }
        // The step list is rebuilt from the restored page, because whether SENTENCE_GAP is present
        // depends on that page's phrase count.
        model = state.getParcelable("tutorial.page");
        currentIndex = state.getInt("current.index", 0);
        firstRun = state.getBoolean("first.run", true);
        initPageTypes(model);
    }

    @Override
    public void onContinue(Bundle state) {
        state.putParcelable("tutorial.page", model);
        state.putInt("current.index", currentIndex);
        state.putBoolean("first.run", firstRun);
    }

    @Override
    public TutorialPage getLesson() {
        return model;
    }

    @Override public boolean hasMore() {
        // There are three steps, or four with a sentence gap.
        return currentIndex < pageTypes.size();
    }

    @Override
    public int getIndex() {
        // Counts the steps already passed, which countCompletedPages adds up.
        return currentIndex;
    }

    @Override public void advance() {
        currentIndex++;
    }

    @Override
    public void next() {
        // Completion is reported before advancing, so after the last step nothing is shown and
        // onFinish follows.
        listener.onTrainerCompleted();
        advance();
        showCurrentSubPage();
    }

    @Override
    public void play() {
        showCurrentSubPage();
    }

    /**
     * Example: a page with 2 phrases gets 4 steps, and one with 0 phrases gets 3.
     */
    private void initPageTypes(TutorialPage model) {
        pageTypes = new ArrayList<>(Arrays.asList(SubPageType.CUBE_SPEAK, SubPageType.MEMORY, SubPageType.CUBE));

        if (model.getNumberOfPhrases() > 0) {
            pageTypes.add(SubPageType.SENTENCE_GAP);
        }
    }
}
