/*
 * Provides the course graph for the current content version. zipAuthWithVersion resolves a
 * ContentVersion, and GraphSourceMapper reads the public graphRepository to load the graph for
 * that version.
 */
package app.lesson.download2

import app.learning.platform.zipAuthWithVersion
import app.alphabet.repository.AuthRepository
import app.alphabet.repository.ContentReleaseSource
import app.alphabet.repository.GraphStore
import app.alphabet.repository.LanguageCombinationRepository
import com.cydelix.mobile.android.core.domain.entities.Course
import io.reactivex.Single

class GraphContentProvider(

        private val languageCombinationRepository: LanguageCombinationRepository,

        private val authRepository: AuthRepository,

        private val contentVersionRepository: ContentReleaseSource,

        val graphRepository: GraphStore

) : ContentProvider {

    override fun get(): Single<Course> {

        // This chain sets no scheduler of its own, unlike the lesson and tutorial chains, so the
        // subscriber decides where it starts.
        return zipAuthWithVersion(languageCombinationRepository, authRepository, contentVersionRepository)
                .flatMap(GraphSourceMapper(this))
    }
}
