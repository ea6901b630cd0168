/*
 * Declares storage access for completion records: load all, look up by language, lesson include
 * id, uuid and locale, and insert one or many.
 */
package app.caltatec.completions.storage

import com.cydelix.mobile.android.core.data.entities.cache.UserCompletion

interface CompletionsDao {
    fun getAll(): List<UserCompletion>
    fun findByKey(
        learnLanguageAlpha3: String,
        lessonIncludeId: String,
        uuid: String,
        locale: String
    ): List<UserCompletion>

    fun insert(completion: UserCompletion): Unit
    fun insertAll(vararg completions: UserCompletion): Unit
}
