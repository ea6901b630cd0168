package app.lesson.download2

import com.cydelix.mobile.android.core.domain.entities.Course
import io.reactivex.Single

/**
 * Course provider contract
 */
interface ContentProvider {

    /**
     * Provides the [Course]
     */
    fun get(): Single<Course>
}
