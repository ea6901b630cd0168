/*
 * Drives the review manager screen. On resume it loads statistics zipped with content
 * availability, loads the learned items for the list, watches availability and the review queue
 * for the download button, binds ReviewItemPlayAllService and starts listening to call state. On
 * stop it clears those subscriptions, stops the sound player, unbinds the service and stops
 * listening. Results are observed on the main thread and written to the observable fields the
 * layout binds. The button handlers declared by the interface all act on the same nullable
 * playAllService and the download button state.
 */
package com.cydelix.mobile.android.core.presentation.reviewmanager.viewmodels

import android.content.Context
import android.content.Intent
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import android.view.View
import app.di.factory.reminder.AccountStore
import app.inject.session.factory.MicrophoneEventListener
import app.inject.session.factory.VocabularyReviewEvents
import app.lesson.download2.AvailabilityProvider
import app.lesson.download2.ContentCleaner
import app.lesson.download2.ContentSync
import app.lesson.download2.ContentSyncTask2
import app.lesson.download2.LearnedItemsSource
import app.lesson.download2.ReviewPackSource
import app.lesson.download2.ReviewQueueSource
import app.lesson.download2.StatisticsSource
import app.media.image.isNetworkAvailable
import app.media.player.SoundPlayer
import app.rx.extensions.ObservableConsumer
import app.tracking.ScreenTracker
import com.cydelix.mobile.android.commons.media.entities.ImageDescriptor
import com.cydelix.mobile.android.core.data.entities.ApiLearnedItem
import com.cydelix.mobile.android.core.data.entities.ApiStatistics
import com.cydelix.mobile.android.core.presentation.alert.BooleanCommand
import com.cydelix.mobile.android.core.presentation.lessonsupport.ItemListener
import com.cydelix.mobile.android.core.presentation.playall.PlayAllService
import com.cydelix.mobile.android.core.presentation.playall.ReviewItemPlayAllService
import com.cydelix.mobile.android.core.presentation.reviewmanager.adapters.ReviewManagerRecyclerViewAdapterImpl
import com.cydelix.mobile.android.core.presentation.reviewmanager.models.ReviewManagerListItemModel
import com.cydelix.mobile.android.core.presentation.state.DownloadState
import com.cydelix.mobile.android.core.presentation.state.MediaMetadataState
import com.cydelix.mobile.android.core.presentation.state.ReviewManagerOverviewState
import com.cydelix.mobile.android.core.presentation.state.ReviewSessionDownloadState
import com.cydelix.mobile.android.core.presentation.statistics.StatisticsCallback
import com.cydelix.mobile.android.it.R
import com.google.android.material.appbar.AppBarLayout
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * The review manager: statistics of the learned items, their list with single-item playback, the
 * play-all service and the offline download state of the next review sessions.
 */
