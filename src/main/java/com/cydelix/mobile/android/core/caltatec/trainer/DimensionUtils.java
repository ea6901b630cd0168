package com.cydelix.mobile.android.core.caltatec.trainer;

import android.content.Context;

/**
 * Before init runs, the scale is 1, so toDp returns its input. With density 2, the scale is 0.5
 * and toDp(45) = (int)(22.5 + 0.5) = 23.
 */
public class DimensionUtils {
    public static float densityScale = 1;

    /**
     * This method converts device specific pixels into density independent pixels.
     *
     * @param px pixels
     * @return pixels converted to density independent pixels (dp)
     */
    public static int toDp(int px) {
        return (int) (densityScale * px + 0.5f);
    }

    static void init(Context context) {
        float dpi = context.getResources().getDisplayMetrics().density;
        densityScale = 1.0f / dpi;
    }
}
