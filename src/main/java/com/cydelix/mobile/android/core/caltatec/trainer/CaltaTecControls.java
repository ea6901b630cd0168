/*
 * Declares a lesson controller that exposes its TutorialPage, play, next, and the bundle-taking
 * onRetry and onContinue, plus a nested listener for trainer completion, answer, feedback, finish
 * and error callbacks.
 */
package com.cydelix.mobile.android.core.caltatec.trainer;

import android.os.Bundle;

import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPage;

public interface CaltaTecControls {
    interface CaltaTecListener {
        void onTrainerCompleted();
        void onAnswer(TrainerBaseFragment answerTrainer);
        void onFeedback(BaseTrainer feedbackTrainer);
        void onFinish();
        void onError();
    }
    TutorialPage getLesson();
    void play();
    void next();

    void onRetry(Bundle arguments);
    void onContinue(Bundle arguments);
}
