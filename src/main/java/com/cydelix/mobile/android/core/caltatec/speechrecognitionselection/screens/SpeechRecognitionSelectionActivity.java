/*
 * Hosts the speech-recognition selection screen and ties it to audio playback and the record-audio
 * permission. onCreate applies the theme and layout and runs injection. It then gives the injected
 * viewModel to the main view and registers this activity as the view's callback. Starting playback
 * triggers a permission prompt, and the answer comes back through onRequestPermissionsResult as a
 * granted flag for the view. Stopping playback passes this activity to the navigator and closes
 * the screen.
 */
package com.cydelix.mobile.android.core.caltatec.speechrecognitionselection.screens;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import app.resources.LayoutIds;
import app.resources.StyleIds;
import app.resources.ViewIds;
import app.player.PlaybackListener;
import app.lesson.control.LessonControl;
import caltatec.trainer.launch.TrainerNavigator;
import app.ui.base.LocaleActivity;
import app.ui.base.host.ActivityHost;
import app.device.ScreenUtils;

import com.cydelix.mobile.android.core.caltatec.speechrecognitionselection.views.SpeechRecognitionSelectionView;

import dagger.android.AndroidInjection;

import timber.log.Timber;

public class SpeechRecognitionSelectionActivity extends LocaleActivity implements
        PlaybackListener, ActivityHost {
    private SpeechRecognitionSelectionView view;
    TrainerNavigator component;
    LessonControl viewModel;

    @Override
    public void onPlaybackStarted(){
        Timber.d("requestRecordAudioPermission");
        requestRecordAudioPermission();
    }

    @Override
    public void onPlaybackStopped(){
        component.accept(new TrainerNavigator.Args(this));
        finish();
    }

    /**{@inheritDoc}*/
    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        setTheme(StyleIds.AppTheme);
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.speech_recognition_selection);
        // Must run before the view wiring below, because injection is what fills viewModel and
        // component; without it setViewModel would receive null.
        AndroidInjection.inject(this);
        setRequestedOrientation(ScreenUtils.getGridColumns(this));

        Timber.d("Created SpeechRecognitionSelectionActivity");

        view = findViewById(ViewIds.sr_selection_main);
        view.setViewModel(viewModel);
        view.setSpeechRecognitionSelectionCallback(this);
        }

    private void requestRecordAudioPermission() {
        // The request code 56016 is matched again in onRequestPermissionsResult, so changing one
        // without the other drops the result.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 56016);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        // An interrupted request can deliver an empty grantResults array, so the length check
        // guards the index; only the first entry is read because a single permission is asked for.
        if (requestCode == 56016 && grantResults.length > 0) {
            view.updateRecordPermission(grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
    }

    @Override
    public void applyTheme(int theme) {

    }

    @Override
    public void applyLayout(int layout) {

    }

    @Override
    public Context getContext() {
        return this;
    }
}
