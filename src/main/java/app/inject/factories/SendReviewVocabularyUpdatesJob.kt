/*
 * Periodic job that starts the review vocabulary upload.
 */
package app.inject.factories

import app.lesson.download2.UpdateReviewVocabularyUseCase
import com.evernote.android.job.Job

internal class SendReviewVocabularyUpdatesJob(
    private val updateReviewVocabularyUseCase: UpdateReviewVocabularyUseCase
) : Job() {

    override fun onRunJob(params: Job.Params): Job.Result {
        // The upload runs asynchronously, so SUCCESS is returned before it ends. Its outcome is
        // only logged.
        sendReviewVocabularyUpdates(updateReviewVocabularyUseCase)
        return Job.Result.SUCCESS
    }

    companion object {
        const val TAG = "SendReviewVocabularyUpdatesJob"
    }
}
