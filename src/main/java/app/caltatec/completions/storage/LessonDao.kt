/*
 * Declares reads by locale, plus bulk inserts and deletes, for reviewed-vocabulary records.
 */
package app.caltatec.completions.storage

import com.cydelix.mobile.android.core.data.entities.cache.UserReviewedVocabulary

interface LessonDao {
    fun getByLocale(locale: String): List<UserReviewedVocabulary>
    fun insertAll(items: Iterable<UserReviewedVocabulary>): Unit
    fun delete(items: Iterable<UserReviewedVocabulary>): Unit
}
