/*
 * Collects every decoded sample of an MP3 stream in memory by acting as a JLayer AudioDevice.
 * decode runs a Player over the stream, and the Player passes each decoded buffer to write, which
 * appends to the samples array. open keeps the Decoder so getSampleRate can report its output
 * frequency. getSamples then returns a copy with trailing silence.
 */
package com.cydelix.mobile.android.audio.audiolib;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import javazoom.jl.decoder.JavaLayerException;

public class Mp3SampleCollector implements javazoom.jl.player.AudioDevice {
    /**
     * Initial capacity of 500000 samples. It grows when more samples are written.
     */
    public float[] samples = new float[500000];
    public int sampleCount = 0;
    private StreamSource source;
    private javazoom.jl.player.Player decoder;
    private javazoom.jl.decoder.Decoder output;

    private Mp3SampleCollector(StreamSource src) {
        this.source = src;
    }

    public static Mp3SampleCollector create(StreamSource source) {
        return new Mp3SampleCollector(source);
    }

    /**
     * Blocks until the player has decoded the whole stream; the stream is closed even if decoding
     * throws.
     */
    public void decode() throws JavaLayerException, IOException {
        InputStream in = source.openStream();
        try {
            this.decoder = new javazoom.jl.player.Player(in, this);
            this.decoder.play();
        } finally {
            in.close();
        }
    }

    public float[] getSamples() {
        // Copies sampleCount samples and pads 32768 zeros; 1000 samples give an array of 33768.
        float[] toret = new float[sampleCount + 32768];

        for (int i = 0; i < toret.length; i++) {
            if (i < sampleCount) {
                toret[i] = samples[i];
            } else {
                toret[i] = 0f;
            }
        }
        return toret;
    }

    @Override
    public void write(short[] buffer, int offset, int channels) throws JavaLayerException {
        float[] floatSamples = PcmUtils.toFloatSamples(buffer, 1f);
        short[] shorts = new short[buffer.length];

        if (sampleCount + channels > samples.length) {
            // Grows to double or to the needed size, whichever is larger: 500000 slots with 499500
            // used and 1152 incoming become 1000000.
            samples = Arrays.copyOf(samples, Math.max(samples.length * 2, sampleCount + channels));
        }

        int writeIndex = 0;
        for (int i = offset; i < channels; i++) {
            samples[sampleCount + writeIndex] = floatSamples[i];
            shorts[writeIndex] = buffer[i];
            writeIndex++;
        }
        sampleCount = sampleCount + channels;
    }

    /**
     * Position reported by the player, or 0 before decode creates it.
     */
    public int getDecodedSampleCount() {
        if (decoder == null) {
            return 0;
        } else {
            return decoder.getPosition();
        }
    }

    /**
     * The decoded file's sample rate in Hz, or 0 before a frame is decoded.
     */
    public int getSampleRate() {
        return output == null ? 0 : output.getOutputFrequency();
    }

    @Override
    public void open(javazoom.jl.decoder.Decoder output) throws JavaLayerException {
        this.output = output;
    }

    /**
     * The collector takes samples while its player exists.
     */
    @Override
    public boolean isOpen() {
        return decoder != null;
    }

    @Override
    public void close() {
    }

    @Override
    public void flush() {
    }

    @Override
    public int getPosition() {
        // Reports 0 to the player in every case.
        return 0;
    }
}
