/*
 * Turns a language combination into a Completable. The Completable fetches speech substitutions
 * for the combination's UI and learning languages and saves them through SpeechSubstitutionsSaver,
 * using the service held by SpeechRecognizerSync.
 */
package app.lesson.download2

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

/**
 * Function that takes a language combination and returns a Completable of the speech file download.
 */
internal class SpeechFileDownloader(
        internal val speechRecognizerSync: SpeechRecognizerSync
) : Function<ApiLanguageCombination, CompletableSource> {

    override fun apply(combination: ApiLanguageCombination): Completable {

        // component1 and component2 are the combination's first two components, used here as UI
        // and learning language.
        val uiLanguage = combination.component1()
        val learningLanguage = combination.component2()

        // flatMapCompletable makes the returned Completable finish only after the saver's
        // Completable does, and fail if either step fails.
        return speechRecognizerSync
                .speechRecognizerFilesService
                .fetchSubstitutions(uiLanguage, learningLanguage)
                .flatMapCompletable(SpeechSubstitutionsSaver(this, learningLanguage))
    }
}
