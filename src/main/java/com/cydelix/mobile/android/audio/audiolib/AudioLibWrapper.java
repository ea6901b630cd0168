package com.cydelix.mobile.android.audio.audiolib;

import java.util.Arrays;

/**
 * Speech analyser behind SpeechAudioRecorder. A reference recording is loaded in chunks
 * (prepareLoadChannel, loadChannel, finalizeLoadChannel); microphone chunks are then fed to
 * process, which tracks the loudness (RMS), tells whether the user is speaking, and keeps the
 * loudness envelope of what was spoken. getMatch and getRating compare that envelope with the
 * reference's envelope; both are in 0..1.
 */
public class AudioLibWrapper {

    /** Samples per analysis window of an envelope. */
    private static final int WINDOW = 512;
    /** RMS above which a chunk counts as speech. */
    private static final float SPEECH_THRESHOLD = 0.02f;
    /** Quiet chunks after speech before speaking is considered finished. */
    private static final int HANGOVER_CHUNKS = 6;

    private float[] reference = new float[0];
    private int referenceLength;
    private float[] referenceEnvelope = new float[0];
    private float[] userEnvelope = new float[0];
    private int userEnvelopeLength;
    private float rms;
    private int quietChunks;
    private boolean speaking;
    private boolean initialised;

    public void initAnalyserLib() {
        reference = new float[0];
        referenceLength = 0;
        referenceEnvelope = new float[0];
        userEnvelope = new float[64];
        userEnvelopeLength = 0;
        rms = 0f;
        quietChunks = 0;
        speaking = false;
        initialised = true;
    }

    public void destroyAnalyserLib() {
        reference = new float[0];
        referenceLength = 0;
        referenceEnvelope = new float[0];
        userEnvelope = new float[0];
        userEnvelopeLength = 0;
        initialised = false;
    }

    public void prepareLoadChannel() {
        reference = new float[WINDOW * 16];
        referenceLength = 0;
    }

    /**
     * Appends the first count samples of buffer, multiplied by gain, to the reference.
     */
    public void loadChannel(float[] buffer, int count, float gain) {
        if (referenceLength + count > reference.length) {
            reference = Arrays.copyOf(reference, Math.max(reference.length * 2, referenceLength + count));
        }
        for (int i = 0; i < count; i++) {
            reference[referenceLength++] = buffer[i] * gain;
        }
    }

    public void finalizeLoadChannel() {
        referenceEnvelope = envelope(reference, referenceLength);
    }

    /**
     * Feeds one microphone chunk. Returns true while the user is speaking: from the first loud
     * chunk until HANGOVER_CHUNKS quiet chunks in a row have followed.
     */
    public boolean process(float[] samples, int count) {
        updateRMS(samples, count);
        if (rms >= SPEECH_THRESHOLD) {
            speaking = true;
            quietChunks = 0;
        } else if (speaking && ++quietChunks >= HANGOVER_CHUNKS) {
            speaking = false;
        }
        if (speaking) {
            float[] chunkEnvelope = envelope(samples, count);
            for (float value : chunkEnvelope) {
                appendUserEnvelope(value);
            }
        }
        return speaking;
    }

    /**
     * Only measures the loudness of the chunk, without speech detection.
     */
    public void updateRMS(float[] samples, int count) {
        double sum = 0;
        for (int i = 0; i < count; i++) {
            sum += samples[i] * samples[i];
        }
        rms = count == 0 ? 0f : (float) Math.sqrt(sum / count);
    }

    public float getRMS() {
        return rms;
    }

    /**
     * Similarity of the shapes of the two loudness envelopes (correlation of the user's envelope,
     * stretched to the reference's length, with the reference), 0 when there is nothing to compare.
     */
    public float getMatch() {
        if (!initialised || referenceEnvelope.length < 2 || userEnvelopeLength < 2) {
            return 0f;
        }
        float[] user = stretch(userEnvelope, userEnvelopeLength, referenceEnvelope.length);
        float correlation = correlation(referenceEnvelope, user);
        return Math.max(0f, correlation);
    }

    /**
     * The match, lowered when the spoken part is much shorter or longer than the reference.
     */
    public float getRating() {
        if (!initialised || referenceEnvelope.length < 2 || userEnvelopeLength < 2) {
            return 0f;
        }
        float shorter = Math.min(referenceEnvelope.length, userEnvelopeLength);
        float longer = Math.max(referenceEnvelope.length, userEnvelopeLength);
        float lengthRatio = shorter / longer;
        return getMatch() * (0.5f + 0.5f * lengthRatio);
    }

    private void appendUserEnvelope(float value) {
        if (userEnvelopeLength == userEnvelope.length) {
            userEnvelope = Arrays.copyOf(userEnvelope, Math.max(64, userEnvelope.length * 2));
        }
        userEnvelope[userEnvelopeLength++] = value;
    }

    private static float[] envelope(float[] samples, int count) {
        int windows = count / WINDOW;
        if (windows == 0 && count > 0) {
            windows = 1;
        }
        float[] result = new float[windows];
        for (int w = 0; w < windows; w++) {
            int start = w * WINDOW;
            int end = Math.min(count, start + WINDOW);
            double sum = 0;
            for (int i = start; i < end; i++) {
                sum += samples[i] * samples[i];
            }
            result[w] = (float) Math.sqrt(sum / Math.max(1, end - start));
        }
        return result;
    }

    private static float[] stretch(float[] values, int length, int targetLength) {
        float[] result = new float[targetLength];
        for (int i = 0; i < targetLength; i++) {
            float position = targetLength == 1 ? 0f : (float) i * (length - 1) / (targetLength - 1);
            int low = (int) Math.floor(position);
            int high = Math.min(length - 1, low + 1);
            float fraction = position - low;
            result[i] = values[low] * (1 - fraction) + values[high] * fraction;
        }
        return result;
    }

    private static float correlation(float[] a, float[] b) {
        double meanA = 0;
        double meanB = 0;
        for (int i = 0; i < a.length; i++) {
            meanA += a[i];
            meanB += b[i];
        }
        meanA /= a.length;
        meanB /= b.length;
        double covariance = 0;
        double varianceA = 0;
        double varianceB = 0;
        for (int i = 0; i < a.length; i++) {
            double da = a[i] - meanA;
            double db = b[i] - meanB;
            covariance += da * db;
            varianceA += da * da;
            varianceB += db * db;
        }
        if (varianceA == 0 || varianceB == 0) {
            return 0f;
        }
        return (float) (covariance / Math.sqrt(varianceA * varianceB));
    }
}
