/*
 * Splits a lesson's pages into sub-players and drives them one at a time. In page order, each
 * VOCABULARY_2 page becomes its own CubeMemoryPlayer, and the other pages are collected into runs
 * that become PageListPlayers. This wrapper is the listener of every sub-player: a sub-player's
 * onFinish moves playback to the next one, and the other callbacks pass straight to the outer
 * listener. Saving and restoring write each sub-player's state under an indexed key, plus the
 * current sub-player index. seekTo rebuilds the sub-players and steps through them without showing
 * anything.
 */
package com.cydelix.mobile.android.core.caltatec.trainer.player;

import android.os.Bundle;

import com.cydelix.mobile.android.core.data.entities.caltatec.TrainerType;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPage;
import com.cydelix.mobile.android.core.caltatec.trainer.BaseTrainer;
import com.cydelix.mobile.android.core.caltatec.trainer.CaltaTecControls;
import com.cydelix.mobile.android.core.caltatec.trainer.SecondaryTrainerFactory;
import com.cydelix.mobile.android.core.caltatec.trainer.TrainerBaseFragment;
import com.cydelix.mobile.android.core.caltatec.trainer.TrainerFactory;
import com.cydelix.mobile.android.core.caltatec.trainer.player.page.CubeMemoryPlayer;
import com.cydelix.mobile.android.core.caltatec.trainer.player.page.PageListPlayer;
import com.cydelix.mobile.android.core.caltatec.trainer.player.page.PagePlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Player that plays a list of {@link TutorialPage}s, grouped into page players.
 */
public class LessonWrapperPlayer extends PlayerBase implements CaltaTecControls.CaltaTecListener {

    private TrainerFactory pageViewFactory;
    private SecondaryTrainerFactory exerciseFactory;
    private List<PagePlayer> pages;
    private List<TutorialPage> pageModels;
    private int currentIndex = 0;

    public LessonWrapperPlayer(TrainerFactory pageViewFactory, SecondaryTrainerFactory exerciseFactory, List<TutorialPage> pages, CaltaTecControls.CaltaTecListener listener) {
        super(listener);
        this.pageViewFactory = pageViewFactory;
        this.exerciseFactory = exerciseFactory;
        this.pageModels = pages;
        buildPages();
    }

    /**
     * Resets the position and rebuilds the sub-players from pageModels. Example: [DIALOG,
     * VOCABULARY, VOCABULARY_2, DIALOG] gives PageListPlayer[DIALOG], PageListPlayer[VOCABULARY],
     * CubeMemoryPlayer, PageListPlayer[DIALOG].
     */
    private void buildPages() {
        currentIndex = 0;
        pages = new ArrayList<>();
        List<TutorialPage> list = new ArrayList<>();

        for (TutorialPage page : pageModels) {
            // A VOCABULARY or VOCABULARY_2 page closes the current run, so each VOCABULARY page
            // starts a new group and a cube page is never merged with the pages before it.
            if (page.getTrainerType() == TrainerType.VOCABULARY ||
                    page.getTrainerType() == TrainerType.VOCABULARY_2) {
                if (flushGroup(list)) {
                    list.clear();
                }
            }

            switch (page.getTrainerType()) {
                case VOCABULARY_2:
                    pages.add(new CubeMemoryPlayer(exerciseFactory, page, this));
                    break;
                default:
                    list.add(page);
                    break;
            }
        }
        // Emits the run still open after the last page.
        flushGroup(list);
    }

    @Override
    public void onRetry(Bundle state) {
        if (state == null) {
            return;
        }

        for (int i = 0; i < pages.size(); i++) {
            // Sub-player i gets the state saved under its index, which only lines up if buildPages
            // produced the same sub-players, in the same order, as when the state was saved.
            pages.get(i).onRetry(state.getBundle("lesson.player." + i));
        }

        currentIndex = state.getInt("tutorial.wrapper." +
                "current.lesson.player", 0);
    }

    @Override
    public void onContinue(Bundle state) {
        for (int i = 0; i < pages.size(); i++) {
            PagePlayer page = pages.get(i);
            Bundle pageState = new Bundle();
            page.onContinue(pageState);
            // Stored as a Parcelable under the same indexed key that onRetry reads back with
            // getBundle.
            state.putParcelable("lesson.player." + i, pageState);
        }
        state.putInt("tutorial.wrapper." +
                "current.lesson.player", currentIndex);
    }

    @Override public void onError() {
        listener.onError();
    }

    @Override
    public TutorialPage getLesson() {
        // Requires currentIndex to point at an existing sub-player.
        return pages.get(currentIndex).getLesson();
    }

    /**
     * Adds up the step positions of every sub-player up to and including the current one. Example:
     * the first finished at index 3 and the second is at index 1, which gives 4.
     */
    public int countCompletedPages() {
        int out = 0;
        for (int i = 0; i <= currentIndex; i++) {
            out += pages.get(i).getIndex();
        }
        return out;
    }

    @Override
    public void next() {
        // This case arises when there are no sub-players at all, and the lesson is then reported
        // finished.
        if (currentIndex >= pages.size()) {
            listener.onFinish();
        } else {
            pages.get(currentIndex).next();
        }
    }

    @Override
    public void play() {
        pages.get(currentIndex).play();
    }

    @Override
    public String toString() {
        return pages.toString();
    }

    private boolean flushGroup(List<TutorialPage> list) {
        if (!list.isEmpty()) {
            // Copy, since the caller clears the list afterwards
            pages.add(new PageListPlayer(pageViewFactory, new ArrayList<>(list), this));
            return true;
        }
        return false;
    }

    @Override public void onFeedback(BaseTrainer trainer) {
        listener.onFeedback(trainer);
    }

    @Override public void onFinish() {
        // Example: with 3 sub-players, finishing the one at index 1 starts the one at index 2, and
        // finishing that one reports the lesson finished.
        if (currentIndex < pages.size() - 1) {
            currentIndex++;
            play();
        } else {
            listener.onFinish();
        }
    }

    @Override public void onAnswer(TrainerBaseFragment fragment) {
        listener.onAnswer(fragment);
    }

    @Override public void onTrainerCompleted() {
        listener.onTrainerCompleted();
    }

    /**
     * Advances sub-players step by step until numberOfAnswerQuestions steps are counted, and skips
     * a sub-player once it has no more steps. Example: sub-players with 2 and 3 steps and a target
     * of 3 end on the second sub-player at index 1. If the target exceeds all steps, the position
     * is reset to the start.
     */
    public void seekTo(int numberOfAnswerQuestions) {
        buildPages();
        int i = 0;
        while (i < numberOfAnswerQuestions) {
            if (currentIndex >= pages.size()) {
                buildPages();
                break;
            }
            PagePlayer model = pages.get(currentIndex);
            if (model.hasMore()) {
                model.advance();
                i++;
            } else {
                currentIndex++;
            }
        }
    }
}
