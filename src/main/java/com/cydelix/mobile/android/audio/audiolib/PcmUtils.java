/*
 * Converts 16-bit PCM to scaled floats, and measures loudness as the largest RMS over consecutive
 * 512-sample blocks. peakRmsLevel works on float samples such as the ones toFloatSamples returns.
 */
package com.cydelix.mobile.android.audio.audiolib;

public class PcmUtils {

    /**
     * converts from 16bit signed integer data to float, [-1.0; +1.0]
     */
    public static float[] toFloatSamples(final short[] data, final float gain) {
        final float[] samples = new float[data.length];

        for (int i = 0; i < data.length; i++) {
            // Dividing by 32768 maps -32768 to exactly -1.0 and 32767 to about 0.99997, before
            // gain scales the result.
            samples[i] = (float)data[i] / 32768f * gain;
        }

        return samples;
    }

    /**
     *   computes RMS on a 512 consecutive samples windows and return the biggest RMS peak found
     *    */
    public static float peakRmsLevel(float[] pcm) {
        float peakRMS = 0f;
        float currentRMSsquared = 0f;
        int numSamplesSquared = 0;

        for (int i = 0; i < pcm.length; i++) {
            float currentSample = pcm[i];
            currentRMSsquared += currentSample * currentSample;
            // Samples after the last full block are never measured. Input of 512 samples or fewer,
            // including empty input, therefore returns 0.
            if (numSamplesSquared == 512) {
                float rms = (float)Math.sqrt(currentRMSsquared * (1.0f / 512));
                if (rms > peakRMS) {
                    peakRMS = rms;
                }
                currentRMSsquared = 0;
                numSamplesSquared = 0;
            }
            numSamplesSquared++;
        }
        return peakRMS;
    }
}
