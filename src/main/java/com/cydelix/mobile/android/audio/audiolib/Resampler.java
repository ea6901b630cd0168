/*
 * Changes the sample rate of 16-bit PCM in two steps. It first low-pass filters at the source
 * rate, then linearly interpolates at the target spacing. The filter keeps its history between
 * resample calls.
 */
package com.cydelix.mobile.android.audio.audiolib;

public class Resampler {
    private Biquad antiAliasFilter;
    private int sourceRate, targetRate;

    public Resampler(int sourceRate, int targetRate) {
        this.sourceRate = sourceRate;
        this.targetRate = targetRate;
        // The cutoff sits at half the target rate. Example: converting 32000 to 16000 puts it at
        // 8000 Hz, a quarter of the source rate.
        antiAliasFilter = new Biquad (targetRate / 2.0f, sourceRate, 1);
    }

    private short[] interpolate(short[] data) {
        float ratio = (float) sourceRate / targetRate;

        // Example: converting 48000 to 16000 gives a ratio of 3, so 960 input samples give 320
        // outputs, with output i read at input position 3*i.
        int outputLength = (int) (data.length / ratio);

        short[] output = new short[outputLength];

        for (int i = 0; i < outputLength; i++) {
            float x = i;
            x *= ratio;
            float y, dx;
            int f;

            dx = x - (long) Math.floor(x);
            f = (int) x;

            // Example with ratio 2.75: output 1 reads x=2.75, so f=2 and dx=0.75, giving
            // 0.25*data[2]+0.75*data[3]. The last input index has no right neighbour, so that
            // sample is used on both sides.
            if (f < data.length - 1) {
                y = (1 - dx) * data[f] + dx * data[f + 1];
            } else y = (1 - dx) * data[f] + dx * data[f];

            output[i] = (short) y;
        }
        return output;
    }

    public short[] resample(short []pcm) {
        return interpolate(antiAliasFilter.processSamples(pcm));
    }

}
