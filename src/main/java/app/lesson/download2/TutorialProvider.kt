/*
 * Contract for obtaining a Graph as a single asynchronous value.
 */
package app.lesson.download2

import com.cydelix.mobile.android.core.domain.entities.Graph
import io.reactivex.Single

interface TutorialProvider {
    fun get(): Single<Graph>
}
