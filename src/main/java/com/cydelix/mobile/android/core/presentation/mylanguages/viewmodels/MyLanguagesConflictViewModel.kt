/*
 * Interface for a screen that settles a language conflict. Observable fields hold two flag ids, a
 * list of learning languages and a description. setChosenLanguage stores the value that
 * getChosenLanguage later returns.
 */
package com.cydelix.mobile.android.core.presentation.mylanguages.viewmodels

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import app.ui.base.ToolbarTarget
import com.cydelix.mobile.android.core.uilibrary.language.LanguageDisplayItem

interface MyLanguagesConflictViewModel : ToolbarTarget {
    val displayLanguageFlag: ObservableInt
    val learningLanguageFlag: ObservableInt
    val learningLanguages: ObservableList<LanguageDisplayItem>
    val descriptionText: ObservableField<String>
    /**
     * This is a function property, not a method, taking an Int and the clicked item. The
     * implementation in this document ignores the Int.
     */
    val onLearningLanguageClicked: (Int, LanguageDisplayItem) -> Unit
    fun onCloseButtonClicked()
    fun setChosenLanguage(value: String)
    fun getChosenLanguage(): String
}
