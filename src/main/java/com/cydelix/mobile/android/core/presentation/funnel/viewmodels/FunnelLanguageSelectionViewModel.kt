/*
 * Abstract view model for funnel language selection that adds no members and hands its six
 * dependencies, in the same order, to LanguageSelectionViewModel.
 */
package com.cydelix.mobile.android.core.presentation.funnel.viewmodels

import app.lesson.download2.LanguageCombinationResolver
import app.lesson.download2.LanguageCombinationSource
import com.cydelix.mobile.android.core.data.local.LocaleProvider
import com.cydelix.mobile.android.core.presentation.alert.BooleanCommand
import com.cydelix.mobile.android.core.presentation.base.viewmodels.LanguageSelectionViewModel
import com.cydelix.mobile.android.core.presentation.lessonsupport.LanguageRepository
import com.cydelix.mobile.android.core.presentation.lessonsupport.LocaleFormatter

/**
 * Parameter names don't match their types: the get use case is a LanguageCombinationSource and the
 * store use case is a LanguageCombinationResolver.
 */
abstract class FunnelLanguageSelectionViewModel(
    goBackCommand: BooleanCommand,
    localeProvider: LocaleProvider,
    localeUtils: LocaleFormatter,
    languageDisplayItemProvider: LanguageRepository,
    getCurrentLanguageCombinationUseCase: LanguageCombinationSource,
    storeLanguageCombinationUseCase: LanguageCombinationResolver
) : LanguageSelectionViewModel(
    goBackCommand,
    localeProvider,
    localeUtils,
    languageDisplayItemProvider,
    getCurrentLanguageCombinationUseCase,
    storeLanguageCombinationUseCase
)
