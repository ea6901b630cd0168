/*
 * Maps a language combination to its normalized learning-language code; a failed lookup throws,
 * which RxJava turns into an error signal.
 */
package app.factory

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination

internal class LearningLanguageMapper(
    private val trainer: TrainerPresenter
) : io.reactivex.functions.Function<ApiLanguageCombination, String> {

    override fun apply(entity: ApiLanguageCombination): String =
        trainer.isoCodeHelper.findNormalized(entity.learningLanguage)
            ?: throw Exception("learning language is empty")
}