class ReviewManagerViewModelImpl(
    val context: Context,
    private val goBackCommand: BooleanCommand,
    private val statisticsSource: StatisticsSource,
    private val learnedItemsSource: LearnedItemsSource,
    private val reviewQueueSource: ReviewQueueSource,
    private val reviewPackSource: ReviewPackSource,
    private val contentSyncTask: ContentSyncTask2,
    private val contentSync: ContentSync,
    private val availabilityProvider: AvailabilityProvider,
    private val contentCleaner: ContentCleaner,
    override val player: ReviewManagerRecyclerViewAdapterImpl,
    private val statisticsCallback: StatisticsCallback,
    private val screenTracker: ScreenTracker,
    val playbackTracker: MicrophoneEventListener,
    private val vocabularyReviewEvents: VocabularyReviewEvents,
    val accountStore: AccountStore,
    val soundPlayer: SoundPlayer
) : ReviewManagerViewModel {

    /**
     * Set true by loadLearnedItems and back to false by onPlaybackStarted.
     */
    override val loading = ObservableBoolean(false)
    override val loadingVisibility = ObservableInt(View.GONE)
    override val playItemState = ObservableField(MediaMetadataState())
    override val statisticsState = ObservableField(ReviewManagerOverviewState())
    override val playAllButtonChecked = ObservableBoolean(false)
    override val playAllVisibility = ObservableInt(View.GONE)
    override val appBarExpanded = ObservableBoolean(false)
    override val appBarOffsetListener: AppBarLayout.OnOffsetChangedListener = AppBarOffsetListener(this)
    override val downloadButtonState = ObservableField(ReviewSessionDownloadState())

    /**
     * The download state of the next review sessions as shown by the download button.
     */
    val reviewSessionDownloadState: ObservableField<ReviewSessionDownloadState>
        get() = downloadButtonState

    /**
     * The download state of the next review sessions as tracked for the account.
     */
    val sessionDownloadState = ObservableField(AccountStore.DownloadState.PENDING)

    /**
     * Passed to doOnSubscribe, so each load chain hands it its Disposable at subscription.
     * onScreenStopped calls clear on it.
     */
    val disposables = ObservableConsumer()
    /**
     * Cleared only in onScreenStopped when the service is unbound.
     */
    val playAllDisposables = ObservableConsumer()
    /**
     * Holds at most one progress subscription, because trackDownloadProgress clears it before
     * adding.
     */
    private val downloadProgressDisposables = CompositeDisposable()

    /**
     * Null before the service connects and again after onScreenStopped unbinds. Callers use safe
     * calls, so a tap before binding does nothing.
     */
    var playAllService: PlayAllService? = null

    /**
     * The last value passed to updateStatistics. startReview does nothing while it is null.
     */
    private var statistics: ApiStatistics? = null

    private val playAllServiceConnection = PlayAllServiceConnection(this)
    /**
     * Stores bindService's return value. A failed bind leaves it false, so the next resume retries
     * and onScreenStopped does not unbind a connection that never existed.
     */
    private var playAllServiceBound = false
    private val phoneCallListener: PhoneStateListener = PausePlayAllOnCallListener(this)

    /**
     * Plays the tapped item on its own while play all is not running.
     */
    val singleItemClickListener: ItemListener<ReviewManagerListItemModel> = PlayItemConsumer(this)

    /**
     * Moves play all to the tapped item while it runs.
     */
    val playAllItemClickListener: ItemListener<ReviewManagerListItemModel> = PlayAllSelectionConsumer(this)

    init {
        // Single-item playback is the click behaviour from construction on.
        player.onItemClickedListener = singleItemClickListener
        soundPlayer.setErrorConsumer(PlaySoundErrorDialogHandler(this))
    }

    /**
     * The player's close button: ends play all.
     */
    override fun onPlayAllClicked() {
        playAllService?.stop()
    }

    /**
     * Called by the screen as it resumes: loads what it shows, binds the play-all service and
     * pauses it on incoming calls.
     */
    override fun onScreenResumed() {
        screenTracker.trackReviewManager()
        // Runs again on each resume, after onScreenStopped has cleared the previous subscriptions.
        loadStatistics()
        loadLearnedItems()
        observeDownloadState()
        if (!playAllServiceBound) {
            playAllServiceBound = context.bindService(
                Intent(context, ReviewItemPlayAllService::class.java),
                playAllServiceConnection,
                Context.BIND_AUTO_CREATE
            )
        }
        // Paired with LISTEN_NONE in onScreenStopped, which unregisters the same listener
        // instance.
        listenToPhoneCalls(PhoneStateListener.LISTEN_CALL_STATE)
    }

    /**
     * The overview card's review button: opens the choice of review type.
     */
    override fun onScreenPaused() {
        // startReview needs statistics to be loaded first; before that the tap has no effect.
        startReview()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onScreenStopped() {
        disposables.clear()
        downloadProgressDisposables.clear()
        soundPlayer.stop()
        // playAllService is nulled together with the unbind, so later taps no longer reach the
        // disconnected service, and its subscriptions end with it.
        if (playAllServiceBound) {
            context.unbindService(playAllServiceConnection)
            playAllServiceBound = false
            playAllService = null
            playAllDisposables.clear()
        }
        listenToPhoneCalls(PhoneStateListener.LISTEN_NONE)
    }

    /**
     * The play-all switch: starts the service and plays all items, or stops them while they play.
     */
    override fun onScreenDestroyed() {
        // Copied to a local so the null check and the calls below see the same instance.
        val service = playAllService
        // Stops play all when the service reports playing or the switch is already checked;
        // otherwise play all starts. For example, with the service bound, not playing and the
        // switch unchecked: the single-item sound stops, the list selection is cleared, the
        // service is started as well as bound, and play(null) is called.
        if (service != null && (service.isPlaying || playAllButtonChecked.get())) {
            service.stop()
        } else {
            soundPlayer.stop()
            player.deselectCurrentItem()
            context.startService(Intent(context, ReviewItemPlayAllService::class.java))
            // With no bound service only startService takes effect, because the safe call skips
            // play.
            service?.play(null)
        }
    }

    /**
     * The player's play/pause button.
     */
    override fun onStart() {
        // Does nothing while the service is unbound.
        playAllService?.let { if (it.isPlaying) it.pause() else it.resume() }
    }

    /**
     * The overview card's download button: downloads the next review sessions for offline use.
     */
    override fun onStop() {
        // Only READY_TO_DOWNLOAD starts a sync. A tap in any other state, or with a null state, is
        // ignored.
        if (downloadButtonState.get()?.downloadState == DownloadState.READY_TO_DOWNLOAD) {
            accountStore.trackReviewDownloadNext()
            // The sync's completion is ignored through EmptyAction, and errors go only to
            // DownloadStateErrorLogger.
            contentSyncTask.syncContent()
                .doOnSubscribe(disposables)
                .subscribe(EmptyAction, DownloadStateErrorLogger)
        }
    }

    fun onPlayAllServiceConnected() {
        playAllVisibility.set(View.VISIBLE)
        // Reflects a service that may already be playing when the connection is made, and false
        // when none is set.
        playAllButtonChecked.set(playAllService?.isPlaying ?: false)
    }

    fun onPlaybackStarted() {
        soundPlayer.stop()
        loading.set(false)
    }

    fun onPlaybackStopped() {
        loadingVisibility.set(View.GONE)
    }

    fun loadStatistics() {
        // zip waits for both Singles. If either fails, the error consumer receives the failure and
        // no statistics are delivered.
        Single.zip(statisticsSource.get(), availabilityProvider.available(), StatisticsAndAvailabilityCombiner)
            .doOnSubscribe(LoadingStartedConsumer(this))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(StatisticsPairConsumer(this), StatisticsLoadErrorConsumer(this))
    }

    private fun loadLearnedItems() {
        // Set on the calling thread before subscribing, so the indicator shows immediately.
        loading.set(true)
        learnedItemsSource.get()
            .doOnSubscribe(disposables)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LearnedItemsConsumer(this), StatisticsUpdateErrorConsumer(this))
    }

    /**
     * Follows the downloads of the next review sessions; an already stored session counts as
     * downloaded.
     */
    private fun observeDownloadState() {
        // filter on a Single yields a Maybe. A false availability completes empty, so only a true
        // value reaches the consumer.
        availabilityProvider.available()
            .filter(TrueValuePredicate)
            .doOnSubscribe(disposables)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DownloadedStatusConsumer(this)::accept, LocalSessionErrorHandler::accept)
        // Runs independently of the availability check above, and either may deliver first.
        reviewQueueSource.reviewQueue()
            .doOnSubscribe(disposables)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DownloadStateConsumer(this)::accept, DownloadStateErrorLogger)
    }

    /**
     * Refreshes the statistics and the items after a download event; hideProgress ends the
     * progress shown on the download button.
     */
    fun updateReviewSession(autoUpdateSession: Boolean, hideProgress: Boolean) {
        // For example, (true, false) reloads statistics and items while progress tracking
        // continues, and (false, true) only stops tracking.
        if (autoUpdateSession) {
            loadStatistics()
            loadLearnedItems()
        }
        if (hideProgress) {
            stopDownloadProgress()
        }
    }

    fun trackDownloadProgress() {
        // Clearing first keeps a single progress subscription, so repeated calls do not stack
        // listeners.
        downloadProgressDisposables.clear()
        downloadProgressDisposables.add(
            reviewPackSource.reviewPacks()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    DownloadProgressConsumer(this).accept(it)
                    // Each emission replaces the button state with a DOWNLOADING state carrying
                    // progress and max, for example progress 3 and max 10.
                    reviewSessionDownloadState.set(
                        ReviewSessionDownloadState(
                            R.string.review_sessions_downloading,
                            DownloadState.DOWNLOADING,
                            it.progress,
                            it.max
                        )
                    )
                }, ProgressErrorHandler::accept)
        )
    }

    fun stopDownloadProgress() {
        downloadProgressDisposables.clear()
    }

    /**
     * The button state for sessions not yet downloaded; it is built without progress arguments.
     */
    fun pendingDownloadState() =
        ReviewSessionDownloadState(R.string.make_review_available_offline, DownloadState.READY_TO_DOWNLOAD)

    fun updateStatistics(apiStatistics: ApiStatistics) {
        statistics = apiStatistics
    }

    /**
     * Opens the review with the latest statistics, once some were loaded.
     */
    fun startReview() {
        statistics?.let {
            // The counts are tracked before the callback receives the statistics.
            vocabularyReviewEvents.startReview(it.totalVocabularyCount, it.dueVocabularyCount)
            statisticsCallback.accept(it)
        }
    }

    fun mapToAdapterItems(learnedItems: List<ApiLearnedItem>): List<ReviewManagerListItemModel> =
        learnedItems.map {
            ReviewManagerListItemModel(
                it.id,
                it.sound?.id,
                it.learnLanguageText,
                it.displayLanguageText,
                it.image?.id?.let { imageId -> ImageDescriptor.createSmall(imageId, context.isNetworkAvailable()) }
            )
        }

    private fun listenToPhoneCalls(events: Int) {
        // as? yields null when the service is not a TelephonyManager, and the safe call then skips
        // listening.
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        try {
            telephonyManager?.listen(phoneCallListener, events)
        } catch (e: SecurityException) {
            Timber.e(e, "Failed to listen to phone calls")
        }
    }
}
