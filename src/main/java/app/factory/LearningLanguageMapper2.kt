package app.factory

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination

/**
 * LearningLanguageMapper for the cube speak presenter: the two-letter code of the learning
 * language, the one the speech recognizer listens for.
 */
internal class LearningLanguageMapper2(
    private val presenter: CubeTrainerPresenter
) : io.reactivex.functions.Function<ApiLanguageCombination, String> {
    /**
     * A null lookup throws, so the stream errors instead of emitting an empty code.
     */
    override fun apply(entity: ApiLanguageCombination): String =
        presenter.isoCodeHelper.findNormalized(entity.learningLanguage)
            ?: throw Exception("learning language is empty")
}
