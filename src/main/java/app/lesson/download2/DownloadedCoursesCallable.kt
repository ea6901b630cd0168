/*
 * Callable that computes a Tutorial's media descriptors with the mediaFromCourse extension, using
 * the parent LessonAvailabilityChecker's context. Nothing is computed until call runs, so it can
 * be deferred onto any scheduler.
 */
package app.lesson.download2

import app.learning.platform.mediaFromCourse
import com.cydelix.mobile.android.commons.media.entities.MediaDescriptor
import com.cydelix.mobile.android.core.domain.entities.Tutorial
import java.util.concurrent.Callable

class DownloadedCoursesCallable(private val parent: LessonAvailabilityChecker,
                                private val user: Tutorial) : Callable<Iterable<MediaDescriptor>> {

    override fun call(): Iterable<MediaDescriptor> {
        return user.mediaFromCourse(parent.context)
    }

}
