package com.cydelix.mobile.android.audio.audiolib;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;

/**
 * Captures microphone audio on its own thread. run opens a mono 16-bit AudioRecord at 44100 Hz and
 * reads 4096 samples at a time until stopRequested is set. It resamples each read to sampleRate
 * and stores it in a 100-slot ring. After each read it posts a RecordingUpdateTask to the main
 * Looper, so the listener takes chunks on the main thread while capture continues. The ring,
 * bufferIndex and stopRequested are shared with that listener, and setSampleRate has to come
 * before start, since run reads the rate once.
 */
public class MicRecorderThread extends Thread {
    public boolean stopRequested = false;
    RecordingCallback listener;
    public short[][] buffers;
    public int bufferIndex = 0;
    private AudioRecord audioRecord;
    private int sampleRate = 44100;
    private final int defaultSampleRate = 44100;

    public MicRecorderThread(RecordingCallback listener) {
        this.listener = listener;
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);
    }

    /**
     * Stops only an initialized recorder; release always runs on a created one.
     */
    private void releaseRecorder() {
        if (audioRecord != null) {
            if (audioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
                audioRecord.stop();
            }
            audioRecord.release();
        }
    }

    public void run() {
        stopRequested = false;
        // The slot is bufferIndex modulo 100, so chunk 103 overwrites slot 3; the reader indexes
        // the same way.
        buffers = new short[100][];
        bufferIndex = 0;

        // Any error while opening or reading ends capture and falls through to releasing the
        // recorder.
        try {
            createAudioRecord();
            audioRecord.startRecording();
            InputStream is = new AudioRecordInputStream(audioRecord);
            // Converts from the 44100 Hz capture rate to the target rate set by setSampleRate.
            Resampler resampler = new Resampler(defaultSampleRate, sampleRate);
            while (!stopRequested) {
                short[] buffer = new short[4096];
                audioRecord.read(buffer, 0, buffer.length);
                buffers[(bufferIndex++) % buffers.length] = resampler.resample(buffer);
                if (listener != null) {
                    new Handler(Looper.getMainLooper()).post(new RecordingUpdateTask(this));
                }
            }
        } catch (Throwable t) {
        }

        try {
            releaseRecorder();
        } catch (Exception ex) {
        }
        audioRecord = null;
    }

    private void createAudioRecord() {
        int minSize = AudioRecord.getMinBufferSize(defaultSampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        // Ten times the minimum buffer size, as internal headroom for the recorder.
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.DEFAULT, defaultSampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, minSize * 10);
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public interface RecordingCallback {
        void onChunkAvailable(MicRecorderThread seg);
    }

    /**
     * Byte-level view of the recorder; a single-byte read is refused with IOException.
     */
    private class AudioRecordInputStream extends InputStream {

        private AudioRecord audioRecord;

        public AudioRecordInputStream(AudioRecord aRecord) {
            this.audioRecord = aRecord;
        }


        public int read() throws IOException {
            throw new IOException("Single byte read not Supported");
        }


        public int read(byte[] b, int off, int len) throws IOException {
            return audioRecord.read(b, off, len);
        }
    }
}
