/*
 * RxJava predicate that passes only combinations whose language differs from the given locale's
 * language as formatted by localeFormatter; equal ones are dropped.
 */
package com.cydelix.mobile.android.core.presentation.mylanguages.viewmodels

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination
import io.reactivex.functions.Predicate
import java.util.Locale

class LocaleMismatchFilter(
    private val viewModel: MyLanguagesViewModelImpl,
    private val locale: Locale
) : Predicate<ApiLanguageCombination> {
    override fun test(it: ApiLanguageCombination) =
        it.language != viewModel.localeFormatter.getLanguage(locale)
}
