/*
 * Spinner listener that turns a picked row into a display-language change. It looks up the locale
 * at that row, updates the view model's selection, and then notifies the subclass.
 */
package com.cydelix.mobile.android.core.presentation.base.viewmodels

import android.view.View
import android.widget.AdapterView

import java.util.Locale

internal class DisplayLanguageSelectedListener(
    private val viewModel: LanguageSelectionViewModel,
) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long,
    ) {
        val languages = viewModel.displayLanguages.get()
        if (languages != null) {
            // Row positions are taken to match indexes in displayLanguages.
            val locale: Locale = languages.get(position).locale
            viewModel.selectDisplayLanguage(locale)
            viewModel.onDisplayLanguageSelected(locale)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // nothing to do here
    }
}
