/*
 * Removes one graph record from the store of the given CourseRepository when called.
 */
package app.alphabet.repository

import app.data.realm.lesson.RealmGraph
import java.util.concurrent.Callable

internal class GraphStoreAction(private val owner: CourseRepository, private val any: String, private val locale: String, private val learnLanguage: String, private val lessonSlug: String) : Callable<Unit> {
    override fun call() {
        // The key parts go in the order any, locale, learnLanguage, lessonSlug.
        owner.store.remove(RealmGraph.createPrimaryKey(any, locale, learnLanguage, lessonSlug))
    }
}
