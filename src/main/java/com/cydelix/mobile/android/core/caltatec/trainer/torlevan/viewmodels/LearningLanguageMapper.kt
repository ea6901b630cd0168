/*
 * Maps a language combination to the normalized code of its learning language through the view
 * model's isoCodeHelper, and throws when none is found, which fails the stream.
 */
package com.cydelix.mobile.android.core.caltatec.trainer.torlevan.viewmodels

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination
import io.reactivex.functions.Function

internal class LearningLanguageMapper(private val viewModel: TorleVanViewModelImpl) :
      Function<ApiLanguageCombination, String> {
  override fun apply(languageCombination: ApiLanguageCombination): String {
    return viewModel.isoCodeHelper.findNormalized(languageCombination.learnLanguage) ?: throw Exception("learning language is empty")
  }
}
