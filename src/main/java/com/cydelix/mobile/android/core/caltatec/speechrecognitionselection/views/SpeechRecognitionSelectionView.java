/*
 * Connects the two selection sections of the inflated layout to a LessonControl. Tapping the
 * enable section checks the microphone permission and passes the result to setPlaying, and tapping
 * the disable section calls reset. setViewModel must be called before a section is tapped and
 * before the listener or permission setters run, because every one of them uses viewModel
 * directly. After layout, both sections get a common minimum height.
 */
package com.cydelix.mobile.android.core.caltatec.speechrecognitionselection.views;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import app.resources.ViewIds;
import app.player.PlaybackListener;
import app.lesson.control.LessonControl;

public class SpeechRecognitionSelectionView extends LinearLayout {

    LessonControl viewModel;

    public SpeechRecognitionSelectionView(Context context) {
        super(context);
    }

    public SpeechRecognitionSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpeechRecognitionSelectionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findViewById(ViewIds.sr_selection_enable_section).setOnClickListener(x -> {
            // The permission is read on each tap, so a grant or revocation since inflation is
            // picked up.
            boolean hasRecordPermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
            viewModel.setPlaying(hasRecordPermission);
        });
        findViewById(ViewIds.sr_selection_disable_section).setOnClickListener(x -> viewModel.reset());
        // If either section is not a TextView, the cast throws and the exception is swallowed.
        // Only the height matching is skipped, because the click listeners are already set.
        try {
            TextView enableText = (TextView) findViewById(ViewIds.sr_selection_enable_section);
            TextView disableText = (TextView) findViewById(ViewIds.sr_selection_disable_section);
            // Give both sections the height of the taller one once laid out.
            post(() -> {
                // Heights exist only after layout, hence the post. For example, heights of 40 and
                // 56 pixels give the enable section a minimum of 56, and equal heights change
                // nothing.
                if (enableText.getHeight() < disableText.getHeight()) {
                    enableText.setMinimumHeight(disableText.getHeight());
                } else if (enableText.getHeight() > disableText.getHeight()) {
                    disableText.setMinimumHeight(enableText.getHeight());
                }
            });
        } catch (Exception e) {
            // Do nothing
        }

    }

    public void setSpeechRecognitionSelectionCallback(PlaybackListener playbackListener) {
        viewModel.setListener(playbackListener);
    }

    public void setViewModel(LessonControl viewModel) {
        this.viewModel = viewModel;
    }

    public void updateRecordPermission(boolean hasRecordPermission) {
        viewModel.setActive(hasRecordPermission);
    }
}
