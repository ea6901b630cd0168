package com.cydelix.mobile.android.core.presentation.utils.widgets;

import io.reactivex.functions.Function;

class ScaleAlphaFunction implements Function<Float, Float> {

    final SpinnerButton button;

    ScaleAlphaFunction(SpinnerButton button) {
        this.button = button;
    }

    // Linear alpha ramp: 0 at the spinner's share of the width, 1 at full width
    @Override
    public Float apply(Float s2) {
        // Example: a 48 px spinner in a 240 px button gives start 0.2 and slope 1.25, so 1.0 maps
        // to 1 and 0.2 maps to 0.
        float start = (float) button.spinnerView.getWidth() / button.totalWidth;
        float slope = -1 / (start - 1);
        return slope * (s2 - start);
    }
}
