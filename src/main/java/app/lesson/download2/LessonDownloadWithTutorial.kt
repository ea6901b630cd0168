/*
 * Downloads a lesson and pairs its tutorial with the user's alphabet. The first zip branch
 * downloads the lesson and waits for every emitted item by collecting them into a list. It then
 * fetches classified errors for the lesson id and finally the tutorial, discarding both earlier
 * results.
 */
package app.lesson.download2

import com.cydelix.mobile.android.core.data.entities.UserAlphabet
import com.cydelix.mobile.android.core.domain.entities.Lesson2
import com.cydelix.mobile.android.core.domain.entities.Tutorial
import io.reactivex.Single

class LessonDownloadWithTutorial(
    private val downloadLessonUseCase: LessonDownloader2,
    private val getTutorialUseCase: LessonTutorialProvider,
    private val getUserAlphabetUseCase: ApiDataSource,
    private val getClassifiedErrorsUseCase: ClassifiedErrorProvider
) : LessonDownloader {

    override fun downloadLesson(lesson: Lesson2): Single<Pair<Tutorial, UserAlphabet>> {
        // An error in the download branch fails the whole result. An empty or failed alphabet load
        // becomes UserAlphabet.EMPTY, so it never blocks the pair.
        return Single.zip(
            downloadLessonUseCase.downloadLesson(lesson).toList()
                .flatMap { getClassifiedErrorsUseCase.get(lesson.id) }
                .flatMap { getTutorialUseCase.fetchTutorial(lesson) },
            getUserAlphabetUseCase.get()
                .toSingle(UserAlphabet.EMPTY)
                // Falls back to Alphabet.NONE when loading the alphabet fails
                .onErrorReturnItem(UserAlphabet.EMPTY)
        ) { tutorial, alphabet -> Pair(tutorial, alphabet) }
    }
}
