/*
 * Declares storage and lookup of lesson graphs. Every method identifies a graph by locale, learn
 * language, user uuid and lesson slug. saveGraph, loadFreshGraph and removeGraph also take a
 * content version, and loadFreshGraph also takes a last-updated value. Writes and downloads return
 * Completable, while the presence and staleness checks return Single<Boolean>.
 */
package app.alphabet.repository

import com.cydelix.mobile.android.core.domain.entities.Course
import com.cydelix.mobile.android.core.domain.entities.Graph
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

interface GraphStore {
    fun saveGraph(locale : String, learnLanguage: String, uuid: String, lessonSlug: String, contentVersion: String) : Completable
    /**
     * Returns a Maybe, so the result can be absent instead of an error.
     */
    fun loadFreshGraph(locale : String, learnLanguage: String, uuid: String, lessonSlug: String, contentVersion: String, lastUpdated: String) : Maybe<Course>
    fun getGraphInfo(locale : String, learnLanguage: String, uuid: String, lessonSlug: String) : Single<Graph>
    fun removeGraph(locale : String, learnLanguage: String, uuid: String, lessonSlug: String, contentVersion: String) : Completable
    fun checkGraphStale(locale : String, learnLanguage: String, uuid: String, lessonSlug: String) : Single<Boolean>
    fun getGraph(locale : String, learnLanguage: String, uuid: String, lessonSlug: String) : Single<Course>
    fun isGraphPresent(locale: String, learnLanguage: String, uuid: String, lessonSlug: String) : Single<Boolean>
    fun downloadGraph(locale: String, learnLanguage: String, uuid: String, lessonSlug: String): Completable
}
