/*
 * Downloads a lesson's data and drives the loading screen's bindings from the result. forLesson
 * must be called before the screen resumes. Each resume or retry click starts a download on the IO
 * scheduler and shows the spinner. The result comes back on the main thread, either to the finish
 * listener or as an error message with the spinner hidden. Pausing clears the subscriptions, so an
 * unfinished download is dropped and starts again on the next resume.
 */
package com.cydelix.mobile.android.core.presentation.lessonloading.viewmodels

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.cydelix.mobile.android.core.data.entities.UserAlphabet as Alphabet
import com.cydelix.mobile.android.core.domain.entities.Lesson2 as Lesson
import com.cydelix.mobile.android.core.domain.entities.Tutorial
import com.cydelix.mobile.android.core.domain.http.ServerException
import app.lesson.download2.LessonDownloader as DownloadLessonDataUseCase
import com.cydelix.mobile.android.core.presentation.alert.BooleanCommand as GoBackCommand
import com.cydelix.mobile.android.core.presentation.lessonsupport.ResourceProvider
import com.cydelix.mobile.android.it.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class LessonLoadingViewModelImpl(
    private val resourceProvider: ResourceProvider,
    private val downloadLessonDataUseCase: DownloadLessonDataUseCase,
    private val goBackCommand: GoBackCommand
) : LessonLoadingViewModel {

    /**
     * Must be set through forLesson before loadLessonData runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var lesson: Lesson
    private var lessonDownloadFinishedListener: (Tutorial, Alphabet) -> Unit =
        NoOpDownloadFinishedListener

    /**
     * Holds each download subscription for onScreenPause; clear, unlike dispose, leaves the
     * container usable for later adds.
     */
    private val disposables = CompositeDisposable()
    override val loadingVisibility: ObservableInt = ObservableInt(View.VISIBLE)
    override val errorMessage: ObservableField<String> = ObservableField("")
    override val errorVisibility: ObservableInt = ObservableInt(View.GONE)

    override fun onRetryClick() {
        loadLessonData()
    }


    override fun onImageClick() {
        goBackCommand.execute()
    }

    @Suppress("UNUSED")
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onScreenPause() {
        disposables.clear()
    }

    @Suppress("UNUSED")
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onScreenResume() {
        // Each resume starts a fresh download, because pausing cleared the previous subscription.
        loadLessonData()
    }

    override fun forLesson(lesson: Lesson) {
        this.lesson = lesson
    }

    override fun setOnLessonDownloadFinishedListener(listener: ((Tutorial, Alphabet) -> Unit)?) {
        this.lessonDownloadFinishedListener =
            listener ?: NoOpDownloadFinishedCallback
    }
    private fun loadLessonData() {
        // Resetting both views first means a retry after an error hides the old message and shows
        // the spinner again.
        errorVisibility.set(View.GONE)
        loadingVisibility.set(View.VISIBLE)
        disposables.add(
            downloadLessonDataUseCase.downloadLesson(lesson)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        loadingVisibility.set(View.GONE)
                        errorVisibility.set(View.VISIBLE)
                        errorMessage.set(mapErrorToMessage(it))
                    },
                    onSuccess = { (tutorial, alphabet) ->

                        lessonDownloadFinishedListener(
                            tutorial,
                            alphabet
                        )
                    }
                )
        )
    }

    /**
     * HTTP errors show the server's detail text, or an empty string when it has none; network and
     * all other errors map to string resources.
     */
    private fun mapErrorToMessage(errorObject: Throwable): String {
        return when (errorObject) {
            is ServerException.HttpError -> errorObject.apiError.detail ?: ""
            is ServerException.Network -> resourceProvider.getStringById(R.string.no_connection_error_message)
            else -> resourceProvider.getStringById(R.string.generic_error_message)
        }
    }

}
