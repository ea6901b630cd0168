/*
 * Second-order recursive low-pass filter. The constructor turns a cutoff, a sample rate and a
 * resonance into coefficients. filterSample advances the filter by one input, and getLastOutput
 * reads the newest result. processSamples runs a whole 16-bit buffer through that pair. The input
 * and output history stays in the instance, so state carries over from one buffer to the next.
 */
package com.cydelix.mobile.android.audio.audiolib;

public class Biquad {
    private float num0, num1;
    private float den1, den2;
    private float norm;
    private float warp;

    private float[] inputHistory = new float[2];
    private float[] outputHistory = new float[3];

    public Biquad(float cutoff, int sampleRate, float resonance) {
        // Worked case: a cutoff at a quarter of the sample rate gives tan(pi/4)=1, so warp=1. With
        // resonance 1 that gives norm=num0=1/3, num1=2/3, den1=0 and den2=1/3.
        warp = 1.0f / (float) Math.tan(Math.PI * cutoff / sampleRate);
        norm = 1 / (1 + warp * resonance + warp * warp);
        num0 = norm;
        num1 = 2 * num0;
        den1 = 2 * (1 - warp * warp) * num0;
        den2 = (1 - warp * resonance + warp * warp) * num0;
    }

    public void filterSample(float sample) {
        // The three input taps weigh 1, 2 and 1 times norm, because norm equals num0. The two
        // previous outputs are fed back through den1 and den2.
        float filteredSample = norm * sample + num1 * inputHistory[0] + num0 * inputHistory[1]
                - den1 * outputHistory[0] - den2 * outputHistory[1];

        // History shifts only after the output is computed, so the next call sees this sample and
        // this result as its one-step-back values.
        inputHistory[1] = inputHistory[0];
        inputHistory[0] = sample;

        outputHistory[2] = outputHistory[1];
        outputHistory[1] = outputHistory[0];
        outputHistory[0] = filteredSample;
    }

    public float getLastOutput() {
        return outputHistory[0];
    }


    public short[] processSamples(short[] input) {
        short[] output = new short[input.length];
        for (int i = 0; i < input.length; i++) {
           filterSample((short)input[i]);
           output[i] = (short)getLastOutput();
        }

        return output;
    }
}
