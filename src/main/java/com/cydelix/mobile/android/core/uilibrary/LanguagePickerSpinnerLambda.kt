/*
 * Finds the LanguagePickerView's spinner by id on every invocation, so nothing is cached here.
 */
package com.cydelix.mobile.android.core.uilibrary

import android.widget.Spinner

internal class LanguagePickerSpinnerLambda(private val view: LanguagePickerView) : () -> Spinner {

    override fun invoke(): Spinner {
        return view.findViewById(ViewIdResources.language_picker_spinner)
    }
}
