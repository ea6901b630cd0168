/*
 * Maps android-job tags to injected job instances. The job manager calls create with a tag and
 * runs the Job it gets back.
 */
package com.cydelix.mobile.android.core.presentation.lessonsupport

import app.inject.factories.DeleteUnusedContentJob
import app.inject.factories.SendReviewVocabularyUpdatesJob
import app.inject.factories.SendUnsyncedCompletionsJob
import app.inject.factories.WarmupReviewSessionsJob
import com.evernote.android.job.Job
import com.evernote.android.job.JobCreator
import javax.inject.Provider

internal class AppJobCreator(
        private val sendUnsyncedCompletionsJob: Provider<SendUnsyncedCompletionsJob>,
        private val sendReviewVocabularyUpdatesJob: Provider<SendReviewVocabularyUpdatesJob>,
        private val warmupReviewSessionsJob: Provider<WarmupReviewSessionsJob>,
        private val deleteUnusedContentJob: Provider<DeleteUnusedContentJob>
) : JobCreator {

    override fun create(tag: String): Job? {
        // A tag must match one of these strings exactly. An unknown tag returns null, which tells
        // the job manager that this creator does not handle it. On a match, the job's Provider is
        // asked for an instance at that point.
        return when (tag) {
            "SendReviewVocabularyUpdatesJob" -> sendReviewVocabularyUpdatesJob.get()
            "WarmupReviewSessionsJob" -> warmupReviewSessionsJob.get()
            "SendUnsyncedCompletionsJob" -> sendUnsyncedCompletionsJob.get()
            "DeleteUnusedContentJob" -> deleteUnusedContentJob.get()
            else -> null
        }
    }
}
