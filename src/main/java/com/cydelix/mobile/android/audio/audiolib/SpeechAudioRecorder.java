/*
 * Runs a speech recording session through a stateless4j state machine. A reference file is loaded
 * into the audio library, then microphone chunks pass through its analyser, which reports RMS and
 * detects speech. loadFile and its callback reach STATE_LOADING_FINISHED, and start launches a
 * MicRecorderThread at the file's sample rate. Each chunk posted to the main thread reaches
 * onChunkAvailable, and processSamples fires TRIGGER_START_SPEAKING or requests a stop when speech
 * ends or after more than 100 chunks. stop joins the capture thread and polls every 200 ms until a
 * poll sees no new chunk, then captures rating and match and destroys the analyser.
 */
package com.cydelix.mobile.android.audio.audiolib;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import java.io.File;

public class SpeechAudioRecorder implements MicRecorderThread.RecordingCallback {

    MicRecorderThread recorderThread;
    AudioFileLoader fileLoader;
    com.github.oxo42.stateless4j.StateMachine<RecorderState, RecorderTrigger> stateMachine;
    boolean passThrough;
    Context context;
    private RmsListener rmsListener;
    private AudioLibWrapper audioLib;
    StopListener stopListener;
    private float rating;
    private float match;
    /**
     * Count of chunks fed to processSamples since start; it also selects the ring slot to read.
     */
    int frameCount = 0;
    /**
     * Guard for starting from STATE_INIT; it reads passThrough at the time the trigger fires.
     */
    private com.github.oxo42.stateless4j.delegates.FuncBoolean stopCondition = new RecorderStopCondition(this);

    public SpeechAudioRecorder(Context context) {
        this.context = context;
        audioLib = new AudioLibWrapper();
        audioLib.initAnalyserLib();
        frameCount = 0;
        passThrough = false;
        stateMachine = new com.github.oxo42.stateless4j.StateMachine<>(RecorderState.STATE_INIT);
        setupStateMachine();
    }

    private void stopFileLoader() {
        if (fileLoader != null) {
            fileLoader.requestStop();
        }
    }

    /**
     * STATE_STOPPED is never configured, so nothing leaves it, and after a stop start returns
     * without recording. Any trigger a state doesn't permit is rejected by fire and logged in
     * fireTrigger.
     */
    private void setupStateMachine() {
        try {
            com.github.oxo42.stateless4j.StateConfiguration<RecorderState, RecorderTrigger> configBuilder = stateMachine.configure(RecorderState.STATE_INIT);
            configBuilder.permitIf(RecorderTrigger.TRIGGER_START_RECORDING, RecorderState.STATE_RECORDING_WAIT_SPEAKING, stopCondition);
            configBuilder.permit(RecorderTrigger.TRIGGER_START_LOADING, RecorderState.STATE_LOADING);
            configBuilder.permit(RecorderTrigger.TRIGGER_STOP, RecorderState.STATE_STOPPED);

            configBuilder = stateMachine.configure(RecorderState.STATE_LOADING);
            configBuilder.permit(RecorderTrigger.TRIGGER_FINISH_LOADING, RecorderState.STATE_LOADING_FINISHED);
            configBuilder.permit(RecorderTrigger.TRIGGER_STOP, RecorderState.STATE_STOPPED);

            configBuilder = stateMachine.configure(RecorderState.STATE_LOADING_FINISHED);
            configBuilder.permit(RecorderTrigger.TRIGGER_START_RECORDING, RecorderState.STATE_RECORDING_WAIT_SPEAKING);
            configBuilder.permit(RecorderTrigger.TRIGGER_STOP, RecorderState.STATE_STOPPED);

            configBuilder = stateMachine.configure(RecorderState.STATE_RECORDING_WAIT_SPEAKING);
            configBuilder.permit(RecorderTrigger.TRIGGER_START_SPEAKING, RecorderState.STATE_RECORDING_IS_SPEAKING);
            // Stopping while recording goes to the buffer-drain states rather than straight to
            // STATE_STOPPED.
            configBuilder.permit(RecorderTrigger.TRIGGER_STOP, RecorderState.STATE_TRY_STOP_WAIT_UNTIL_BUFFER_EMPTY);

            configBuilder = stateMachine.configure(RecorderState.STATE_RECORDING_IS_SPEAKING);
            configBuilder.permit(RecorderTrigger.TRIGGER_FINISH_SPEAKING, RecorderState.STATE_TRY_STOP_WAIT_UNTIL_BUFFER_EMPTY);
            configBuilder.permit(RecorderTrigger.TRIGGER_STOP, RecorderState.STATE_TRY_STOP_WAIT_UNTIL_BUFFER_EMPTY);

            configBuilder = stateMachine.configure(RecorderState.STATE_TRY_STOP_WAIT_UNTIL_BUFFER_EMPTY);
            // Drain handshake: ASSUME marks the buffer as probably empty. A chunk arriving flips
            // it back with BUFFER_NOT_EMPTY, and if the next check still finds ASSUME,
            // BUFFER_EMPTY ends in STATE_STOPPED.
            configBuilder.permit(RecorderTrigger.TRIGGER_ASSUME_BUFFER_EMPTY, RecorderState.STATE_TRY_STOP_ASSUME_BUFFER_EMPTY);

            configBuilder = stateMachine.configure(RecorderState.STATE_TRY_STOP_ASSUME_BUFFER_EMPTY);
            configBuilder.permit(RecorderTrigger.TRIGGER_BUFFER_NOT_EMPTY, RecorderState.STATE_TRY_STOP_WAIT_UNTIL_BUFFER_EMPTY);
            configBuilder.permit(RecorderTrigger.TRIGGER_BUFFER_EMPTY, RecorderState.STATE_STOPPED);
        } catch (Exception e) {
        }
    }

