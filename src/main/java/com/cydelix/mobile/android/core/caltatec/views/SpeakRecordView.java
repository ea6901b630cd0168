/*
 * The microphone button toggles between startRecording and finishRecording; a stop that succeeds
 * reveals the play, retry and done buttons, which play the file or release the player and then
 * notify the listener. The recorder, the player, the cache file and the recording_ flag are shared
 * by these steps, and each release method nulls its field so repeated calls do nothing. Detaching
 * from the window stops any recording and releases the player.
 */
package com.cydelix.mobile.android.core.caltatec.views;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cydelix.mobile.android.it.R;

import java.io.File;

/**
 * Panel of the dialog trainer's speak step. It records the user while the microphone is active;
 * afterwards the recording can be played back, recorded again or accepted.
 */
public class SpeakRecordView extends LinearLayout implements View.OnClickListener {

    /**
     * Receives what the user chose in the panel.
     */
    public interface RecordDoneListener {
        void onRecordRetry();

        void onRecordPlayback();

        void onRecordFinished();

        void onRecordCancelled();
    }

    private final ImageView micButton;
    private final ImageView playButton;
    private final ImageView retryButton;
    private final ImageView doneButton;
    private RecordDoneListener listener;
    /**
     * Non-null only from a start attempt until releaseRecorder.
     */
    private MediaRecorder recorder;
    private MediaPlayer player;
    /**
     * Every start writes to the same cache path, which playRecording reads back.
     */
    private File recording;
    /**
     * True only after recorder.start() returned; it blocks a second start or stop and decides what
     * the microphone click does.
     */
    private boolean recording_;

    public SpeakRecordView(Context context) {
        super(context);
        inflate(context, R.layout.speak_record_view, this);
        micButton = findViewById(R.id.dialog_speak_trainer_mic);
        playButton = findViewById(R.id.speak_record_play);
        retryButton = findViewById(R.id.speak_record_retry);
        doneButton = findViewById(R.id.speak_record_done);
        micButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
        retryButton.setOnClickListener(this);
        doneButton.setOnClickListener(this);
        showChoices(false);
    }

    public void setOnRecordDoneListener(RecordDoneListener listener) {
        this.listener = listener;
    }

    public boolean isRecording() {
        return recording_;
    }

    /**
     * Starts recording into the app's cache. A device without a usable microphone leaves the
     * panel idle.
     */
    public void startRecording() {
        if (recording_) {
            return;
        }
        // Playback is stopped first so the player and the recorder are not active together.
        releasePlayer();
        recording = new File(getContext().getCacheDir(), "speak_record.3gp");
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            recorder.setOutputFile(recording.getAbsolutePath());
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.prepare();
            recorder.start();
            recording_ = true;
        } catch (Exception e) {
            timber.log.Timber.e(e, "Failed to start recording");
            // On failure the flag stays false, so the lines below leave the microphone inactive
            // and the choices hidden.
            releaseRecorder();
        }
        micButton.setActivated(recording_);
        showChoices(false);
    }

    /**
     * Stops a running recording without accepting it; the listener hears onRecordCancelled.
     */
    public void stopRecording() {
        if (!recording_) {
            return;
        }
        // The choices still appear if the stop succeeded; the listener then hears
        // onRecordCancelled.
        finishRecording();
        if (listener != null) {
            listener.onRecordCancelled();
        }
    }

    private void finishRecording() {
        boolean stopped = true;
        try {
            // MediaRecorder.stop throws a RuntimeException when no valid audio was captured, for
            // instance when stopped right after starting; the partial file is then deleted and the
            // choices stay hidden.
            recorder.stop();
        } catch (RuntimeException e) {
            timber.log.Timber.e(e, "Failed to stop recording");
            stopped = false;
            recording.delete();
        }
        releaseRecorder();
        recording_ = false;
        micButton.setActivated(false);
        showChoices(stopped);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.dialog_speak_trainer_mic) {
            // Finishing through the microphone only shows the choices; no listener callback is
            // sent.
            if (recording_) {
                finishRecording();
            } else {
                startRecording();
            }
        } else if (id == R.id.speak_record_play) {
            // Playback starts before the listener is told.
            playRecording();
            if (listener != null) {
                listener.onRecordPlayback();
            }
        } else if (id == R.id.speak_record_retry) {
            // Retry keeps the file and the visible choices and does not start recording; what
            // follows is up to the listener.
            releasePlayer();
            if (listener != null) {
                listener.onRecordRetry();
            }
        } else if (id == R.id.speak_record_done) {
            releasePlayer();
            if (listener != null) {
                listener.onRecordFinished();
            }
        }
    }

    private void playRecording() {
        releasePlayer();
        // Nothing plays if no recording was made or a failed stop deleted it.
        if (recording == null || !recording.exists()) {
            return;
        }
        try {
            player = new MediaPlayer();
            player.setDataSource(recording.getAbsolutePath());
            // Releasing on completion lets the next play build a fresh player.
            player.setOnCompletionListener(mp -> releasePlayer());
            player.prepare();
            player.start();
        } catch (Exception e) {
            timber.log.Timber.e(e, "Failed to play the recording");
            releasePlayer();
        }
    }

    private void showChoices(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        playButton.setVisibility(visibility);
        retryButton.setVisibility(visibility);
        doneButton.setVisibility(visibility);
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops an active recording so the microphone is freed; as with the microphone click, no
        // listener callback is sent.
        if (recording_) {
            finishRecording();
        }
        releasePlayer();
    }
}
