package app.alphabet.repository

import com.cydelix.mobile.android.core.domain.entities.Course
import com.cydelix.mobile.android.core.domain.entities.Graph
import d.a.b_2
import d.a.j_2
import d.a.y

/**
 * Course graphs keyed by locale, learn language, user uuid and lesson slug; save, remove and
 * loadFreshGraph also take a content version.
 */
interface GraphStore {
    fun saveGraph(locale : String, learnLanguage: String, uuid: String, lessonSlug: String, contentVersion: String) : b_2
    /**
     * lastUpdated is passed in alongside the content version.
     */
    fun loadFreshGraph(locale : String, learnLanguage: String, uuid: String, lessonSlug: String, contentVersion: String, lastUpdated: String) : j_2<Course>
    fun getGraphInfo(locale : String, learnLanguage: String, uuid: String, lessonSlug: String) : y<Graph>
    fun removeGraph(locale : String, learnLanguage: String, uuid: String, lessonSlug: String, contentVersion: String) : b_2
    fun checkGraphStale(locale : String, learnLanguage: String, uuid: String, lessonSlug: String) : y<Boolean>
    fun getGraph(locale : String, learnLanguage: String, uuid: String, lessonSlug: String) : y<Course>
    fun isGraphPresent(locale: String, learnLanguage: String, uuid: String, lessonSlug: String) : y<Boolean>
    fun downloadGraph(locale: String, learnLanguage: String, uuid: String, lessonSlug: String): b_2
}
