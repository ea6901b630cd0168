/*
 * Passes only indexed lessons whose lesson is downloadable, keeping the index unchanged.
 */
package app.lesson.download2

import com.cydelix.mobile.android.core.domain.entities.Lesson2
import io.reactivex.functions.Predicate

object CompletedCourseFilter : Predicate<IndexedValue<Lesson2>> {
    override fun test(it: IndexedValue<Lesson2>) = it.value.isDownloadable
}
