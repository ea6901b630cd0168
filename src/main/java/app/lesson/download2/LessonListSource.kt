/*
 * Contract for a stream of lesson item lists, as LessonListProvider supplies.
 */
package app.lesson.download2

import com.cydelix.mobile.android.core.domain.entities.LessonItem
import io.reactivex.Observable

interface LessonListSource {
    fun lessons():Observable<List<LessonItem>>
}
