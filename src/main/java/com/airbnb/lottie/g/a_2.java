/*
 * Keyframe-style record holding a start and end value, a start frame, an optional end frame and an
 * interpolator. Its span becomes a progress range by dividing frame offsets by values from the i_2
 * composition. b() and a() compute start and end progress lazily and cache them in g and h, and
 * a() calls b() first. A keyframe built from a single value has no composition and spans progress
 * 0 to 1.
 */
package com.airbnb.lottie.g;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.i_2;

public class a_2<T> {
    /**
     * End value.
     */
    public final T c;
    /**
     * Start value.
     */
    public final T b;
    /**
     * Interpolator; null for a hold keyframe.
     */
    public final Interpolator d;
    public PointF i = null;
    public PointF j = null;
    /**
     * Start frame.
     */
    public final float e;
    /**
     * End frame; null means the keyframe runs to the end.
     */
    public Float f;
    private final i_2 a;
    /**
     * Cached start progress; Float.MIN_VALUE until computed.
     */
    private float g = Float.MIN_VALUE;
    /**
     * Cached end progress; Float.MIN_VALUE until computed.
     */
    private float h = Float.MIN_VALUE;

    public a_2(i_2 composition, T startValue, T endValue, Interpolator interpolator, float startFrame, Float endFrame) {
        this.a = composition;
        this.b = startValue;
        this.c = endValue;
        this.d = interpolator;
        this.e = startFrame;
        this.f = endFrame;
    }

    /**
     * Static keyframe: start and end values are equal and there is no interpolator, so c() reports
     * a hold.
     */
    public a_2(T value) {
        this.a = null;
        b = value;
        c = value;
        d = null;
        e = Float.MIN_VALUE;
        f = Float.MAX_VALUE;
    }

    /**
     * End progress is start progress plus the frame span divided by a.d(). For example, e 10, f
     * 30, a.k() 0 and a.d() 100 give 0.1 + 0.2 = 0.3. A null f gives 1.
     */
    public float a() {
        if (a == null) {
            return 1f;
        }
        if (h == Float.MIN_VALUE) {
            if (f == null) {
                h = 1f;
            } else {
                float startProgress = b();
                float endValueProgress = (f - e) / a.d();
                h = startProgress + endValueProgress;
            }
        }
        return h;
    }

    public float b() {
        if (a == null) {
            return 0f;
        }
        if (g == Float.MIN_VALUE) {
            g = (e - a.k()) / a.d();
        }
        return g;
    }

    public boolean c() {
        return d == null;
    }

    @Override
    public String toString() {
        return "Keyframe{" +
                "startValue=" + b +
                ", endValue=" + c +
                ", startFrame=" + e +
                ", endFrame=" + f +
                ", interpolator=" + d +
                '}';
    }

    /**
     * Half-open range: the start progress counts as inside and the end progress does not, so
     * adjacent keyframes don't both match.
     */
    public boolean a(float progress) {
        return progress >= b() && progress < a();
    }
}
