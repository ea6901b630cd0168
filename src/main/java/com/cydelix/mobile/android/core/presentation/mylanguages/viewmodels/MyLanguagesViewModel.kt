package com.cydelix.mobile.android.core.presentation.mylanguages.viewmodels

import androidx.databinding.ObservableInt
import com.cydelix.mobile.android.core.data.local.LocaleProvider
import com.cydelix.mobile.android.core.domain.usecases.GetLanguageCombinationUseCase
import com.cydelix.mobile.android.core.domain.usecases.StoreLanguageCombinationUseCase
import com.cydelix.mobile.android.core.presentation.base.navigation.GoBackCommand
import com.cydelix.mobile.android.core.presentation.base.viewmodels.LanguageSelectionViewModel
import com.cydelix.mobile.android.core.presentation.utils.LanguageDisplayItemProvider
import com.cydelix.mobile.android.core.presentation.utils.LocaleUtils
import com.cydelix.mobile.android.core.presentation.lessonsupport.ResourceProvider

/**
 * All constructor dependencies except resourceProvider pass straight to
 * LanguageSelectionViewModel. resourceProvider is kept as a public property.
 */
abstract class MyLanguagesViewModel(
    goBackCommand: GoBackCommand,
    val resourceProvider: ResourceProvider,
    localeProvider: LocaleProvider,
    localeUtils: LocaleUtils,
    languageDisplayItemProvider: LanguageDisplayItemProvider,
    getCurrentLanguageCombinationUseCase: GetLanguageCombinationUseCase,
    storeLanguageCombinationUseCase: StoreLanguageCombinationUseCase
) : LanguageSelectionViewModel(goBackCommand, localeProvider, localeUtils, languageDisplayItemProvider, getCurrentLanguageCombinationUseCase, storeLanguageCombinationUseCase) {
    /**
     * Each subclass supplies the current learning language's flag as an observable int for
     * binding.
     */
    abstract val currentLearnLanguageFlag: ObservableInt

    /**
     * Held as an int, not a string, so whatever binds it must turn it into text.
     */
    abstract val currentLearnLanguageName: ObservableInt
}
