/*
 * Selects course download events for this course, skipping the start event;
 * DefaultCourseDownloader ends its lesson stream on the first match.
 */
package app.lesson.download2

import app.di.factory.core.DownloadDataEvent
import app.di.factory.core.DownloadEventType
import com.cydelix.mobile.android.core.domain.entities.Course
import io.reactivex.functions.Predicate

internal class CourseMatchPredicate(private val course: Course) : Predicate<DownloadDataEvent<Course>> {

    override fun test(it: DownloadDataEvent<Course>) = it.type != DownloadEventType.DOWNLOAD_STARTED && it.model == course

}
