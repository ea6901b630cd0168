/*
 * Static setters that store a TrainerNavigator and a LessonControl in the activity's
 * package-private fields component and viewModel; the activity reads both only after its inject
 * call in onCreate.
 */
package com.cydelix.mobile.android.core.caltatec.speechrecognitionselection.screens;

import app.lesson.control.LessonControl;
import caltatec.trainer.launch.TrainerNavigator;


public final class SpeechRecognitionSelectionActivityMembersInjector {
    public static void injectComponent(SpeechRecognitionSelectionActivity speechRecognitionSelectionActivity, TrainerNavigator trainerLauncher) {
        speechRecognitionSelectionActivity.component = trainerLauncher;
    }

    public static void injectViewModel(SpeechRecognitionSelectionActivity speechRecognitionSelectionActivity, LessonControl lessonControl) {
        speechRecognitionSelectionActivity.viewModel = lessonControl;
    }
}