    enum RecorderState {
        STATE_INIT,
        STATE_LOADING,
        STATE_LOADING_FINISHED,
        STATE_RECORDING_WAIT_SPEAKING,
        STATE_RECORDING_IS_SPEAKING,
        STATE_TRY_STOP_WAIT_UNTIL_BUFFER_EMPTY,
        STATE_TRY_STOP_ASSUME_BUFFER_EMPTY,
        STATE_STOPPED
    }

    enum RecorderTrigger {
        TRIGGER_START_LOADING,
        TRIGGER_FINISH_LOADING,
        TRIGGER_START_RECORDING,
        TRIGGER_START_SPEAKING,
        TRIGGER_FINISH_SPEAKING,
        TRIGGER_ASSUME_BUFFER_EMPTY,
        TRIGGER_BUFFER_NOT_EMPTY,
        TRIGGER_BUFFER_EMPTY,
        TRIGGER_STOP;
    }

    /**
     * Stop path for the loading phase: no capture thread exists, so it skips draining and metrics.
     * TRIGGER_STOP is permitted from STATE_INIT, STATE_LOADING and STATE_LOADING_FINISHED.
     */
    private void finishStop() {
        stopFileLoader();
        fireTrigger(RecorderTrigger.TRIGGER_STOP);
        audioLib.destroyAnalyserLib();
        if (stopListener != null) {
            stopListener.onStopped();
        }
    }

    private void finishAfterBufferEmpty() {
        // Rating and match are read before the analyser is destroyed.
        captureMetrics();
        audioLib.destroyAnalyserLib();
        fireTrigger(RecorderTrigger.TRIGGER_BUFFER_EMPTY);
        if (stopListener != null) {
            stopListener.onStopped();
        }
    }

    private void captureMetrics() {
        this.rating = audioLib.getRating();
        this.match = audioLib.getMatch();
    }

    /**
     * Keeps chunk processing from calling stop again once stopping has begun.
     */
    private void requestRecorderStop() {
        if (!isStopping() && recorderThread != null) {
            this.stop();
        }
    }

