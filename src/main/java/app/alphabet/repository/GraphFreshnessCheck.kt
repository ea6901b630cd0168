package app.alphabet.repository

import app.data.realm.lesson.RealmGraph

/**
 * Delegates so the freshness rule stays in CourseRepository.isFresh.
 */
internal class GraphFreshnessCheck(private val owner: CourseRepository) : (RealmGraph) -> Boolean {
    override fun invoke(realmGraph: RealmGraph): Boolean =
        owner.isFresh(realmGraph)
}
