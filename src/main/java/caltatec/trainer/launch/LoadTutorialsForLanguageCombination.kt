/*
 * Loads lesson data for a language combination at the requested proficiency and falls back to easy
 * difficulty if that load fails. It then pairs the tutorial with the learn language.
 */
package caltatec.trainer.launch

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination

import com.cydelix.mobile.android.core.data.entities.Difficulty

import com.cydelix.mobile.android.core.domain.entities.Tutorial

import io.reactivex.functions.Function

import io.reactivex.Single

internal class LoadTutorialsForLanguageCombination constructor(
    private val handler: StartDemoCaltaTecCommandImpl,
    private val args: StartDemoCaltaTecCommandArgs
) : Function<ApiLanguageCombination, Single<kotlin.Pair<Tutorial, String>>> {
    override fun apply(languageCombination: ApiLanguageCombination): Single<kotlin.Pair<Tutorial, String>> {
        val displayLanguage: String = languageCombination.displayLanguage
        val learnLanguage: String = languageCombination.learnLanguage
        // The fallback call is made while this chain is built, but its Single is subscribed only
        // if the first load errors. If the fallback also fails, that error reaches the subscriber.
        return handler.tutorialRepository
            .loadLessonData(displayLanguage, learnLanguage, args.proficiency)
            .onErrorResumeNext(handler.tutorialRepository.loadLessonData(displayLanguage, learnLanguage, Difficulty.EASY))
            .map(TutorialLanguagePairMapper(languageCode = learnLanguage))
    }
}
