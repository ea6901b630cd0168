/*
 * RxJava consumer that starts a download of one fixed course for each ContentVersion it receives.
 * It goes through the parent use case's downloadCourseTaskManager, keyed by that version's locale,
 * learning language, user and id.
 */
package app.lesson.download2

import com.cydelix.mobile.android.core.domain.entities.ContentVersion
import com.cydelix.mobile.android.core.domain.entities.Course
import io.reactivex.functions.Consumer

class CourseDownloadConsumer(private val parent: CourseDownloadUseCase,
                             private val course: Course) : Consumer<ContentVersion> {

    override fun accept(contentVersion: ContentVersion) {
        parent.downloadCourseTaskManager.download(contentVersion.locale,
            contentVersion.learnLanguageAlpha3,
            contentVersion.userUuid,
            contentVersion.id,
            course)
    }
}
