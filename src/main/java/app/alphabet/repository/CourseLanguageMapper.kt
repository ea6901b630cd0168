package app.alphabet.repository

import com.cydelix.mobile.android.core.data.entities.ApiLearnLanguage
import com.cydelix.mobile.android.core.domain.entities.Graph
import com.cydelix.mobile.android.core.domain.entities.mapping.toDomainGraph
import io.reactivex.functions.Function

/**
 * Binds request fields so each ApiLearnLanguage maps to a Graph tagged with the same locale,
 * language, uuid and slug.
 */
internal class CourseLanguageMapper(
    private val locale: String,
    private val learnLanguage: String,
    private val uuid: String,
    private val lessonSlug: String
) : Function<ApiLearnLanguage, Graph> {

    override fun apply(apiLearnLanguage: ApiLearnLanguage): Graph =
        apiLearnLanguage.toDomainGraph(
            locale,
            learnLanguage, uuid,
            lessonSlug)
}
