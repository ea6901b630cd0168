/*
 * Contract answering, asynchronously, whether a given course is already downloaded.
 */
package app.lesson.download2

import com.cydelix.mobile.android.core.domain.entities.Course
import io.reactivex.Single

interface CourseDownloadChecker {

    fun isDownloaded(course: Course): Single<Boolean>
}
