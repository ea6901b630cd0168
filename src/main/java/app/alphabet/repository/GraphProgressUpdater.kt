/*
 * Rebuilds a graph's course overviews through CourseRepository.mapUnits and keeps all other fields
 * through copy.
 */
package app.alphabet.repository

import com.cydelix.mobile.android.core.domain.entities.Graph

internal class GraphProgressUpdater(
    private val repository: CourseRepository
) : io.reactivex.functions.Function<Graph, Graph> {
    override fun apply(it: Graph) = it.copy(courseOverviews = repository.mapUnits(it))
}
