/*
 * Syncs speech recognizer substitution files. It reads the current language combination and
 * delegates the fetch and save to SpeechFileDownloader, which uses this class's public service and
 * cache.
 */
package app.lesson.download2

import android.annotation.SuppressLint
import speech.api.SubstitutionsService
import app.media.image.SubstitutionsCache
import app.alphabet.repository.LanguageCombinationRepository
import io.reactivex.Completable

class SpeechRecognizerSync(
        private val languageCombinationRepository: LanguageCombinationRepository,

        val speechRecognizerFilesService: SubstitutionsService,

        val speechRecognitionStorage: SubstitutionsCache
) : ContentSyncTask {

    /**
     * Fetches the speech recognizer files for the current language combination.
     */
    @SuppressLint("CheckResult")
    override fun sync(): Completable {
        // The returned Completable completes when the download Completable for the combination
        // does, and fails with it.
        return languageCombinationRepository
                .get()
                .flatMapCompletable(SpeechFileDownloader(this))
    }
}
