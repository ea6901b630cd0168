/*
 * An Action that deletes one course entry from a LessonTaskCache map; LessonTaskCache runs it
 * through doFinally once the task's progress stream ends.
 */
package app.di.factory.core

import com.cydelix.mobile.android.core.domain.entities.Course
import io.reactivex.functions.Action

internal class CacheRemoveAction(
    private val key: CourseTaskKey, private val cache: LessonTaskCache,
    private val model: Course, private val locale: String,
    private val learnLanguage: String, private val uuid: String,
    private val contentVersion: String
) : Action {
    override fun run() {
        cache.taskMap.remove(key)
    }
}
