package app.factory

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination

/**
 * Maps [ApiLanguageCombination], instance
 * to [Pair] holding first and second ISO locale codes.
 * @property trainer is trainer instance
 * @constructor creates [LanguagePairMapper] object
 */
internal class LanguagePairMapper(private val trainer: TrainerPresenter) :
    io.reactivex.functions.Function<
            ApiLanguageCombination,
            Pair<String, String>
            > {

    /**
     * Returns the UI locale's alpha-3 code first and the learning language's two-letter code
     * second. A null lookup throws and fails the stream.
     */
    override fun apply(entity: ApiLanguageCombination): Pair<String, String> {

        val uiLang = trainer.isoCodeHelper.findExact(entity.locale)
            ?: throw Exception("locale is empty")
        val learningLang = trainer.isoCodeHelper.findNormalized(entity.learningLanguage)
            ?: throw Exception("learning language is empty")
        return Pair(uiLang, learningLang)
    }
}
