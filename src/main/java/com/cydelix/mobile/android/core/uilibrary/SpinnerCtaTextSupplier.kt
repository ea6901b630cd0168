package com.cydelix.mobile.android.core.uilibrary

import android.widget.TextView

/**
 * Supplies the CTA [TextView] of a [SpinnerButton] view.
 *
 * @property spinnerButton The [SpinnerButton] view that this class will provide the CTA text for.
 */
internal class SpinnerCtaTextSupplier(private val spinnerButton: SpinnerButton) : () -> TextView {

    /**
     * Looks the view up on every call instead of caching it.
     */
    override fun invoke(): TextView {
        return spinnerButton.findViewById(ViewIdResources.cta_text)
    }
}
