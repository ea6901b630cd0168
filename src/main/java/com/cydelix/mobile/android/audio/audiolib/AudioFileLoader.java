/*
 * Loads an MP3 file into an audio library channel. load decodes the entire file on the calling
 * thread, scales it by a gain from its peak RMS level, then hands the samples over in 2000-sample
 * chunks, one chunk per Handler post about 5 ms apart. ChannelLoaderTask drives the loop through
 * the package-visible state, samples, loadedOffset and gain fields, and finishLoading closes the
 * channel and calls the listener. requestStop only changes state, so the next posted task does
 * nothing and the listener is not called.
 */
package com.cydelix.mobile.android.audio.audiolib;

import android.os.Handler;
import android.util.Log;

import java.io.File;

public class AudioFileLoader {

    private static final int CHANNEL_LOAD_SIZE = 2000;
    static final int FILE_LOADING = 0x01;
    private static final int FILE_STOP_REQUESTED = 0x02;
    private static final int FILE_FINISHED = 0x03;
    private FinishedListener listener;
    private File file;
    private AudioLibWrapper audioLib;
    float gain;
    float[] samples;
    int loadedOffset;
    int state;
    private Mp3SampleCollector decoder;

    private AudioFileLoader(File file, AudioLibWrapper audioLib) {
        this.file = file;
        this.audioLib = audioLib;
    }

    final void finishLoading() {
        audioLib.finalizeLoadChannel();
        state = FILE_FINISHED;
        if (listener != null) {
            listener.onFinished();
        }
    }

    private void scheduleNextChunk() {
        // The no-argument Handler posts to the calling thread's Looper, so load and every chunk
        // run on that thread.
        Handler h = new Handler();
        h.postDelayed(new ChannelLoaderTask(this), 5);
    }

    public int getDecodedCount() {
        return decoder.getDecodedSampleCount();
    }

    public int getSampleRate() {
        return decoder.getSampleRate();
    }

    public static AudioFileLoader create(File file, AudioLibWrapper audioLib) {
        return new AudioFileLoader(file, audioLib);
    }

    /**
     * Decodes the whole file synchronously, then feeds audioLib in 2000-sample chunks. On any
     * exception it logs, sets state to FILE_FINISHED and calls the listener.
     */
    public void load(FinishedListener listener) {
        state = FILE_LOADING;
        this.listener = listener;
        try {
            decoder = Mp3SampleCollector.create(FileStreamSource.create(file));
            decoder.decode();
            samples = decoder.getSamples();
            // Scales so the peak RMS level lands at 0.5; a peak of 0.25 gives gain 2.
            gain = 0.5f / PcmUtils.peakRmsLevel(samples);
            audioLib.prepareLoadChannel();
            scheduleNextChunk();
        } catch (Exception e) {
            Log.e("AudioFileLoader", "Cannot start audio file loading", e);
            state = FILE_FINISHED;
            if (listener != null) {
                listener.onFinished();
            }
        }
    }

    public void requestStop() {
        state = FILE_STOP_REQUESTED;
    }

    void loadChunk(int offset, float gain) {
        // The last chunk may be short: with 4500 samples and offset 4000 it holds 500.
        float[] buffer = new float[Math.min(samples.length - offset, CHANNEL_LOAD_SIZE)];
        for (int i = 0; i < Math.min(samples.length - offset, CHANNEL_LOAD_SIZE); i++) {
            buffer[i] = samples[i + offset];
        }
        audioLib.loadChannel(buffer, buffer.length, gain);
        // Advances by the full 2000 even after a short chunk, so 4500 samples load at offsets 0,
        // 2000 and 4000, and the task at 6000 calls finishLoading.
        loadedOffset += CHANNEL_LOAD_SIZE;
        scheduleNextChunk();
    }

    public interface FinishedListener {
        void onFinished();
    }
}
