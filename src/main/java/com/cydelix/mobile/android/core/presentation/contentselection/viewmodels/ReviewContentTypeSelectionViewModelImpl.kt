/*
 * Drives the review type selection screen. Each selection method records a tracking event and
 * shows progress. It then loads the user alphabet and the review session for that activity type on
 * the io scheduler and maps the session's vocabulary to a Tutorial. Next it downloads that
 * tutorial's media and finally hands the tutorial and alphabet to the lesson-ready callback on the
 * main thread. Subscriptions from both chains go into one container that is cleared on pause, and
 * resume resets the observable UI state.
 */
package com.cydelix.mobile.android.core.presentation.contentselection.viewmodels

import android.content.Context
import android.view.MenuItem
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import app.rx.extensions.ObservableConsumer as DisposableCollect
import com.cydelix.mobile.android.core.data.entities.UserAlphabet as Alphabet
import com.cydelix.mobile.android.core.data.entities.ApiStatistics
import com.cydelix.mobile.android.core.data.entities.ActivityType as InteractionTypeId
import app.lesson.download.MediaDownloader
import com.cydelix.mobile.android.core.domain.entities.Tutorial
import com.cydelix.mobile.android.core.domain.entities.mapper.TutorialMapper as TutorialAdapter
import app.inject.session.factory.VocabularyReviewEvents as VocabularyReviewTrackingEvents
import app.lesson.download2.ReviewSessionSource as GetReviewReviewSessionUseCase
import app.lesson.download2.ApiDataSource as GetUserAlphabetUseCase
import app.learning.platform.mediaFromCourse
import com.cydelix.mobile.android.core.presentation.base.injection.DisplayCommand as ResetPlayAllCommand
import com.cydelix.mobile.android.core.presentation.base.contentlist.ErrorMapper as UiError
import com.cydelix.mobile.android.core.presentation.alert.BooleanCommand as GoBackCommand
import com.cydelix.mobile.android.core.presentation.factories.config.RemoteConfigSource as RemoteConfig
import com.cydelix.mobile.android.core.presentation.homescreen.LessonLaunchListener as OnLessonReadyCallbacks
import com.cydelix.mobile.android.core.presentation.errors.createRetryFunction
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers.io

class ReviewContentTypeSelectionViewModelImpl(
  private val context: Context,
  private val goBackCommand: GoBackCommand,
  private val getReviewReviewSessionUseCase: GetReviewReviewSessionUseCase,
  private val tutorialAdapter: TutorialAdapter,
  private val mediaDownloader: MediaDownloader,
  private val getUserAlphabetUseCase: GetUserAlphabetUseCase,
  private val vocabularyReviewTrackingEvents: VocabularyReviewTrackingEvents,
  private val resetPlayAllCommand: ResetPlayAllCommand,
  private val remoteConfig: RemoteConfig
) : ReviewContentTypeSelectionViewModel {
  /**
   * Receives each subscription from both download chains so that a single clear() on pause stops
   * all of them.
   */
  private val disposables = DisposableCollect()
  /**
   * Never null: it defaults to empty statistics so the tracking call can read counts before
   * setStatistics runs.
   */
  private var statistics: ApiStatistics = ApiStatistics()
  private var onLessonReadyCallbacks: OnLessonReadyCallbacks? = null

  override val showProgress = ObservableBoolean(false)
  override val showSpokenReviewCard = ObservableBoolean(false)
  override val uiError = ObservableField<UiError>(UiError.NONE)

  /**
   * Cancels in-flight loads, so the lesson callback never fires for a download that was running at
   * pause.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  fun onScreenPaused() {
    disposables.clear()
  }

  /**
   * Progress and error are reset because a load cancelled on pause can leave them set; the
   * spoken-review card follows the remote flag on each resume.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  fun onScreenResumed() {
    showProgress.set(false)
    showSpokenReviewCard.set(remoteConfig.getBoolean("show_speaking_trainer"))
    uiError.set(UiError.NONE)
  }

  override fun onFlashcardsSelected() = downloadLessonAndNotifyListeners(InteractionTypeId.FLASHCARD)

  override fun onWritingExercisesSelected() = downloadLessonAndNotifyListeners(InteractionTypeId.WRITE)

  override fun onSpeakingSelected() = downloadLessonAndNotifyListeners(InteractionTypeId.SPEAK)

  /**
   * Loads the review session for the given type and converts only its vocabulary into a Tutorial.
   */
  private fun vocabularyAsTutorial(type: InteractionTypeId) = getReviewReviewSessionUseCase
    .loadSession(type)
    .map { tutorialAdapter.mapVocabulary(it.vocabulary) }

  /**
   * The home button returns whatever the go-back command reports; any other item returns false to
   * leave it unhandled.
   */
  override fun onOptionsItemSelected(menuItem: MenuItem) = when (menuItem.itemId) {
    android.R.id.home -> goBackCommand.execute()
    else -> false
  }

  override fun setStatistics(statistics: ApiStatistics?) {
    this.statistics = statistics ?: ApiStatistics()
  }

  /**
   * Null is allowed; a lesson that becomes ready while no listener is set is not started.
   */
  override fun setOnLessonReadyCallbacks(onLessonReadyCallbacks: OnLessonReadyCallbacks?) {
    this.onLessonReadyCallbacks = onLessonReadyCallbacks
  }

  private fun downloadLessonAndNotifyListeners(type: InteractionTypeId) {
    vocabularyReviewTrackingEvents.chooseReviewType(type, statistics.totalVocabularyCount, statistics.dueVocabularyCount)
    showProgress.set(true)
    uiError.set(UiError.NONE)
    // Zip waits for both the alphabet and the tutorial, and fails if either fails. retryWhen, with
    // a function built from uiError and the logger, decides whether to resubscribe, and an error
    // that gets past it is only logged.
    alphabetOrDefault()
      .zipWith(vocabularyAsTutorial(type), AlphabetAndTutorialZipper())
      .subscribeOn(io())
      .observeOn(mainThread())
      .doOnSubscribe(disposables)
      .retryWhen(createRetryFunction(uiError, LessonDownloadErrorLogger::logError))
      .subscribeBy(onError = LessonDownloadErrorLogger::logError,
                   onSuccess = {
                     downloadMediaAndNotifyListeners(it.tutorial, it.alphabet)
                   })
  }

  /**
   * toSingle supplies a freshly built alphabet when the source completes without a value, so a
   * missing alphabet never blocks the zip.
   */
  private fun alphabetOrDefault() = getUserAlphabetUseCase.get().toSingle(Alphabet.builder().build())


  private fun downloadMediaAndNotifyListeners(tutorial: Tutorial, alphabet: Alphabet): Disposable {
    return mediaDownloader
      .downloadMedia(tutorial.mediaFromCourse(context))
      .subscribeOn(io())
      .observeOn(mainThread())
      .doOnSubscribe(disposables)
      .ignoreElements()
      .subscribeBy(onError = {
                     LessonDownloadErrorLogger.logError(it)
                     showProgress.set(false)
                   },
                   onComplete = {
                     resetPlayAllCommand.execute()
                     onLessonReadyCallbacks?.startLesson(tutorial, null, null, null, null, alphabet, false, false, false)
                   })
  }
}
