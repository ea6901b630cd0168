package app.alphabet.repository

import com.cydelix.mobile.android.core.domain.entities.Course
import com.cydelix.mobile.android.core.domain.entities.Graph

import io.reactivex.Single

internal class GraphUnitFinder(
    private val repository: CourseRepository,
    private val locale: String,
    private val uuid: String,
    private val learnLanguage: String,
    private val alphabetLocale: String
) : io.reactivex.functions.Function<Graph, Single<Course>> {

    // Picks the first unlocked course, falling back to the graph's first course.
    override fun apply(graph: Graph): Single<Course> {
        // Courses are scanned across all overviews in order, and an unlocked one needs no unit
        // fetch.
        return (graph.courseOverviews
            .flatMap { it.courses }
            .find { it.isActive }
            ?.let { Single.just(it) })
            ?: graph.getFirstCourse().let {
                // firstCourse is saved as the active course, and ConstantGraphCallable supplies
                // that same course.
                repository.saveGraph(
                    locale, uuid, learnLanguage, alphabetLocale, it.id
                ).toSingle(ConstantGraphCallable(it))
            }
    }
}
