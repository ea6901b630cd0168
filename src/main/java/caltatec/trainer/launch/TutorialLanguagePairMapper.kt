package caltatec.trainer.launch

import com.cydelix.mobile.android.core.domain.entities.Tutorial

import io.reactivex.functions.Function

/**
 * Pairs each loaded tutorial with the captured learn language code.
 */
internal class TutorialLanguagePairMapper constructor(
    private val languageCode: String
) : Function<Tutorial, kotlin.Pair<Tutorial, String>> {
    /**
     * Carries the learn language along so the consumer can pick progress weighting from it.
     */
    override fun apply(tutorial: Tutorial): Pair<Tutorial, String> {
        return Pair(tutorial, languageCode)
    }
}
