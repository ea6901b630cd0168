/*
 * Abstract base for the "my languages" screens. It passes its dependencies, all except
 * resourceProvider, to LanguageSelectionViewModel, and exposes resourceProvider as a public
 * property. Subclasses must supply two observable ints that describe the current learning
 * language.
 */
package com.cydelix.mobile.android.core.presentation.mylanguages.viewmodels

import androidx.databinding.ObservableInt
import com.cydelix.mobile.android.core.data.local.LocaleProvider
import app.lesson.download2.LanguageCombinationResolver
import app.lesson.download2.LanguageCombinationSource
import com.cydelix.mobile.android.core.presentation.alert.BooleanCommand
import com.cydelix.mobile.android.core.presentation.base.viewmodels.LanguageSelectionViewModel
import com.cydelix.mobile.android.core.presentation.lessonsupport.LanguageRepository
import com.cydelix.mobile.android.core.presentation.lessonsupport.LocaleFormatter
import com.cydelix.mobile.android.core.presentation.lessonsupport.ResourceProvider

abstract class MyLanguagesViewModel(
    goBackCommand: BooleanCommand,
    val resourceProvider: ResourceProvider,
    localeProvider: LocaleProvider,
    localeUtils: LocaleFormatter,
    languageDisplayItemProvider: LanguageRepository,
    getCurrentLanguageCombinationUseCase: LanguageCombinationSource,
    storeLanguageCombinationUseCase: LanguageCombinationResolver
) : LanguageSelectionViewModel(goBackCommand, localeProvider, localeUtils, languageDisplayItemProvider, getCurrentLanguageCombinationUseCase, storeLanguageCombinationUseCase) {
    /**
     * Left to subclasses. No value or update rule is defined here.
     */
    abstract val currentLearnLanguageFlag: ObservableInt

    /**
     * Typed as an ObservableInt, not text, so a binding receives an integer and has to resolve it
     * into a displayable name itself.
     */
    abstract val currentLearnLanguageName: ObservableInt
}
