/*
 * Holds the language combination, auth, release and review download dependencies behind the
 * ContentSync interface. Its body is empty, and ContentSync requires no members.
 */
package app.lesson.download2

import app.di.factory.core.DownloadManager
import app.di.factory.core.Review
import app.alphabet.repository.AuthRepository
import app.alphabet.repository.ContentReleaseSource
import app.alphabet.repository.LanguageCombinationRepository

class ReviewSyncFactory(

        private val languageCombinationsRepository: LanguageCombinationRepository,

        private val authRepository: AuthRepository,

        private val contentVersionRepository: ContentReleaseSource,

        private val reviewDownloadManager: DownloadManager<Review>,
) : ContentSync
