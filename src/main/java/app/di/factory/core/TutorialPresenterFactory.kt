/*
 * Builds a fresh TutorialMediaDownloader on every create call, giving it the context, lesson
 * repository and media downloader this factory holds, and returns it as a DownloadTask for
 * Lesson2.
 */
package app.di.factory.core

import android.content.Context
import app.alphabet.repository.LessonRepository
import app.lesson.download.MediaDownloader
import com.cydelix.mobile.android.core.domain.entities.Lesson2

class TutorialPresenterFactory(
    private val context: Context,
    private val tutorialRepository: LessonRepository,
    private val mediaDownloader: MediaDownloader,
) : DownloadTaskFactory<Lesson2> {
    override fun create(): DownloadTask<Lesson2> = TutorialMediaDownloader(
        context,
        tutorialRepository,
        mediaDownloader
    )
}
