/*
 * Contract for downloading the review session and emitting progress as the download runs.
 */
package app.lesson.download2

import app.di.factory.core.DownloadProgress

interface DownloadReviewSessionUseCase {
    fun downloadReviewSession(): io.reactivex.Observable<DownloadProgress>
}