    private boolean isLoadingPhase() {
        return (stateMachine.getState() == SpeechAudioRecorder.RecorderState.STATE_INIT || stateMachine.getState() == SpeechAudioRecorder.RecorderState.STATE_LOADING || stateMachine.getState() == SpeechAudioRecorder.RecorderState.STATE_LOADING_FINISHED);
    }

    private boolean isStopping() {
        return isStoppingWaitingBuffer() || isStopped();
    }

    private boolean isStopped() {
        return stateMachine.getState() == SpeechAudioRecorder.RecorderState.STATE_STOPPED;
    }

    private boolean isStoppingWaitingBuffer() {
        return (stateMachine.getState() == SpeechAudioRecorder.RecorderState.STATE_TRY_STOP_ASSUME_BUFFER_EMPTY || stateMachine.getState() == RecorderState.STATE_TRY_STOP_WAIT_UNTIL_BUFFER_EMPTY);
    }

    private void notifyRms() {
        if (rmsListener != null) {
            rmsListener.onRms(audioLib.getRMS());
        }
    }

    private void feedNextChunk() {
        // Reads the slot the recorder wrote for this chunk number; the fifth chunk fed, at
        // frameCount 4, reads buffers[4].
        short[] buffer = this.recorderThread.buffers[this.frameCount % this.recorderThread.buffers.length];
        frameCount++;
        this.processSamples(buffer);
    }

    private boolean isBacklogged() {
        // More than 100 fed chunks. At 4096 captured samples per read at 44100 Hz, each read is
        // about 93 ms, so the limit is roughly 9.4 seconds.
        return (this.frameCount > 100);
    }

    /**
     * stop calls this first while the state is STATE_TRY_STOP_WAIT_UNTIL_BUFFER_EMPTY, so it
     * schedules a check. The posted BufferCheckTask returns here and finishes only if no chunk
     * reset the state during the 200 ms.
     */
    final void checkBufferState() {
        if (stateMachine.getState() == RecorderState.STATE_TRY_STOP_ASSUME_BUFFER_EMPTY) {
            finishAfterBufferEmpty();
        } else {
            scheduleBufferCheck();
        }
    }

    private void awaitRecorderThread() {
        try {
            // Blocks the caller until run has released the recorder.
            recorderThread.join();
        } catch (InterruptedException e) {
        }
    }

    private void scheduleBufferCheck() {
        fireTrigger(RecorderTrigger.TRIGGER_ASSUME_BUFFER_EMPTY);
        Handler h = new Handler();
        h.postDelayed(new BufferCheckTask(this), 200);
    }

    /**
     * Calls made while stopping or stopped are ignored, and before recording starts stop takes the
     * short finishStop path.
     */
    public void stop() {
        if (!isStopped() && !isStoppingWaitingBuffer()) {
            if (isLoadingPhase()) {
                finishStop();
                return;
            }

            // Moves to STATE_TRY_STOP_WAIT_UNTIL_BUFFER_EMPTY before the thread ends, so chunk
            // tasks still queued are not processed.
            fireTrigger(RecorderTrigger.TRIGGER_STOP);
            this.recorderThread.stopRequested = true;
            this.awaitRecorderThread();
            this.checkBufferState();
        }
    }

    public void start() {
        // The reset runs before the early returns, so a refused start also clears the chunk count.
        this.frameCount = 0;
        if (isStopping()) {
            return;
        }
        // Starting is allowed from STATE_LOADING_FINISHED, or from STATE_INIT when passThrough is
        // set; in other states start returns quietly.
        if (!stateMachine.canFire(RecorderTrigger.TRIGGER_START_RECORDING)) {
            return;
        }
        fireTrigger(RecorderTrigger.TRIGGER_START_RECORDING);
        this.recorderThread = new MicRecorderThread(this);
        // The reference file's sample rate becomes the recorder's target sample rate. Zero keeps
        // 44100.
        if (fileLoader != null && fileLoader.getSampleRate() != 0) {
            this.recorderThread.setSampleRate(this.fileLoader.getSampleRate());
        }
        this.recorderThread.start();
    }

