/*
 * RxJava mapping function that turns a combination into a pair of resource ids: the language name
 * string first and the flag drawable second.
 */
package com.cydelix.mobile.android.core.presentation.mylanguages.viewmodels

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination
import io.reactivex.functions.Function
import java.util.Locale

class LanguageNameMapper(
    private val viewModel: MyLanguagesViewModelImpl
) : Function<ApiLanguageCombination, Pair<Int, Int>> {
    override fun apply(it: ApiLanguageCombination): Pair<Int, Int> {
        // The string name is built from the raw language code, so code ita looks up
        // learning_language_name_ita; only the flag lookup lowercases the code.
        val learningLanguageRes = viewModel.resourceProvider
            .getStringId("learning_language_name_${it.languageCode}")
        val flagRes = viewModel.flagsDrawableProvider
            .getFlagResourceForUser(it.languageCode.lowercase(Locale.ENGLISH))
        return Pair(learningLanguageRes, flagRes)
    }
}
