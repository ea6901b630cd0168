package com.cydelix.mobile.android.core.uilibrary

import com.cydelix.mobile.android.core.uilibrary.language.LanguagePickerAdapter

/**
 * Creates the adapters of the language widgets.
 */
object LanguageAdapters {

    @JvmStatic
    fun createAdapter(): LanguagePickerAdapter = LanguagePickerAdapter()
}
