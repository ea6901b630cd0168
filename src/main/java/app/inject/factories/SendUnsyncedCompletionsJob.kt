/*
 * Periodic job that starts sending all unsynced completions.
 */
package app.inject.factories

import app.lesson.download2.CompletableTask
import com.evernote.android.job.Job

internal class SendUnsyncedCompletionsJob(private val sendAllUnsyncedCompletionsUseCase: CompletableTask) : Job() {

    override fun onRunJob(params: Job.Params): Job.Result {
        // The send runs asynchronously, so SUCCESS is returned before it ends. Its outcome is only
        // logged.
        sendUnsyncedCompletions(sendAllUnsyncedCompletionsUseCase)
        return Job.Result.SUCCESS
    }

    companion object {
        const val TAG = "SendUnsyncedCompletionsJob"
    }
}
