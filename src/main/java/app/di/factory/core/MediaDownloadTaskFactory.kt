/*
 * Each create call produces a new review download task, built from the context, the review session
 * repository and the media downloader.
 */
package app.di.factory.core

import android.content.Context
import app.lesson.download.MediaDownloader
import app.alphabet.repository.ReviewSessionRepository

class MediaDownloadTaskFactory(
    private val context: Context,
    private val reviewSessionRepository: ReviewSessionRepository,
    private val mediaDownloader: MediaDownloader
) : DownloadTaskFactory<Review> {

    override fun create(): DownloadTask<Review> =
        ReviewDownloadTask(context, reviewSessionRepository, mediaDownloader)
}
