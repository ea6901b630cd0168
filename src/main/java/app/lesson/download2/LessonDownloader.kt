/*
 * Contract for downloading a lesson and returning its tutorial together with the user's alphabet.
 */
package app.lesson.download2

import com.cydelix.mobile.android.core.domain.entities.Lesson2
import com.cydelix.mobile.android.core.domain.entities.Tutorial
import com.cydelix.mobile.android.core.data.entities.UserAlphabet
import io.reactivex.Single

interface LessonDownloader {
    /**
     * Completes with one pair, or fails as a Single.
     */
    fun downloadLesson(lesson: Lesson2): Single<Pair<Tutorial, UserAlphabet>>
}
