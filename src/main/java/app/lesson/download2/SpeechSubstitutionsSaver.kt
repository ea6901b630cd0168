/*
 * Stores downloaded speech recognition substitutions for one course. It hands them, with the
 * captured course uuid, to the speech recognition storage reached through the owner's recognizer
 * sync.
 */
package app.lesson.download2

import com.cydelix.mobile.android.core.common.media.entities.SpeechRecognitionSubstitutionsData
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal class SpeechSubstitutionsSaver(private val owner: SpeechFileDownloader, private val courseUuid: String) : Function<SpeechRecognitionSubstitutionsData, CompletableSource> {
    override fun apply(speechRecognitionSubstitutionsData: SpeechRecognitionSubstitutionsData): Completable {
        return owner.speechRecognizerSync.speechRecognitionStorage.saveSubstitutions(courseUuid, speechRecognitionSubstitutionsData)
    }
}
