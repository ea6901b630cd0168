/*
 * Looks up a stored RealmGraph as a Callable; the result is nullable, so a missing graph comes
 * back as null.
 */
package app.alphabet.repository

import app.data.realm.lesson.RealmGraph

import java.util.concurrent.Callable

internal class LocalAlphabetFetcher(
    private val repository: CourseRepository,
    private val locale: String,
    private val uuid: String,
    private val learnLanguage: String,
    private val alphabetLocale: String
) : Callable<RealmGraph?> {

    override fun call(): RealmGraph? {
        // All four constructor values feed the primary key.
        return repository.store
            .get(RealmGraph.createPrimaryKey(locale, uuid, learnLanguage, alphabetLocale))
    }
}
