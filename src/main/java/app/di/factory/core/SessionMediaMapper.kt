/*
 * Maps one review session to the media its vocabularies need, calling collectVocabularyMedia with
 * the task's Android context; ReviewDownloadTask applies it to each fetched session before
 * merging.
 */
package app.di.factory.core

import com.cydelix.mobile.android.commons.media.entities.MediaDescriptor
import com.cydelix.mobile.android.core.data.entities.ReviewSession
import app.learning.platform.collectVocabularyMedia
import io.reactivex.functions.Function

internal class SessionMediaMapper(
        private val reviewTask: ReviewDownloadTask
) : Function<ReviewSession, Iterable<MediaDescriptor>> {
    override fun apply(it: ReviewSession): Iterable<MediaDescriptor> {
        return it.vocabularies.collectVocabularyMedia(reviewTask.context)
    }
}
