/*
 * Gives download tasks a shared progress subject and a handle to their running work; cancel
 * disposes that work, and observe exposes progress without letting callers push into it.
 */
package app.di.factory.core

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

abstract class BaseDownloadTask<T> : DownloadTask<T> {
    internal val progressSubject: Subject<DownloadProgress> = PublishSubject.create()
    /**
     * Starts out disposed, which LessonDownloadTask reads as not yet started.
     */
    protected var disposable: Disposable = Disposables.disposed()

    override fun cancel() = disposable.dispose()

    override fun observe(): Observable<DownloadProgress> = progressSubject.hide()
}
