package com.cydelix.mobile.android.core.presentation.funnel.viewmodels

import com.cydelix.mobile.android.core.data.local.LocaleProvider
import com.cydelix.mobile.android.core.presentation.base.navigation.GoBackCommand
import com.cydelix.mobile.android.core.presentation.base.viewmodels.LanguageSelectionViewModel
import com.cydelix.mobile.android.core.presentation.utils.LanguageDisplayItemProvider
import com.cydelix.mobile.android.core.presentation.utils.LocaleUtils
import com.cydelix.mobile.android.core.domain.usecases.StoreLanguageCombinationUseCase
import com.cydelix.mobile.android.core.domain.usecases.GetLanguageCombinationUseCase

/**
 * Adds nothing to the base class. It passes every dependency, unchanged and in the same order, to
 * LanguageSelectionViewModel.
 */
abstract class FunnelLanguageSelectionViewModel(
    goBackCommand: GoBackCommand,
    localeProvider: LocaleProvider,
    localeUtils: LocaleUtils,
    languageDisplayItemProvider: LanguageDisplayItemProvider,
    getCurrentLanguageCombinationUseCase: GetLanguageCombinationUseCase,
    storeLanguageCombinationUseCase: StoreLanguageCombinationUseCase
) : LanguageSelectionViewModel(
    goBackCommand,
    localeProvider,
    localeUtils,
    languageDisplayItemProvider,
    getCurrentLanguageCombinationUseCase,
    storeLanguageCombinationUseCase
)
