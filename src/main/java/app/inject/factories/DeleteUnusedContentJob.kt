package app.inject.factories

import app.lesson.download2.StorageCleaner
import com.evernote.android.job.Job

internal class DeleteUnusedContentJob(private val storageCleaner: StorageCleaner) : Job() {

    /**
     * Always returns SUCCESS; a failed deletion is only logged. Only the old stored content goes;
     * what the current course reads (its graph and lessons in Realm) stays.
     */
    override fun onRunJob(params: Job.Params): Job.Result {
        storageCleaner.clean()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(NoOpAction.getInstance(), io.reactivex.functions.Consumer { t ->
                timber.log.Timber.e(t, "Failed to delete unused content")
            })
        return Job.Result.SUCCESS
    }

    companion object {
        const val TAG = "DeleteUnusedContentJob"
    }
}