    public void setPassThrough(boolean enabled) {
        this.passThrough = enabled;
    }

    public void setStopListener(StopListener listener) {
        this.stopListener = listener;
    }

    public void setRmsListener(RmsListener l) {
        this.rmsListener = l;
    }

    void fireTrigger(RecorderTrigger t) {
        // A rejected transition is logged and does not propagate, so callers continue.
        try {
            stateMachine.fire(t);
        } catch (Exception e) {
            Log.w("SpeechAudioRecorder", "Rejected transition " + t, e);
        }
    }

    private boolean isSpeechEnded(boolean isSpeaking) {
        return (!isSpeaking && stateMachine.getState() == RecorderState.STATE_RECORDING_IS_SPEAKING);
    }

    private boolean isSpeechStarting(boolean isSpeaking) {
        return (isSpeaking && stateMachine.getState() == RecorderState.STATE_RECORDING_WAIT_SPEAKING);
    }

    public void loadFile(File file, ReadyListener callback) {
        // The trigger is permitted only from STATE_INIT; elsewhere it is logged and ignored, yet
        // the file still loads. Any previous loader is told to stop before it is replaced, and
        // load decodes on this thread.
        fireTrigger(RecorderTrigger.TRIGGER_START_LOADING);
        stopFileLoader();
        fileLoader = AudioFileLoader.create(file, audioLib);
        fileLoader.load(new LoadFinishedCallback(this, callback));
    }

    public float getCurrentRating() {
        // Returns 0 once 100 chunks have been fed; otherwise it returns the last captured rating,
        // which stays 0 until a drain completes.
        if (frameCount >= 100) {
            return 0;
        }
        return rating;
    }

    private void processSamples(short[] samples) {
        // Mic gain comes from the private preferences file named after the package, key mic_gain,
        // default 40, and is read on every chunk.
        float[] floatSamples = PcmUtils.toFloatSamples(samples, context.getSharedPreferences(context.getPackageName() + ".sharedprefs", 0).getInt("mic_gain", 40));
        // Pass-through only updates RMS, so neither speech detection nor the 100-chunk limit ends
        // recording; only stop does.
        if (passThrough) {
            updateRmsOnly(floatSamples);
        } else {
            boolean isSpeaking = audioLib.process(floatSamples, floatSamples.length);
            notifyRms();
            updateSpeechState(isSpeaking);
        }
    }

    private void updateRmsOnly(float[] floatSamples) {
        audioLib.updateRMS(floatSamples, floatSamples.length);
        notifyRms();
    }

    /**
     * Checks run in order: start of speech while waiting, end of speech while speaking, then the
     * backlog limit. For example, 101 chunks with no speech ever detected request a stop.
     */
    private void updateSpeechState(boolean isSpeaking) {
        if (isSpeechStarting(isSpeaking)) {
            fireTrigger(SpeechAudioRecorder.RecorderTrigger.TRIGGER_START_SPEAKING);
        } else {
            if (isSpeechEnded(isSpeaking)) {
                requestRecorderStop();
            } else {
                if (isBacklogged()) {
                    requestRecorderStop();
                }
            }
        }
    }

    @Override
    public void onChunkAvailable(MicRecorderThread seg) {
        if (isStoppingWaitingBuffer()) {
            // Only the assume state has a BUFFER_NOT_EMPTY transition, and firing it makes the
            // next check wait again.
            if (stateMachine.getState() == RecorderState.STATE_TRY_STOP_ASSUME_BUFFER_EMPTY) {
                fireTrigger(RecorderTrigger.TRIGGER_BUFFER_NOT_EMPTY);
            }
            // A chunk arriving while stopping means the buffer is not empty yet
            return;
        }
        try {
            this.feedNextChunk();
        } catch (Exception e) {
        }
    }

    public interface RmsListener {
        void onRms(float rms);
    }

    public interface StopListener {
        void onStopped();
    }

    public interface ReadyListener {
        void onReady();
    }
}
